/*
 * Shows a list of games with banner and interstitial ads, then covers the screen with an ad
 * dialog. onCreate fills the layout, starts the banner, preloads an interstitial and requests the
 * game list with a GameListCallback built on this activity. It then swaps the ad dialog shared
 * through AdManager for a new one. The back key shows an ad and opens BYUghUp_MainActivity2.
 */
package com.nortavo.app.zp.game.AllGame;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nortavo.app.zp.game.BYUghUp_MainActivity2;
import com.nortavo.app.zp.game.R;

import f.h_2;

import game.list.ApiClient;
import game.list.GameListCallback;

import ads.AdManager;

public class BYUghUp_ActivityAdvanture extends h_2 {



    public RecyclerView recyclerView;
    public AdManager adManager = new AdManager();
    /**
     * Read from AdManager.adDialog once, when this class is first loaded; nothing in this class
     * reassigns this copy afterwards.
     */
    public static Dialog adDialog = AdManager.adDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action);
        recyclerView = findViewById(R.id.recyclerview);


        AdManager.showBanner(this, findViewById(R.id.rel_banr));
        AdManager.loadInterstitial(this);




        ApiClient.getInstance().api.getGameList().t(new GameListCallback(this));
        System.out.println("Show");
        // Dismiss the earlier ad dialog, if any
        if (adDialog != null) {
            adDialog.dismiss(); // Just dismiss the dialog
            AdManager.adDialog = null;
        }

        // The new dialog is stored in AdManager's static field, so other classes can reach and
        // dismiss it.
        AdManager.adDialog = new Dialog(BYUghUp_ActivityAdvanture.this);
        View view = LayoutInflater.from(BYUghUp_ActivityAdvanture.this).inflate(R.layout.ads_dialog3, null);

        AdManager.adDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Neither the back key nor an outside touch can close the dialog.
        AdManager.adDialog.setCancelable(false);
        AdManager.adDialog.setContentView(view);

        // isFinishing() blocks showing a dialog on a window that is being torn down.
        if (!AdManager.adDialog.isShowing() && !isFinishing()) {
            AdManager.adDialog.show();
        }



    }

    @Override
    public  void onBackPressed(){
        // super.onBackPressed() is not called, so this activity stays in the back stack under the
        // main screen.
        adManager.showAd(BYUghUp_ActivityAdvanture.this,()->{

            Intent intent = new Intent(BYUghUp_ActivityAdvanture.this,
                    BYUghUp_MainActivity2.class);
            startActivity(intent);

        });

    }
}
