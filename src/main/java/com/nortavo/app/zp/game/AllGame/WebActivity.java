/*
 * Shows one game's details and image, passed in Intent extras, and opens its link in a Chrome
 * Custom Tab. The extras "V_Details", "V_Image_path" and "v_path" come from the launching Intent.
 * The Play button reads the link only when it is tapped. The back key finishes this screen right
 * away and, through the ad callback, opens the game list.
 */
package com.nortavo.app.zp.game.AllGame;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.nortavo.app.zp.game.R;

import f.h_2;

import ads.AdManager;

public class WebActivity extends h_2 {

    public String pageUrl;

    public String imagePath;
    public ImageView bannerImage;
    public TextView detailsText;
    public AdManager adManager = new AdManager();

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weblayout);

        AdManager.loadInterstitial(this);
        AdManager.showBanner(this, findViewById(R.id.rel_banr));
        detailsText = findViewById(R.id.text);
        bannerImage = findViewById(R.id.img);
        // The fullscreen flag is set after setContentView, on the window that already holds the
        // layout.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Intent intent = getIntent();
        String details = intent.getStringExtra("V_Details");
        detailsText.setText(details);
        imagePath = intent.getStringExtra("V_Image_path");
        // The image is set twice. createFromPath decodes only a readable local file and otherwise
        // yields null. Glide then loads the same string, which may be a file path or a URL, into
        // the same view.
        bannerImage.setImageDrawable(Drawable.createFromPath(imagePath));

        Glide.with(this).load(imagePath).i().e().into(bannerImage);

        Button playButton = findViewById(R.id.clio);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                int toolbarColor = ContextCompat.getColor(WebActivity.this, R.color.purple_200);
                builder.setToolbarColor(toolbarColor);

                CustomTabsIntent customTabsIntent = builder. build();
                // The toolbar stays in place while scrolling, and no page title is shown.
                customTabsIntent. intent. putExtra(CustomTabsIntent. EXTRA_ENABLE_URLBAR_HIDING, false );
                customTabsIntent. intent. putExtra(CustomTabsIntent. EXTRA_TITLE_VISIBILITY_STATE, CustomTabsIntent. NO_TITLE) ;
                // The Intent captured in onCreate is read at tap time, so each tap opens the same
                // "v_path" link.
                pageUrl = intent.getStringExtra("v_path");
                Uri uri = Uri.parse(pageUrl);
                // Open the link in Chrome's custom tab
                customTabsIntent.intent.setPackage("com.android.chrome");
                // Because the intent is pinned to Chrome, launchUrl throws ActivityNotFoundException
                // when Chrome is not installed.
                customTabsIntent.launchUrl(WebActivity.this, uri);
            }
        });






    }

    @Override
    public  void onBackPressed(){
        adManager.showAd(WebActivity.this,()->{
            Intent intent = new Intent(WebActivity.this, BYUghUp_ActivityAdvanture.class);

            startActivity(intent);

        });
        // This runs as soon as showAd returns, not after the ad, so the screen finishes even if
        // the callback fires later.
        super.onBackPressed();
    }
}
