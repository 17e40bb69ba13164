package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.dalvinor.vahaninformation.MyApplication;
import com.dalvinor.vahaninformation.activity.SearchMainActivity;

import i.c.a.a.a;

/**
 * Only the close event matters: it handles the ad progress view and clears the
 * interstitial-showing flag.
 */
public class InterstitialAdListener extends AdListener {
    public final SearchMainActivity activity;

    public InterstitialAdListener(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdFailedToLoad(int i) {

    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdClosed() {
        a.w(activity.adProgressView);
        MyApplication.appOpenManager.isInterstrialShow = false;
    }
}
