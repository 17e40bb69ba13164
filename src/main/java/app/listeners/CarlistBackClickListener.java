/*
 * Back button handler for the car list screen; a click behaves like the system back action on that
 * activity.
 */
package app.listeners;

import android.view.View;

import com.dalvinor.vahaninformation.activity.CarlistActivity;

public class CarlistBackClickListener implements View.OnClickListener {
    public final CarlistActivity activity;

    public CarlistBackClickListener(CarlistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
