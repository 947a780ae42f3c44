/*
 * Shows a privacy-policy layout. The back key shows an ad, then opens BYUghUp_MainActivity2
 * without calling super, so this screen is not finished.
 */
package com.nortavo.app.zp.game;

import android.content.Intent;
import android.os.Bundle;

import f.h_2;

import ads.AdManager;

public class Privacy_Policy extends h_2 {

    public AdManager adManager = new AdManager();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

    }

    @Override
    public  void onBackPressed(){
        adManager.showAd(Privacy_Policy.this,()->{
            Intent intent = new  Intent( Privacy_Policy.this, BYUghUp_MainActivity2.class);
            startActivity(intent);
        });
    }
}
