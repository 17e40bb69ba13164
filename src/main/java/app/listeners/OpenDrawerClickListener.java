/*
 * Menu button handler on the main menu that opens the navigation drawer at the left edge of the
 * activity's DrawerLayout.
 */
package app.listeners;

import android.view.Gravity;
import android.view.View;

import com.dalvinor.vahaninformation.activity.MainMenuActivity;

public class OpenDrawerClickListener implements View.OnClickListener {
    public final MainMenuActivity activity;

    public OpenDrawerClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.drawerLayout.openDrawer(Gravity.LEFT);
    }
}
