package app.listeners;

import android.widget.Toast;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.dalvinor.vahaninformation.activity.CarlistActivity;

import app.model.BikeModelResponse;
import app.vehicle.adapter.BikeListAdapter;

import java.util.ArrayList;

import p.b;
import p.d;
import p.n_2;

/**
 * Same flow as the car callback, but fills the bike-model fields and BikeListAdapter of the same
 * activity.
 */
public class CarlistAltResponseCallback implements d<BikeModelResponse> {
    public final CarlistActivity carlistActivity;

    public CarlistAltResponseCallback(CarlistActivity carlistActivity) {
        this.carlistActivity = carlistActivity;
    }

    @Override
    public void b(b<BikeModelResponse> call, n_2<BikeModelResponse> response) {
        if (carlistActivity.progressDialog.isShowing()) {
            carlistActivity.progressDialog.dismiss();
        }

        // Statuses other than 200 show the body's message instead.
        if (response.a.e == 200) {
            try {
                carlistActivity.carModelItems = response.b.data;
                carlistActivity.pendingTitle = response.b.url;
                carlistActivity.carDetailsAdapter = new BikeListAdapter(carlistActivity, carlistActivity.carModelItems, carlistActivity.pendingTitle);
                carlistActivity.carListView.setAdapter(carlistActivity.carDetailsAdapter);

                carlistActivity.searchView.setOnQueryTextListener(new SimpleSearchView.d() {
                    @Override
                    public boolean a(String query) {
                        ArrayList carDivs2 = new ArrayList<>();
                        for (int i = 0; i < carlistActivity.carModelItems.size(); i++) {
                            if (carlistActivity.carModelItems.get(i).name.toLowerCase().contains(query.toLowerCase())) {
                                carDivs2.add(carlistActivity.carModelItems.get(i));
                            }
                        }
                        carlistActivity.carDetailsAdapter = new BikeListAdapter(carlistActivity, carDivs2, carlistActivity.pendingTitle);
                        carlistActivity.carListView.setAdapter(carlistActivity.carDetailsAdapter);
                        return false;
                    }

                    @Override
                    public boolean b(String newText) {
                        ArrayList carDivs2 = new ArrayList<>();
                        for (int i = 0; i < carlistActivity.carModelItems.size(); i++) {
                            if (carlistActivity.carModelItems.get(i).name.toLowerCase().contains(newText.toLowerCase())) {
                                carDivs2.add(carlistActivity.carModelItems.get(i));
                            }
                        }
                        carlistActivity.carDetailsAdapter = new BikeListAdapter(carlistActivity, carDivs2, carlistActivity.pendingTitle);
                        carlistActivity.carListView.setAdapter(carlistActivity.carDetailsAdapter);
                        return false;
                    }

                    @Override
                    public boolean c() {
                        carlistActivity.carDetailsAdapter = new BikeListAdapter(carlistActivity, carlistActivity.carModelItems, carlistActivity.pendingTitle);
                        carlistActivity.carListView.setAdapter(carlistActivity.carDetailsAdapter);
                        return false;
                    }
                });
            } catch (Exception e) {
            }
        } else {
            Toast.makeText(carlistActivity, response.b.message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(b<BikeModelResponse> call, Throwable throwable) {
        if (carlistActivity.progressDialog.isShowing()) {
            carlistActivity.progressDialog.dismiss();
        } else {
            Toast.makeText(carlistActivity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
