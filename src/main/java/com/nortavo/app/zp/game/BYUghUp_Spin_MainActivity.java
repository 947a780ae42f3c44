/*
 * Hub screen for the spin game. On the first onCreate in a process, it starts ad loading when a
 * config URL is set. It fills native and banner ad slots. Two blinking promo tiles open
 * AppConfig.linkUrl in a browser. The start button shows an ad, then opens SpinActivity. The back
 * key shows an ad, releases AdManager's resources and returns to BYUghUp_MainActivity.
 */
package com.nortavo.app.zp.game;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.nortavo.app.zp.game.SpinWin.SpinActivity;

import config.AppConfig;

import f.h_2;

import ads.AdManager;

import session.AppSession;

public class BYUghUp_Spin_MainActivity extends h_2 {
    public LinearLayout quOneLayout, quTwoLayout;
    public LinearLayout nativeAdContainer;
    public View clickView;
    public AdManager adManager = new AdManager();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin_main);

        // Both checks must pass. AppSession.firstLaunch is static and is cleared before loadAds,
        // so rotation or coming back to this screen does not load ads again in the same process.
        if(!AppConfig.configUrl.equals("")){
            if (AppSession.firstLaunch) {
                AppSession.firstLaunch = false;
                AdManager.loadAds(this);
            }
        }

        LinearLayout templateContainer = findViewById(R.id.templateContainer);
        LinearLayout linear = findViewById(R.id.qurekabanner);

        View layout = findViewById(R.id.qurekanative);
        nativeAdContainer = layout.findViewById(R.id.nativead);
        clickView = layout.findViewById(R.id.clickqu);
        layout.findViewById(R.id.quimgs).setBackgroundResource(R.drawable.native1);

        AdManager.loadNative(this, nativeAdContainer);
        // The banner gets the rel_banr slot and the qurekabanner layout, the same view as linear
        // above.
        AdManager.loadBanner(this, findViewById(R.id.rel_banr), findViewById(R.id.qurekabanner));

        quOneLayout = findViewById(R.id.qu1);
        quTwoLayout = findViewById(R.id.qu2);

        // Each tile gets its own Animation instance, so the two blink independently.
        quOneLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink));
        quTwoLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink));

        LinearLayout gm1 = findViewById(R.id.gm1);
        LinearLayout gm2 = findViewById(R.id.gm2);
        LinearLayout gm3 = findViewById(R.id.gm3);
        LinearLayout gm4 = findViewById(R.id.gm4);
        LinearLayout gm5 = findViewById(R.id.gm5);
        LinearLayout gm6 = findViewById(R.id.gm6);

        // When linkUrl is empty, the tiles get no click listener and keep the visibility set in
        // the layout.
        if (AppConfig.linkUrl.equals("")) {
            Log.e("Test", "Empty");

        } else {
            Log.e("Test", "Not Empty");


            quOneLayout.setVisibility(View.VISIBLE);
            quOneLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Chrome is tried first. If it is missing, ActivityNotFoundException
                        // clears the package and offers a browser chooser instead. If that also
                        // throws, or the link fails to parse, the outer catch shows a toast.
                        Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.linkUrl));
                        // NEW_TASK opens the browser in its own task, not on top of this
                        // activity's stack.
                        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent3.setPackage("com.android.chrome");
                        try {
                            Log.d("TAG", "onClick: inTryBrowser");
                            startActivity(intent3);
                        } catch (ActivityNotFoundException e) {
                            Log.e("TAG", "onClick: in inCatchBrowser", e);
                            intent3.setPackage(null);
                            startActivity(Intent.createChooser(intent3, "Select Browser"));
                        }
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Available soon", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            quTwoLayout.setVisibility(View.VISIBLE);
            // Same link and same fallback chain as the first tile.
            quTwoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.linkUrl));
                        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent3.setPackage("com.android.chrome");
                        try {
                            Log.d("TAG", "onClick: inTryBrowser");
                            startActivity(intent3);
                        } catch (ActivityNotFoundException e) {
                            Log.e("TAG", "onClick: in inCatchBrowser", e);
                            intent3.setPackage(null);
                            startActivity(Intent.createChooser(intent3, "Select Browser"));
                        }
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Available soon", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        LinearLayout start = findViewById(R.id.start);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
        // SpinActivity starts only from the showAd callback. When that callback runs is up to
        // AdManager.
        adManager.showAd(BYUghUp_Spin_MainActivity.this,()->{
            Intent intent = new Intent(BYUghUp_Spin_MainActivity.this, SpinActivity.class);
            startActivity(intent);
        });}
        });

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so leaving this screen depends on the callback
        // starting BYUghUp_MainActivity.
        adManager.showAd(BYUghUp_Spin_MainActivity.this, () -> {

            // Inside the lambda, this is the enclosing activity, so release gets the activity
            // itself.
            AdManager.release(this);


            Intent intent = new Intent(BYUghUp_Spin_MainActivity.this,
                    BYUghUp_MainActivity.class);
            startActivity(intent);
        });
    }
}
