/*
 * Shows the shared native ad list from MainMenuActivity.nativeDataList twice: as a swipeable
 * ViewPager with a page indicator, and as a three-column grid. A Timer created in onCreate runs a
 * HotAdsTimerTask, built with a main-thread Handler and a HotAdsRotateTask bound to the pager, and
 * onDestroy cancels that timer. Back presses, from the back key or the back_ads image, go to
 * ActivityHelper.showBackAd instead of the default finish.
 */
package com.dalvinor.vahaninformation.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;
import com.dalvinor.vahaninformation.R;

import ads.NativeAdAdapter;
import ads.NativePagerAdapter;
import app.listeners.HotAdsRotateTask;
import app.listeners.HotAdsTimerTask;

import java.util.Timer;

public class HotAdsActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public ImageView back_ads;

    /**
     * super.onBackPressed is not called here, so whether and when the activity closes depends on
     * ActivityHelper.showBackAd.
     */
    @Override
    public void onBackPressed() {
        ActivityHelper.showBackAd();
    }


    public int currentPage=0;
    /**
     * The timer is created in onCreate and cancelled in onDestroy; its thread keeps running until
     * it is cancelled.
     */
    public Timer slidetimer;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hotads);
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            View decorView = getWindow().getDecorView();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.statusbarcolor));
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        back_ads = findViewById(R.id.back_ads);
        back_ads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        recyclerView = findViewById(R.id.rv);

        ViewPager viewPager = findViewById(R.id.viewpager);
        IndefinitePagerIndicator pageIndicatorView = findViewById(R.id.pageIndicatorView);
        // The pager and the grid adapters are built over the same static list, so both views show
        // the same entries.
        NativePagerAdapter viewPagerAdapter =
                new NativePagerAdapter(HotAdsActivity.this, MainMenuActivity.nativeDataList);

        viewPager.setAdapter(viewPagerAdapter);
        pageIndicatorView.attachToViewPager(viewPager);

        RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);

        NativeAdAdapter nativeAdAdapter = new NativeAdAdapter(getApplicationContext(), MainMenuActivity.nativeDataList);
        recyclerView.setAdapter(nativeAdAdapter);


        // A no-argument Handler built here in onCreate is bound to the main thread's looper. It is
        // passed to the timer task, which runs on the Timer's own background thread.
        final Handler handler =new Handler();
        final HotAdsRotateTask Update=new HotAdsRotateTask(HotAdsActivity.this,viewPager);
        slidetimer=new Timer();
        // The first slide runs after 500 ms, then every 2000 ms, until the activity is destroyed.
        slidetimer.schedule(new HotAdsTimerTask(HotAdsActivity.this,handler,Update),500,2000);
    }

    @Override
    public void onDestroy() {
        // Cancelling stops any further runs, so the timer thread no longer calls into the pager of
        // a destroyed activity.
        slidetimer.cancel();
        super.onDestroy();
    }

}
