package app.listeners;

import android.view.View;

import com.dalvinor.vahaninformation.activity.BikeInfoActivity;

/**
 * Search button of the bike info screen; opens the search view.
 */
public class BikeInfoRefreshClickListener implements View.OnClickListener {

    public final BikeInfoActivity activity;

    public BikeInfoRefreshClickListener(BikeInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.searchView.showSearch(true);
    }

}
