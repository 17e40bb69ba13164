/*
 * Ad callback for the drawer activity's interstitial. Once the ad closes, it requests another ad
 * and clears the app-wide flag that marks an interstitial as showing. Its other callbacks have
 * empty bodies.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.dalvinor.vahaninformation.MyApplication;
import com.dalvinor.vahaninformation.activity.DrawerActivity;

public class DrawerInterstitialAdListener extends AdListener {

    public final DrawerActivity activity;

    public DrawerInterstitialAdListener(DrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Starts loading the next ad as soon as this one closes.
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
        MyApplication.appOpenManager.isInterstrialShow = false;
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLoaded() {
    }

}
