package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.dalvinor.vahaninformation.MyApplication;
import com.dalvinor.vahaninformation.activity.SuperVehicalShowActivity;

/**
 * The super vehicle detail screen's interstitial: once the ad shown on back closes, clears the
 * app-open manager's flag and finishes the screen; a failed load is ignored.
 */
public class ShowActivityAdListener extends AdListener {

    public final SuperVehicalShowActivity activity;

    public ShowActivityAdListener(SuperVehicalShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        MyApplication.appOpenManager.isInterstrialShow = false;
        activity.finish();
    }

}
