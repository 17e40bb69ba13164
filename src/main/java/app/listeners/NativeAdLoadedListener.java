/*
 * Takes a newly loaded native ad for the custom ad activity and swaps it in for any earlier ad. It
 * fills a freshly inflated ad view with the new ad through the activity, then flags the ad as
 * loaded.
 */
package app.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.activity.CustomAdActivity;

public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final CustomAdActivity activity;

    public NativeAdLoadedListener(CustomAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        if (activity.nativeAd != null) {
            // The earlier ad is destroyed before its reference is replaced, so only the latest ad
            // is kept on the activity.
            activity.nativeAd.destroy();
        }
        activity.nativeAd = unifiedNativeAd;
        // Inflated with a null parent, so the view is not attached here. populateNativeAd receives
        // it to fill.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.unifiednativead, null);
        activity.populateNativeAd(unifiedNativeAd, adView);
        activity.adLoaded = true;
    }
}
