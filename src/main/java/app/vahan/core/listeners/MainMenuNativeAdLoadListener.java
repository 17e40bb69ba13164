package app.vahan.core.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.activity.MainMenuActivity;

/**
 * Keeps one native ad on the main menu, destroying the old one, and shows it in the new_ad frame.
 */
public class MainMenuNativeAdLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final MainMenuActivity activity;

    public MainMenuNativeAdLoadListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = unifiedNativeAd;
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.unifiednativead, null);
        activity.new_ad.removeAllViews();
        activity.new_ad.addView(adView);
    }
}
