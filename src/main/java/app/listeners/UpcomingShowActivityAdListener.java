package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.dalvinor.vahaninformation.MyApplication;
import com.dalvinor.vahaninformation.activity.UpcomingVehicalShowActivity;

/**
 * The upcoming vehicle detail screen's interstitial: once the ad shown on back closes, clears the
 * app-open manager's flag and finishes the screen; a failed load is ignored.
 */
public class UpcomingShowActivityAdListener extends AdListener {

    public final UpcomingVehicalShowActivity activity;

    public UpcomingShowActivityAdListener(UpcomingVehicalShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        MyApplication.appOpenManager.isInterstrialShow = false;
        activity.finish();
    }

}
