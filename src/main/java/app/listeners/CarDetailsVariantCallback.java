package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.dalvinor.vahaninformation.activity.CarDetailsActivity;

import app.model.BikeVariantResponse;

import java.net.HttpURLConnection;

import p.b;
import p.d;
import p.n_2;

/**
 * Fills the car details screen from a bike-shaped variant response, so it shows displacement and
 * city mileage only.
 */
public class CarDetailsVariantCallback implements d<BikeVariantResponse> {
    public final CarDetailsActivity activity;

    public CarDetailsVariantCallback(CarDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(b<BikeVariantResponse> call, n_2<BikeVariantResponse> response) {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        if (response.a.e == HttpURLConnection.HTTP_OK) {
            try {
                var engineSpecs = response.b.data.get(0).engine;
                var mileageSpecs = response.b.data.get(0).mileage;
                // This response has no fuel type, so that text is hidden.
                activity.fuelTypeText.setVisibility(View.GONE);
                // Shows the displacement alone, such as "110 cc", with no engine type.
                activity.suspensionCcText.setText(engineSpecs.displacement + " cc");
                activity.mileageText.setText(mileageSpecs.cityMileage);
            } catch (Exception e) {

            }
        } else {
            Toast.makeText(activity, response.b.message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(b<BikeVariantResponse> call, Throwable throwable) {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        } else {
            Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
