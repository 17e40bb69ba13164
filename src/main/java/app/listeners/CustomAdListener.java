/*
 * An ad listener for the custom ad activity whose only override, the load failure callback, does
 * nothing, so failed loads pass silently.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.dalvinor.vahaninformation.activity.CustomAdActivity;

public class CustomAdListener extends AdListener {
    public final CustomAdActivity activity;

    public CustomAdListener(CustomAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }
}
