package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.dalvinor.vahaninformation.activity.RtoNewsShowActivity;

/**
 * Ad listener for the news screen; a failed load is ignored and the screen carries on without the
 * ad.
 */
public class RtoNewsAdListener extends AdListener {

    public final RtoNewsShowActivity activity;

    public RtoNewsAdListener(RtoNewsShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

}
