/*
 * Ad listener for the search screen's interstitial. It keeps one ad request going after each
 * display and resets a shared flag on the application's appOpenManager.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.dalvinor.vahaninformation.MyApplication;
import com.dalvinor.vahaninformation.activity.SearchMainActivity;

/**
 * Only the close event matters: it loads the next interstitial and clears the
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
        // A new ad starts loading as soon as the shown one is closed; the other ad events are
        // ignored.
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
        MyApplication.appOpenManager.isInterstrialShow = false;
    }
}
