/*
 * Search icon handler for the car list screen; a click opens the activity's SimpleSearchView with
 * its animation.
 */
package app.listeners;

import android.view.View;

import com.dalvinor.vahaninformation.activity.CarlistActivity;

public class CarlistSearchClickListener implements View.OnClickListener {
    public final CarlistActivity activity;

    public CarlistSearchClickListener(CarlistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.searchView.showSearch(true);
    }
}
