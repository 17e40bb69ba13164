/*
 * Search icon handler for the car company list screen; a click opens the activity's
 * SimpleSearchView with its animation.
 */
package app.listeners;

import android.view.View;

import com.dalvinor.vahaninformation.activity.CarInfoActivity;

public class CarInfoSearchClickListener implements View.OnClickListener {
    public final CarInfoActivity activity;

    public CarInfoSearchClickListener(CarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.searchView.showSearch(true);
    }
}
