/*
 * Home screen: the next and spin buttons and the back key each call showAd, and only its
 * completion callback starts the next screen (the second menu, the spin screen or thank).
 */
package com.nortavo.app.zp.game;

import android.content.Intent;
import android.os.Bundle;

import f.h_2;

import ads.AdManager;

public class BYUghUp_MainActivity extends h_2 {

    public AdManager adManager = new AdManager();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.next).setOnClickListener(v -> adManager.showAd(this, () ->
                startActivity(new Intent(this, BYUghUp_MainActivity2.class))));
        findViewById(R.id.spin).setOnClickListener(v -> adManager.showAd(this, () ->
                startActivity(new Intent(this, BYUghUp_Spin_MainActivity.class))));
    }

    @Override
    public void onBackPressed() {
        // Back starts thank instead of finishing this screen.
        adManager.showAd(this, () -> startActivity(new Intent(this, thank.class)));
    }
}
