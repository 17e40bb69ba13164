/*
 * Handles the reply to a car model list request for the car list screen. It dismisses the progress
 * dialog, saves the models and the reply's url as a title on the activity, and shows them through
 * a new CarListAdapter. It then installs a search listener that filters the saved models by name,
 * ignoring case, on each query change or submit, and rebuilds the full list when the query is
 * cleared. Failed calls and non-200 replies show a short toast instead.
 */
package app.listeners;

import android.widget.Toast;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.dalvinor.vahaninformation.activity.CarlistActivity;

import app.model.CarModelResponse;
import app.vehicle.adapter.CarListAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarlistResponseCallback implements Callback<CarModelResponse> {
    public final CarlistActivity carlistActivity;

    public CarlistResponseCallback(CarlistActivity carlistActivity) {
        this.carlistActivity = carlistActivity;
    }

    @Override
    public void onResponse(Call<CarModelResponse> call, Response<CarModelResponse> response) {
        // The dialog is dismissed at the start of both callbacks, so it closes after success, an
        // HTTP error or a failure.
        if (carlistActivity.progressDialog.isShowing()) {
            carlistActivity.progressDialog.dismiss();
        }
        // Any status other than 200 falls through to a toast with the reply's status message.
        if (response.code() == 200) {
            try {
                // carModels holds the whole reply. All three search handlers start from it, so
                // narrowing the search and then widening it again still finds earlier matches.
                carlistActivity.carModels = response.body().data;
                // The url from the body travels into every CarListAdapter created here as its
                // title argument.
                carlistActivity.pendingTitle = response.body().url;
                carlistActivity.carAdapter = new CarListAdapter(carlistActivity, carlistActivity.carModels, carlistActivity.pendingTitle);
                carlistActivity.carListView.setAdapter(carlistActivity.carAdapter);
                // Installed only once the data is in place, since the handlers index into
                // carModels.
                carlistActivity.searchView.setOnQueryTextListener(new SimpleSearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        ArrayList filteredModels = new ArrayList<>();
                        for (int i = 0; i < carlistActivity.carModels.size(); i++) {
                            // A model is kept when its lowercased name contains the lowercased
                            // query. The query "ar" keeps "Car A" and drops "Bike B".
                            if (carlistActivity.carModels.get(i).modelName.toLowerCase().contains(query.toLowerCase())) {
                                filteredModels.add(carlistActivity.carModels.get(i));
                            }
                        }
                        // A new adapter is built for each search rather than filtering the
                        // existing one in place.
                        carlistActivity.carAdapter = new CarListAdapter(carlistActivity, filteredModels, carlistActivity.pendingTitle);
                        carlistActivity.carListView.setAdapter(carlistActivity.carAdapter);

                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        ArrayList filteredModels = new ArrayList<>();
                        for (int i = 0; i < carlistActivity.carModels.size(); i++) {
                            // The same substring test runs on each text change. Empty text matches
                            // every model, so the full list returns.
                            if (carlistActivity.carModels.get(i).modelName.toLowerCase().contains(newText.toLowerCase())) {
                                filteredModels.add(carlistActivity.carModels.get(i));
                            }
                        }
                        carlistActivity.carAdapter = new CarListAdapter(carlistActivity, filteredModels, carlistActivity.pendingTitle);
                        carlistActivity.carListView.setAdapter(carlistActivity.carAdapter);
                        return false;
                    }

                    @Override
                    public boolean onQueryTextCleared() {
                        // Clearing restores an adapter over the complete saved list.
                        carlistActivity.carAdapter = new CarListAdapter(carlistActivity, carlistActivity.carModels, carlistActivity.pendingTitle);
                        carlistActivity.carListView.setAdapter(carlistActivity.carAdapter);
                        return false;
                    }
                });
            } catch (Exception e) {
            }
        } else {
            Toast.makeText(carlistActivity, response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<CarModelResponse> call, Throwable throwable) {
        if (carlistActivity.progressDialog.isShowing()) {
            carlistActivity.progressDialog.dismiss();
        }
        Toast.makeText(carlistActivity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
