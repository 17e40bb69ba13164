/*
 * An ad listener for the search screen whose only override, the load failure callback, does
 * nothing, so failed loads pass silently.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.dalvinor.vahaninformation.activity.SearchMainActivity;

public class SearchMainAdListener extends AdListener {
    public final SearchMainActivity activity;

    public SearchMainAdListener(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }
}
