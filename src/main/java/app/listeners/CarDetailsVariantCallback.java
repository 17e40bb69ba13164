/*
 * Fills the same car detail summary fields, but from a bike variant response. It hides the fuel
 * type line and shows displacement and city mileage. Like the other callbacks, it dismisses the
 * progress dialog first and toasts any non-200 status or failure.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.dalvinor.vahaninformation.activity.CarDetailsActivity;

import app.model.BikeVariantResponse;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarDetailsVariantCallback implements Callback<BikeVariantResponse> {
    public final CarDetailsActivity activity;

    public CarDetailsVariantCallback(CarDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<BikeVariantResponse> call, Response<BikeVariantResponse> response) {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        if (response.code() == HttpURLConnection.HTTP_OK) {
            try {
                var engineSpecs = response.body().data.get(0).engine;
                var mileageSpecs = response.body().data.get(0).mileage;
                // The bike response is read for its engine and mileage blocks only, and the fuel
                // line is hidden instead of filled.
                activity.fuelTypeText.setVisibility(View.GONE);
                activity.suspensionCcText.setText(engineSpecs.displacement + " cc");
                // City mileage is set exactly as given with no unit added, unlike the car spec
                // callback, which appends KM/L.
                activity.mileageText.setText(mileageSpecs.cityMileage);
            } catch (Exception e) {

            }
        } else {
            Toast.makeText(activity, response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<BikeVariantResponse> call, Throwable throwable) {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
