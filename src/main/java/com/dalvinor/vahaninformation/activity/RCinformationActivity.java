/*
 * Shows one of fourteen bundled HTML pages, rc1.html to rc14.html, in a WebView chosen by the
 * "number" intent extra, with the "name" extra as the title. An interstitial ad starts loading in
 * onCreate and may be shown when leaving page 1, 5, 9 or 13. The isPaused flag, kept by the
 * lifecycle callbacks, lets onBackPressed skip the ad while the activity is not in the foreground.
 */
package com.dalvinor.vahaninformation.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.InterstitialAd;
import com.dalvinor.vahaninformation.MyApplication;
import com.dalvinor.vahaninformation.R;

import util.app.AppUtils;
import app.listeners.ads.interstitial.RcInformationAdListener;

public class RCinformationActivity extends AppCompatActivity  {

    public InterstitialAd interstitialAd;
    /**
     * Taken from the "number" extra, default 0; only 1 to 14 load a page, so any other value
     * leaves the WebView empty.
     */
    public int pageNumber;
    /**
     * True from onPause, onStop or onDestroy until the next onResume; onCreate sets it to false.
     */
    public boolean isPaused = false;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rcinformation);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            View view = getWindow().getDecorView();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.statusbarcolor));
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        isPaused = false;
        FrameLayout  native_ad_container = findViewById(R.id.fram);
        // The ad unit id comes from string resources, and loading starts here so the ad has time
        // to load before the user presses back.
        interstitialAd = new InterstitialAd(RCinformationActivity.this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));
        AppUtils.loadInterstitialAd(interstitialAd);
        interstitialAd.setAdListener(new RcInformationAdListener(RCinformationActivity.this));
        ImageView backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        Intent intentArgs = getIntent();
        // Read once here and used again in onBackPressed to decide whether an ad may be shown.
        pageNumber = intentArgs.getIntExtra("number", 0);
        String title = intentArgs.getStringExtra("name");
        TextView mTitle = findViewById(R.id.texts);
        mTitle.setText(title);

        WebView web_view = findViewById(R.id.web_view);
        // The checks are independent, but pageNumber holds one value, so at most one page loads;
        // 7, for instance, loads rc7.html.
        if (pageNumber == 1) {
            web_view.loadUrl("file:///android_asset/rc1.html");
        }
        if (pageNumber == 2) {
            web_view.loadUrl("file:///android_asset/rc2.html");
        }
        if (pageNumber == 3) {
            web_view.loadUrl("file:///android_asset/rc3.html");
        }
        if (pageNumber == 4) {
            web_view.loadUrl("file:///android_asset/rc4.html");
        }
        if (pageNumber == 5) {
            web_view.loadUrl("file:///android_asset/rc5.html");
        }
        if (pageNumber == 6) {
            web_view.loadUrl("file:///android_asset/rc6.html");
        }
        if (pageNumber == 7) {
            web_view.loadUrl("file:///android_asset/rc7.html");
        }
        if (pageNumber == 8) {
            web_view.loadUrl("file:///android_asset/rc8.html");
        }
        if (pageNumber == 9) {
            web_view.loadUrl("file:///android_asset/rc9.html");
        }
        if (pageNumber == 10) {
            web_view.loadUrl("file:///android_asset/rc10.html");
        }
        if (pageNumber == 11) {
            web_view.loadUrl("file:///android_asset/rc11.html");
        }
        if (pageNumber == 12) {
            web_view.loadUrl("file:///android_asset/rc12.html");
        }
        if (pageNumber == 13) {
            web_view.loadUrl("file:///android_asset/rc13.html");
        }
        if (pageNumber == 14) {
            web_view.loadUrl("file:///android_asset/rc14.html");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
    }

    @Override
    public void onDestroy() {
        // Set before super.onDestroy, so the flag already reads true while the activity is torn
        // down.
        isPaused = true;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Runs first on every back press, whatever the page.
        ActivityHelper.handleBackPress();

        // Only pages 1, 5, 9 and 13, every fourth page from 1, may show the ad; the rest go
        // straight to finish.
        if (pageNumber == 1 || pageNumber == 5 || pageNumber == 9 || pageNumber == 13) {
            try {
                // Shows only when the ad exists, has loaded and the activity is in the foreground,
                // then sets isInterstrialShow on MyApplication.appOpenManager.
                if (interstitialAd != null && interstitialAd.isLoaded() && !isPaused) {
                    interstitialAd.show();
                    MyApplication.appOpenManager.isInterstrialShow = true;
                }
            } catch (Exception e) {
                // An exception from showing the ad is printed and the activity still finishes.
                e.printStackTrace();
            }
            finish();
        }
        // Reached on every path, including after the ad branch.
        finish();
    }
}
