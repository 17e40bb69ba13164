/*
 * Click handler that opens the recent-search screen. If an interstitial is loaded and the main
 * menu is not paused, it also shows the interstitial and sets the app-wide interstitial-showing
 * flag.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dalvinor.vahaninformation.MyApplication;
import com.dalvinor.vahaninformation.activity.MainMenuActivity;
import com.dalvinor.vahaninformation.activity.RecentSearchActivity;

public class MainMenuRecentSearchListener implements View.OnClickListener {

    public final MainMenuActivity activity;

    public MainMenuRecentSearchListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, RecentSearchActivity.class));
        try {
            // Any exception from the ad calls is printed, so the navigation already started is not
            // affected.
            if (activity.interstitialAd != null && activity.interstitialAd.isLoaded() && !activity.isPaused) {
                activity.interstitialAd.show();
                MyApplication.appOpenManager.isInterstrialShow = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
