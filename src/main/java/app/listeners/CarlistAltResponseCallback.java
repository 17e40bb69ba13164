/*
 * Handles the reply to a model list request for the car list screen. It dismisses the progress
 * dialog, stores the returned models and title on the activity, and shows them through a new
 * BikeListAdapter. It then installs a search listener that rebuilds the adapter from a
 * case-insensitive name filter over the stored models whenever the query changes or is submitted,
 * and restores the full list when the query is cleared. Failed calls and non-200 replies end in a
 * short toast.
 */
package app.listeners;

import android.widget.Toast;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.dalvinor.vahaninformation.activity.CarlistActivity;

import app.model.BikeModelResponse;
import app.vehicle.adapter.BikeListAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarlistAltResponseCallback implements Callback<BikeModelResponse> {
    public final CarlistActivity carlistActivity;

    public CarlistAltResponseCallback(CarlistActivity carlistActivity) {
        this.carlistActivity = carlistActivity;
    }

    @Override
    public void onResponse(Call<BikeModelResponse> call, Response<BikeModelResponse> response) {
        // Both callbacks dismiss the dialog first, so it closes whatever the outcome of the call.
        if (carlistActivity.progressDialog.isShowing()) {
            carlistActivity.progressDialog.dismiss();
        }

        // Statuses other than 200 show the reply's status message instead.
        if (response.code() == 200) {
            try {
                // Every filter below reads this stored list, so a search always filters the full
                // reply and never the result of an earlier search.
                carlistActivity.carModelItems = response.body().data;
                // The reply's url is kept as the title passed to each adapter built in this
                // method.
                carlistActivity.pendingTitle = response.body().url;
                carlistActivity.carDetailsAdapter = new BikeListAdapter(carlistActivity, carlistActivity.carModelItems, carlistActivity.pendingTitle);
                carlistActivity.carListView.setAdapter(carlistActivity.carDetailsAdapter);

                // The listener is set only after the models are stored, because each of its
                // handlers reads carModelItems.
                carlistActivity.searchView.setOnQueryTextListener(new SimpleSearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        ArrayList filteredModels = new ArrayList<>();
                        for (int i = 0; i < carlistActivity.carModelItems.size(); i++) {
                            // Matching ignores case and accepts any substring, so the query "ODE"
                            // keeps a model named "Model X" because "model x" contains "ode".
                            if (carlistActivity.carModelItems.get(i).modelName.toLowerCase().contains(query.toLowerCase())) {
                                filteredModels.add(carlistActivity.carModelItems.get(i));
                            }
                        }
                        carlistActivity.carDetailsAdapter = new BikeListAdapter(carlistActivity, filteredModels, carlistActivity.pendingTitle);
                        carlistActivity.carListView.setAdapter(carlistActivity.carDetailsAdapter);
                        // Returns false, so this listener does not mark the submit as consumed.
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // Runs the same filter as submit on every edit. An empty text keeps every
                        // model, since any string contains the empty string.
                        ArrayList filteredModels = new ArrayList<>();
                        for (int i = 0; i < carlistActivity.carModelItems.size(); i++) {
                            if (carlistActivity.carModelItems.get(i).modelName.toLowerCase().contains(newText.toLowerCase())) {
                                filteredModels.add(carlistActivity.carModelItems.get(i));
                            }
                        }
                        carlistActivity.carDetailsAdapter = new BikeListAdapter(carlistActivity, filteredModels, carlistActivity.pendingTitle);
                        carlistActivity.carListView.setAdapter(carlistActivity.carDetailsAdapter);
                        return false;
                    }

                    @Override
                    public boolean onQueryTextCleared() {
                        // Clearing the query rebuilds the adapter from the unfiltered stored list.
                        carlistActivity.carDetailsAdapter = new BikeListAdapter(carlistActivity, carlistActivity.carModelItems, carlistActivity.pendingTitle);
                        carlistActivity.carListView.setAdapter(carlistActivity.carDetailsAdapter);
                        return false;
                    }
                });
            } catch (Exception e) {
            }
        } else {
            // response.message() is the HTTP reason phrase from the status line.
            Toast.makeText(carlistActivity, response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<BikeModelResponse> call, Throwable throwable) {
        if (carlistActivity.progressDialog.isShowing()) {
            carlistActivity.progressDialog.dismiss();
        }
        // Network and conversion failures land here, and the toast shows the throwable's message.
        Toast.makeText(carlistActivity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
