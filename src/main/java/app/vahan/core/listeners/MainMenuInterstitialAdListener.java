package app.vahan.core.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.dalvinor.vahaninformation.MyApplication;
import com.dalvinor.vahaninformation.activity.MainMenuActivity;

/**
 * When the main menu's interstitial closes, the next one is loaded and app-open ads are no longer
 * held back.
 */
public class MainMenuInterstitialAdListener extends AdListener {
    public final MainMenuActivity activity;

    public MainMenuInterstitialAdListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
        MyApplication.appOpenManager.isInterstrialShow = false;
    }
}
