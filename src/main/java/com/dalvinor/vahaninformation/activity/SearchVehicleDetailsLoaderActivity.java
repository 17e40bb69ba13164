package com.dalvinor.vahaninformation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.newdata.GlobalReferenceEngine;
import com.dalvinor.vahaninformation.newdata.SearchVehicleHistory;
import com.dalvinor.vahaninformation.newdata.SearchVehicleHistoryTableAdapter;
import com.dalvinor.vahaninformation.newdata.TaskHandler;

import org.json.JSONObject;

import app.listeners.VehicleDetailsFetchTask;
import app.listeners.VehicleDetailsResponseHandler;

/**
 * Looks up the registration number given as REGISTRATION_NO, saves it to the search history when
 * ACTION is "SAVE", and hands the details on to VehicleDetailsActivity.
 */
public class SearchVehicleDetailsLoaderActivity extends BaseActivity {
    public String registrationNo;
    public String action;

    /**
     * Holds the activity for VehicleDetailsFetchTask.
     */
    public static class VehicleDetailsCallback {
        public final SearchVehicleDetailsLoaderActivity activity;

        public VehicleDetailsCallback(SearchVehicleDetailsLoaderActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_vehicle_details_loader);
        registrationNo = getIntent().getStringExtra("REGISTRATION_NO");
        action = getIntent().getStringExtra("ACTION");
        ((TextView) findViewById(R.id.txt_registration_no)).setText(registrationNo);
        // Posted so the screen is drawn before the lookup starts.
        new Handler(Looper.getMainLooper()).post(new VehicleDetailsFetchTask(new VehicleDetailsCallback(this), registrationNo));
    }

    /**
     * Shows the progress dialog when showProgress is set (cancelable or not), then requests
     * {API_BASE_URL}{number} off the main thread; with checkStatus a "status":false answer counts
     * as an error.
     */
    public static void fetchVehicleDetails(SearchVehicleDetailsLoaderActivity activity, boolean showProgress, boolean checkStatus, boolean cancelable, String number) {
        if (showProgress) {
            activity.showProgress(activity, activity.getString(R.string.pd_loading));
            activity.pd.setCancelable(cancelable);
        }
        new TaskHandler(checkStatus).get(GlobalReferenceEngine.API_BASE_URL + number, new VehicleDetailsResponseHandler(activity));
    }

    public static void onVehicleDetailsLoaded(SearchVehicleDetailsLoaderActivity activity, JSONObject json) {
        activity.dismissProgress();
        SearchVehicleHistory details = new Gson().fromJson(json.optJSONObject("data").toString(), SearchVehicleHistory.class);
        if ("SAVE".equals(activity.action)) {
            new SearchVehicleHistoryTableAdapter(activity).addSearchVehicleHistory(details);
        }
        activity.startActivity(new Intent(activity, VehicleDetailsActivity.class).putExtra(VehicleDetailsActivity.EXTRA_DETAILS, details));
        activity.finish();
    }

    public static void onVehicleDetailsError(SearchVehicleDetailsLoaderActivity activity) {
        activity.dismissProgress();
        Toast.makeText(activity, "Vehicle details not found for " + activity.registrationNo, Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
