package app.listeners;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.dalvinor.vahaninformation.activity.MainMenuActivity;

import i.c.a.a.a;

/**
 * Opens the left-gravity drawer of the main menu.
 */
public class OpenDrawerClickListener implements View.OnClickListener {
    public final MainMenuActivity activity;

    public OpenDrawerClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final DrawerLayout drawerLayout = activity.drawerLayout;
        final View drawer = drawerLayout.d(Gravity.LEFT);
        if (drawer != null) {
            drawerLayout.p(drawer, true);
        } else {
            // With no drawer at left gravity this throws rather than doing nothing.
            throw new IllegalArgumentException(
                    a.r("No drawer view found with gravity ") + DrawerLayout.i(Gravity.LEFT));
        }
    }
}
