/*
 * Ad listener for the main menu whose only override, the load-failure callback, is empty, so a
 * failed load runs no code.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.dalvinor.vahaninformation.activity.MainMenuActivity;

public class MainMenuAdListener extends AdListener {

    public final MainMenuActivity activity;

    public MainMenuAdListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

}
