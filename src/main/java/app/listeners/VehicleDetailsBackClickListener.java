/*
 * Click handler that runs the vehicle details activity's back-press handling; onClick is final, so
 * subclasses cannot change it.
 */
package app.listeners;

import android.view.View;

import com.dalvinor.vahaninformation.activity.VehicleDetailsActivity;

public class VehicleDetailsBackClickListener implements View.OnClickListener {

    public final VehicleDetailsActivity activity;

    public VehicleDetailsBackClickListener(VehicleDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }

}
