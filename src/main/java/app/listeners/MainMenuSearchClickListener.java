/*
 * When the main menu's search control is clicked, this opens the search screen. It then shows the
 * menu's interstitial ad if the ad exists, has loaded and the menu is not paused, and records on
 * the app-open manager that an interstitial is showing.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dalvinor.vahaninformation.MyApplication;
import com.dalvinor.vahaninformation.activity.MainMenuActivity;
import com.dalvinor.vahaninformation.activity.SearchMainActivity;

public class MainMenuSearchClickListener implements View.OnClickListener {
    public final MainMenuActivity menuActivity;

    public MainMenuSearchClickListener(MainMenuActivity menuActivity) {
        this.menuActivity = menuActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(menuActivity.selfRef, SearchMainActivity.class);
        menuActivity.startActivity(intent);

        // Navigation has already happened by this point. Any error from the ad checks is printed
        // and swallowed, so it cannot stop the click.
        try {
            if (menuActivity.interstitialAd != null) {
                if (menuActivity.interstitialAd.isLoaded()) {
                    if (menuActivity.isPaused) {
                        // Do nothing
                    } else {
                        menuActivity.interstitialAd.show();
                        // The flag is set only on the branch that actually shows the ad.
                        MyApplication.appOpenManager.isInterstrialShow = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
