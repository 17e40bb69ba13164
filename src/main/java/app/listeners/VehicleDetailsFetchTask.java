/*
 * Runnable that starts a vehicle details fetch for one number on the callback's activity, always
 * passing the fixed flags true, true, false.
 */
package app.listeners;

import com.dalvinor.vahaninformation.activity.SearchVehicleDetailsLoaderActivity;
import com.dalvinor.vahaninformation.activity.SearchVehicleDetailsLoaderActivity.VehicleDetailsCallback;

public class VehicleDetailsFetchTask implements Runnable {
    public final VehicleDetailsCallback callback;
    public final String number;
    public final String cachedNumber;

    public VehicleDetailsFetchTask(VehicleDetailsCallback callback, String number) {
        this.callback = callback;
        this.number = number;
        // cachedNumber holds the same reference as number, and it is the value handed to the
        // fetch.
        this.cachedNumber = this.number;
    }

    @Override
    public final void run() {
        SearchVehicleDetailsLoaderActivity.fetchVehicleDetails(callback.activity, true, true, false, cachedNumber);
    }
}
