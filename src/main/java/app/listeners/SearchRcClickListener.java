/*
 * Starts a vehicle registration search from the search screen. A click first checks for an active
 * or connecting network. It then checks that the vehicle number field is not empty, logs a
 * SEARCH_RC button event and passes the entered text to the activity's searchVehicle.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import com.dalvinor.vahaninformation.activity.SearchMainActivity;
import com.dalvinor.vahaninformation.newdata.GlobalTracker;

public class SearchRcClickListener implements View.OnClickListener {
    public final SearchMainActivity activity;

    public SearchRcClickListener(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View view) {
        final ConnectivityManager conMgr = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            // An empty field shows an inline error and moves focus there instead of searching.
            // Text made only of spaces is not treated as empty.
            if (activity.vehicleNoPart1Edit.getText().toString().equals("")) {
                activity.vehicleNoPart1Edit.setError("please enter vehicle number");

                activity.vehicleNoPart1Edit.requestFocus();
            } else {
                GlobalTracker.from(activity).sendSelectButtonEvent("SEARCH_RC");
                activity.searchVehicle(activity.vehicleNoPart1Edit.getText().toString());


            }
        } else {
            // When offline, a click only shows a toast and the field is not checked at all.
            Toast.makeText(activity, "You are not connected to Internet", Toast.LENGTH_SHORT).show();
        }

    }
}
