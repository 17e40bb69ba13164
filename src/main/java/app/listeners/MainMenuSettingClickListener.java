/*
 * Click handler that starts the settings screen from the main menu, using the activity's selfRef
 * as the intent's context. It does nothing else.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dalvinor.vahaninformation.activity.MainMenuActivity;
import com.dalvinor.vahaninformation.activity.SettingActivity;

public class MainMenuSettingClickListener implements View.OnClickListener {
    public final MainMenuActivity menuActivity;

    public MainMenuSettingClickListener(MainMenuActivity menuActivity) {
        this.menuActivity = menuActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(menuActivity.selfRef, SettingActivity.class);
        menuActivity.startActivity(intent);
    }
}
