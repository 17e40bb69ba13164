/*
 * Moves from the splash screen to the main menu once the splash interstitial loads or fails to
 * load, and finishes the splash in both cases. On load it also shows the ad and sets the app-open
 * manager's interstitial flag, which is cleared again when the ad closes.
 */
package app.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.dalvinor.vahaninformation.MyApplication;
import com.dalvinor.vahaninformation.activity.MainMenuActivity;
import com.dalvinor.vahaninformation.activity.SpleshScreenActivity;

public class SplashAdListener extends AdListener {
    public final SpleshScreenActivity activity;

    public SplashAdListener(SpleshScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        Intent intent = new Intent(activity, MainMenuActivity.class);
        activity.startActivity(intent);
        // Ad errors are printed and swallowed, so the finish() call below still runs.
        try {
            if (activity.interstitialAd != null) {
                if (activity.interstitialAd.isLoaded()) {
                    activity.interstitialAd.show();
                    MyApplication.appOpenManager.isInterstrialShow = true;

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.finish();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // A load failure skips the ad and goes straight to the main menu.
        Intent intent = new Intent(activity, MainMenuActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onAdOpened() {
        // Do nothing
    }

    @Override
    public void onAdClosed() {
        // Clears the flag that was set when the ad was shown in onAdLoaded.
        MyApplication.appOpenManager.isInterstrialShow = false;
    }

    @Override
    public void onAdLeftApplication() {
        // Do nothing
    }

    @Override
    public void onAdClicked() {
        // Do nothing
    }
}
