/*
 * Runs once per process before any activity. It initializes OneSignal, passes a new AdConfig to
 * m2_2.b().c, and creates an AppOpenManager for this application.
 */
package com.nortavo.app.zp.game;

import c1.b_2;

import com.onesignal.OneSignal;

import ads.AdConfig;

import p4.m2_2;

public class MyApplication extends b_2 {

    @Override
    public void onCreate() {
        super.onCreate();
        OneSignal.initWithContext(this,"YOUR_ONESIGNAL_APP_ID");
        AdConfig config = new AdConfig();

        m2_2.b().c(this, config);


        new AppOpenManager(this);

    }


    public static final int defaultFlag = 0;

}
