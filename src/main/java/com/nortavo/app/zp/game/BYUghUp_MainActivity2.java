/*
 * Second menu: the games and privacy buttons and the back key each call showAd, whose completion
 * callback starts the game list, the privacy page or the home screen.
 */
package com.nortavo.app.zp.game;

import android.content.Intent;
import android.os.Bundle;

import com.nortavo.app.zp.game.AllGame.BYUghUp_ActivityAdvanture;

import f.h_2;

import ads.AdManager;

public class BYUghUp_MainActivity2 extends h_2 {

    public AdManager adManager = new AdManager();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        findViewById(R.id.games).setOnClickListener(v -> adManager.showAd(this, () ->
                startActivity(new Intent(this, BYUghUp_ActivityAdvanture.class))));
        findViewById(R.id.privacy).setOnClickListener(v -> adManager.showAd(this, () ->
                startActivity(new Intent(this, Privacy_Policy.class))));
    }

    @Override
    public void onBackPressed() {
        // Back starts a new home screen instead of finishing this one, so another home activity is
        // opened on top.
        adManager.showAd(this, () -> startActivity(new Intent(this, BYUghUp_MainActivity.class)));
    }
}
