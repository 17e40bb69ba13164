package com.dalvinor.vahaninformation.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dalvinor.vahaninformation.R;

import ads.NativePagerAdapter;
import app.listeners.AdPagerTask;
import app.listeners.AdRotationTask;
import app.listeners.CustomAdListener;
import app.listeners.NativeAdLoadedListener;

import java.util.Timer;

/**
 * The exit screen that back on the main menu opens: the hot ads rotate in a pager above a native
 * ad. Exit leaves the app; back or the menu button returns to the main menu.
 */
public class CustomAdActivity extends AppCompatActivity {
    public int currentPage = 0;
    public UnifiedNativeAd nativeAd;
    public boolean adLoaded = false;
    public FrameLayout nativeFrame;
    public Timer slideTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_ad);

        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new NativePagerAdapter(this, MainMenuActivity.nativeDataList));
        nativeFrame = findViewById(R.id.native_frame);

        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.small_native_ad))
                .forUnifiedNativeAd(new NativeAdLoadedListener(this))
                .withAdListener(new CustomAdListener(this))
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());

        // The timer thread posts each page change to the main thread, as on the hot ads screen.
        slideTimer = new Timer();
        slideTimer.schedule(new AdRotationTask(this, new Handler(), new AdPagerTask(this, viewPager)), 500, 2000);

        findViewById(R.id.btn_exit).setOnClickListener(v -> finishAffinity());
        findViewById(R.id.btn_menu).setOnClickListener(v -> finish());
    }

    /**
     * Shows the loaded native ad's view in the ad frame, replacing the previous one.
     */
    public void populateNativeAd(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {
        nativeFrame.removeAllViews();
        nativeFrame.addView(adView);
    }

    @Override
    public void onDestroy() {
        slideTimer.cancel();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
