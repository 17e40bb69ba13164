package com.dalvinor.vahaninformation.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.InterstitialAd;
import com.dalvinor.vahaninformation.MyApplication;
import com.dalvinor.vahaninformation.R;

import app.listeners.RtoNewsAdListener;
import util.app.AppUtils;

/**
 * One article of RtoNewsActivity.newsList, chosen by the "abc" extra; an interstitial is offered
 * on the way out.
 */
public class RtoNewsShowActivity extends AppCompatActivity {

    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rto_news_show);

        findViewById(R.id.img_left_arrow).setOnClickListener(view -> onBackPressed());

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));
        interstitialAd.setAdListener(new RtoNewsAdListener(this));
        AppUtils.loadInterstitialAd(interstitialAd);

        // The list is shared by RtoNewsActivity; restored after the process was killed, it is empty
        // and the screen closes.
        if (getIntent().getIntExtra("abc", 0) >= RtoNewsActivity.newsList.size()) {
            finish();
            return;
        }
        RtoNewsActivity.NewsItem item = RtoNewsActivity.newsList.get(getIntent().getIntExtra("abc", 0));
        ((TextView) findViewById(R.id.news_title)).setText(item.title);
        ((TextView) findViewById(R.id.news_date)).setText(item.date);
        ((TextView) findViewById(R.id.news_description)).setText(item.description);
        Glide.with(this).load(item.image).into((ImageView) findViewById(R.id.news_image));
    }

    @Override
    public void onBackPressed() {
        // The screen closes at once; a loaded ad is shown over the list it returns to.
        finish();
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            MyApplication.appOpenManager.isInterstrialShow = true;
        }
    }
}
