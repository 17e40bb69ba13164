/*
 * Drawer item handler on the main menu that closes all drawers and then shows the rate dialog
 * through the activity's static showRateDialog method.
 */
package app.listeners;

import android.view.View;

import com.dalvinor.vahaninformation.activity.MainMenuActivity;

public class MainMenuActionClickListener implements View.OnClickListener {
    public final MainMenuActivity activity;

    public MainMenuActionClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.drawerLayout.closeDrawers();
        MainMenuActivity.showRateDialog(activity);
    }
}
