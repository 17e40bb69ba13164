/*
 * Fills the summary fields of the car detail screen from a car variant spec response: fuel type,
 * engine type with displacement, and mileage. The progress dialog is closed on every outcome, and
 * a non-200 status or a failure is toasted.
 */
package app.listeners;

import android.widget.Toast;

import com.dalvinor.vahaninformation.activity.CarDetailsActivity;

import app.model.CarVariantDetails;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarDetailsSpecsCallback implements Callback<CarVariantDetails> {
    public final CarDetailsActivity activity;

    public CarDetailsSpecsCallback(CarDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CarVariantDetails> call, Response<CarVariantDetails> response) {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        if (response.code() == HttpURLConnection.HTTP_OK) {
            try {
                var engineSpecs = response.body().data.get(0).engine;
                var fuelSpecs = response.body().data.get(0).fuel;
                activity.fuelTypeText.setText(fuelSpecs.fuelType);
                // Builds, for example, "Petrol, 1197 cc" from engine type "Petrol" and
                // displacement 1197. The text views are written in order, so an exception at one
                // leaves the later ones unchanged.
                activity.suspensionCcText.setText(engineSpecs.engineType + ", " + engineSpecs.displacement + " cc");
                // Mileage gets KM/L appended with no space, so a mileage of 18 is shown as
                // "18KM/L".
                activity.mileageText.setText(fuelSpecs.mileage + "KM/L");
            } catch (Exception e) {

            }
        } else {
            Toast.makeText(activity, response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<CarVariantDetails> call, Throwable throwable) {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
