package app.listeners.ads.interstitial;

import com.google.android.gms.ads.AdListener;
import com.dalvinor.vahaninformation.MyApplication;
import com.dalvinor.vahaninformation.activity.RCinformationActivity;

import util.app.AppUtils;

/**
 * Interstitial listener of the RC information page: once the ad closes, a fresh one is requested
 * and app-open ads are no longer held back.
 */
public class RcInformationAdListener extends AdListener {

    public final RCinformationActivity activity;

    public RcInformationAdListener(RCinformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        AppUtils.loadInterstitialAd(activity.interstitialAd);
        MyApplication.appOpenManager.isInterstrialShow = false;
    }

}
