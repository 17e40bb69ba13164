/*
 * Click handler that opens the main menu's rate dialog through the activity's static helper,
 * passing the activity in as the context.
 */
package app.listeners;

import android.view.View;

import com.dalvinor.vahaninformation.activity.MainMenuActivity;

public class MainMenuClickListener implements View.OnClickListener {

    public final MainMenuActivity activity;

    public MainMenuClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainMenuActivity.showRateDialog(activity);
    }

}
