package app.listeners;

import android.widget.Toast;

import com.dalvinor.vahaninformation.activity.BikeVariantDetailsActivity;

import app.model.BikeVariantResponse;

import java.net.HttpURLConnection;

import p.b;
import p.d;
import p.n_2;

/**
 * Handles the bike variant response; fills every spec section of the screen from the first entry
 * of the data list.
 */
public class BikeVariantDetailsCallback implements d<BikeVariantResponse> {
    public final BikeVariantDetailsActivity activity;

    public BikeVariantDetailsCallback(BikeVariantDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(b<BikeVariantResponse> call, n_2<BikeVariantResponse> response) {
        // The progress dialog is closed before the status check so it goes away on success and on
        // error alike.
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        if (response.a.e == HttpURLConnection.HTTP_OK) {
            // Any exception while binding, such as an empty data list or a missing section, is
            // swallowed, leaving the sections after it unbound.
            try {
                var engineSpecs = response.b.data.get(0).engine;
                BikeVariantDetailsActivity.bindEngine(activity, engineSpecs);
                var mileageSpecs = response.b.data.get(0).mileage;
                BikeVariantDetailsActivity.bindPerformance(activity, mileageSpecs);
                var featureSpecs = response.b.data.get(0).features;
                BikeVariantDetailsActivity.bindInstruments(activity, featureSpecs);
                var chassisSpecs = response.b.data.get(0).chassis;
                BikeVariantDetailsActivity.bindChassis(activity, chassisSpecs);
                var dimensionSpecs = response.b.data.get(0).dimensions;
                BikeVariantDetailsActivity.bindDimensions(activity, dimensionSpecs);
                var electricalSpecs = response.b.data.get(0).electricals;
                BikeVariantDetailsActivity.bindLighting(activity, electricalSpecs);
                var tyreSpecs = response.b.data.get(0).type;
                BikeVariantDetailsActivity.bindTyresAndBrakes(activity, tyreSpecs);
                var otherSpecs = response.b.data.get(0).others;
                BikeVariantDetailsActivity.bindFeatures(activity, otherSpecs);
            }catch (Exception e){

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
