package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.dalvinor.vahaninformation.MyApplication;
import com.dalvinor.vahaninformation.activity.ResultActivity;

/**
 * Clears the app-open manager's interstitial flag when the result screen's interstitial closes.
 */
public class ResultAdListener extends AdListener {

    public final ResultActivity activity;

    public ResultAdListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        MyApplication.appOpenManager.isInterstrialShow = false;
    }

}
