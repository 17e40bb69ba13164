/*
 * Fills the full car variant detail screen from a spec response. It passes the engine, fuel,
 * chassis, dimension and feature blocks of the first data entry to the activity's static bind
 * methods, in that order. The progress dialog is closed before anything else, and a non-200 status
 * shows the response message as a toast.
 */
package app.listeners;

import android.widget.Toast;

import com.dalvinor.vahaninformation.activity.CarVariantDetailsActivity;

import app.model.CarVariantDetails;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarVariantDetailsCallback implements Callback<CarVariantDetails> {
    /**
     * Screen whose progress dialog and bind methods this callback uses; it is held for as long as
     * the callback object lives.
     */
    public final CarVariantDetailsActivity activity;

    public CarVariantDetailsCallback(CarVariantDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CarVariantDetails> call, Response<CarVariantDetails> response) {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        if (response.code() == HttpURLConnection.HTTP_OK) {
            try {
                // Each block is read from data.get(0) just before its bind. An empty list, or a
                // throw in one binder, therefore skips every later section, and the catch discards
                // the error.
                var engineSpecs = response.body().data.get(0).engine;
                CarVariantDetailsActivity.bindEngine(activity, engineSpecs);
                var fuelSpecs = response.body().data.get(0).fuel;
                CarVariantDetailsActivity.bindFuel(activity, fuelSpecs);
                var chassisSpecs = response.body().data.get(0).chassis;
                CarVariantDetailsActivity.bindChassis(activity, chassisSpecs);
                var dimensionSpecs = response.body().data.get(0).dimensions;
                CarVariantDetailsActivity.bindDimensions(activity, dimensionSpecs);
                var featureSpecs = response.body().data.get(0).features;
                CarVariantDetailsActivity.bindFeatures(activity, featureSpecs);
            }catch (Exception e){

            }
        } else {
            Toast.makeText(activity, response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * As with the other callbacks, the dialog is dismissed and the error is toasted.
     */
    @Override
    public void onFailure(Call<CarVariantDetails> call, Throwable throwable) {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
