/*
 * Back button handler for the car company list screen; a click behaves like the system back action
 * on that activity.
 */
package app.listeners;

import android.view.View;

import com.dalvinor.vahaninformation.activity.CarInfoActivity;

public class CarInfoBackClickListener implements View.OnClickListener {
    public final CarInfoActivity activity;

    public CarInfoBackClickListener(CarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
