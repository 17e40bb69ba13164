package app.listeners;

import android.widget.Toast;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.dalvinor.vahaninformation.activity.CarlistActivity;

import app.model.CarModelResponse;
import app.vehicle.adapter.CarListAdapter;

import java.util.ArrayList;

import p.b;
import p.d;
import p.n_2;

/**
 * Handles the car model list reply: fills the list and wires the search box to filter it by name.
 */
public class CarlistResponseCallback implements d<CarModelResponse> {
    public final CarlistActivity carlistActivity;

    public CarlistResponseCallback(CarlistActivity carlistActivity) {
        this.carlistActivity = carlistActivity;
    }

    @Override
    public void b(b<CarModelResponse> call, n_2<CarModelResponse> response) {
        // The dialog is dismissed on every reply, whether the status is 200 or not.
        if (carlistActivity.progressDialog.isShowing()) {
            carlistActivity.progressDialog.dismiss();
        }
        // Any status other than 200 falls through to a toast with the body's message.
        if (response.a.e == 200) {
            try {
                carlistActivity.carModels = response.b.data;
                carlistActivity.pendingTitle = response.b.url;
                carlistActivity.carAdapter = new CarListAdapter(carlistActivity, carlistActivity.carModels, carlistActivity.pendingTitle);
                carlistActivity.carListView.setAdapter(carlistActivity.carAdapter);
                carlistActivity.searchView.setOnQueryTextListener(new SimpleSearchView.d() {
                    @Override
                    public boolean a(String query) {
                        ArrayList carDivs2 = new ArrayList<>();
                        for (int i = 0; i < carlistActivity.carModels.size(); i++) {
                            if (carlistActivity.carModels.get(i).name.toLowerCase().contains(query.toLowerCase())) {
                                carDivs2.add(carlistActivity.carModels.get(i));
                            }
                        }
                        carlistActivity.carAdapter = new CarListAdapter(carlistActivity, carDivs2, carlistActivity.pendingTitle);
                        carlistActivity.carListView.setAdapter(carlistActivity.carAdapter);

                        // Each callback returns false after swapping in a fresh adapter.
                        return false;
                    }

                    @Override
                    public boolean b(String newText) {
                        ArrayList carDivs2 = new ArrayList<>();
                        for (int i = 0; i < carlistActivity.carModels.size(); i++) {
                            if (carlistActivity.carModels.get(i).name.toLowerCase().contains(newText.toLowerCase())) {
                                carDivs2.add(carlistActivity.carModels.get(i));
                            }
                        }
                        carlistActivity.carAdapter = new CarListAdapter(carlistActivity, carDivs2, carlistActivity.pendingTitle);
                        carlistActivity.carListView.setAdapter(carlistActivity.carAdapter);
                        return false;
                    }

                    @Override
                    public boolean c() {
                        carlistActivity.carAdapter = new CarListAdapter(carlistActivity, carlistActivity.carModels, carlistActivity.pendingTitle);
                        carlistActivity.carListView.setAdapter(carlistActivity.carAdapter);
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
    public void a(b<CarModelResponse> call, Throwable throwable) {
        if (carlistActivity.progressDialog.isShowing()) {
            carlistActivity.progressDialog.dismiss();
        } else {
            Toast.makeText(carlistActivity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
