/*
 * Drawer item handler on the main menu that closes every open drawer, then starts the feedback
 * screen on top of the menu.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dalvinor.vahaninformation.activity.FeedbackActivity;
import com.dalvinor.vahaninformation.activity.MainMenuActivity;

public class FeedbackClickListener implements View.OnClickListener {
    public final MainMenuActivity activity;

    public FeedbackClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.drawerLayout.closeDrawers();
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }
}
