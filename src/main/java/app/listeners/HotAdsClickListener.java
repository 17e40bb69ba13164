/*
 * Drawer item handler that closes the drawers and opens the hot ads screen only when the main menu
 * reports a network connection; when offline, it shows a short toast asking the user to check the
 * internet.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dalvinor.vahaninformation.activity.HotAdsActivity;
import com.dalvinor.vahaninformation.activity.MainMenuActivity;

public class HotAdsClickListener implements View.OnClickListener {
    public final MainMenuActivity activity;

    public HotAdsClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.drawerLayout.closeDrawers();
        if (activity.isNetworkAvailable()) {
            activity.startActivity(new Intent(activity, HotAdsActivity.class));
        } else {
            Toast.makeText(activity, "Please Check Your Internet", Toast.LENGTH_SHORT).show();
        }
    }
}
