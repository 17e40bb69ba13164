/*
 * Connects a TaskHandler reply to the vehicle details loader activity. A response is cast to
 * JSONObject and passed to the activity's loaded handler, and an error goes to its error handler.
 */
package app.listeners;

import com.dalvinor.vahaninformation.activity.SearchVehicleDetailsLoaderActivity;
import com.dalvinor.vahaninformation.newdata.TaskHandler;

import org.json.JSONObject;

public class VehicleDetailsResponseHandler implements TaskHandler.ResponseHandler {
    public final SearchVehicleDetailsLoaderActivity activity;

    public VehicleDetailsResponseHandler(SearchVehicleDetailsLoaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The cast throws ClassCastException if the response is anything other than a JSONObject.
        JSONObject json = (JSONObject) response;
        SearchVehicleDetailsLoaderActivity.onVehicleDetailsLoaded(activity, json);
    }

    @Override
    public void onError(String message) {
        // Only the activity is forwarded, so the error message is not passed on.
        SearchVehicleDetailsLoaderActivity.onVehicleDetailsError(activity);
    }
}
