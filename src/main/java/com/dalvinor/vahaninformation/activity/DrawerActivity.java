package com.dalvinor.vahaninformation.activity;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.dalvinor.vahaninformation.MyApplication;
import com.dalvinor.vahaninformation.R;

import app.listeners.DrawerInterstitialAdListener;

/**
 * The search screen's menu: the settings entries, with an interstitial offered on the way back.
 */
public class DrawerActivity extends SettingActivity {
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new DrawerInterstitialAdListener(this));
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            MyApplication.appOpenManager.isInterstrialShow = true;
        }
        finish();
    }
}
