/*
 * Routes a click on the view it is attached to into the bike info activity's own back-press
 * handling.
 */
package app.listeners;

import android.view.View;

import com.dalvinor.vahaninformation.activity.BikeInfoActivity;

public class BikeInfoBackClickListener implements View.OnClickListener {

    public final BikeInfoActivity activity;

    public BikeInfoBackClickListener(BikeInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Delegating keeps the on-screen back button and the system back key on the same path.
        activity.onBackPressed();
    }

}
