/*
 * Click handler that passes its vehicle details activity to the static onDetailsClicked, which
 * takes the activity as an argument; onClick is final.
 */
package app.listeners;

import android.view.View;

import com.dalvinor.vahaninformation.activity.VehicleDetailsActivity;

public class VehicleDetailsClickListener implements View.OnClickListener {

    public final VehicleDetailsActivity activity;

    public VehicleDetailsClickListener(VehicleDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        VehicleDetailsActivity.onDetailsClicked(activity);
    }

}
