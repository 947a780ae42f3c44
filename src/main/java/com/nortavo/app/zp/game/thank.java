/*
 * Exit screen that fades in an image, then ends the app. It closes when the thanks view is tapped
 * or two seconds after onCreate, whichever comes first.
 */
package com.nortavo.app.zp.game;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import f.h_2;

public class thank extends h_2 {

    public ImageView splashImage;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank);
        // The no-argument Handler binds to this thread's Looper, the main thread in onCreate, so
        // the delayed exit runs on the UI thread.
        Handler handler = new Handler();


        splashImage = findViewById(R.id.imageView);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.card_fade_in);
        splashImage.startAnimation(animation);




        findViewById(R.id.thanks).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

                finishAffinity();
                // finishAffinity closes the activities beneath this one in the task, and
                // System.exit(0) then ends the process. After a tap, the pending delayed exit
                // never runs.
                System.exit(0);

            }
        });

        // The delay is 2000 ms, so an untouched screen ends the app two seconds after onCreate.
        handler.postDelayed(()->{

            finish();

            finishAffinity();
            System.exit(0);

        },2000);
    }
}
