package app.listeners;

import android.widget.Toast;

import com.dalvinor.vahaninformation.activity.CarVariantDetailsActivity;

import app.model.CarVariantDetails;

import java.net.HttpURLConnection;

import p.b;
import p.d;
import p.n_2;

/**
 * Fills engine, fuel, chassis, dimension and feature sections from the first car variant entry.
 */
public class CarVariantDetailsCallback implements d<CarVariantDetails> {
    public final CarVariantDetailsActivity activity;

    public CarVariantDetailsCallback(CarVariantDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(b<CarVariantDetails> call, n_2<CarVariantDetails> response) {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        if (response.a.e == HttpURLConnection.HTTP_OK) {
            // The sections bind in order; an exception stops binding at that point and is
            // swallowed.
            try {
                var engineSpecs = response.b.data.get(0).engine;
                CarVariantDetailsActivity.bindEngine(activity, engineSpecs);
                var fuelSpecs = response.b.data.get(0).fuel;
                CarVariantDetailsActivity.bindFuel(activity, fuelSpecs);
                var chassisSpecs = response.b.data.get(0).chassis;
                CarVariantDetailsActivity.bindChassis(activity, chassisSpecs);
                var dimensionSpecs = response.b.data.get(0).dimensions;
                CarVariantDetailsActivity.bindDimensions(activity, dimensionSpecs);
                var featureSpecs = response.b.data.get(0).features;
                CarVariantDetailsActivity.bindFeatures(activity, featureSpecs);
            }catch (Exception e){

            }
        } else {
            Toast.makeText(activity, response.b.message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * As with the other callbacks, the error toast appears only when no dialog was open to
     * dismiss.
     */
    @Override
    public void a(b<CarVariantDetails> call, Throwable throwable) {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        } else {
            Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
