/*
 * Click handler that forwards a tap to the vehicle details activity's onBackPressed, like
 * VehicleDetailsBackClickListener; onClick is final.
 */
package app.listeners;

import android.view.View;

import com.dalvinor.vahaninformation.activity.VehicleDetailsActivity;

public class VehicleDetailsBackPressListener implements View.OnClickListener {

    public final VehicleDetailsActivity activity;

    public VehicleDetailsBackPressListener(VehicleDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }

}
