package app.listeners;

import android.view.View;

import com.dalvinor.vahaninformation.activity.BikeInfoActivity;

/**
 * Refresh button; calls the search view with true.
 */
public class BikeInfoRefreshClickListener implements View.OnClickListener {

    public final BikeInfoActivity activity;

    public BikeInfoRefreshClickListener(BikeInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.searchView.k(true);
    }

}
