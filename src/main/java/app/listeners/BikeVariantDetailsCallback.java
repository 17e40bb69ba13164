/*
 * Receives the bike variant specification response and fills the detail screen section by section.
 * Both paths first close the screen's progress dialog. On HTTP 200, each block of the first data
 * entry goes to the matching static bind method on the activity. Any other status, or a transport
 * failure, is shown as a short toast with the server message or exception text.
 */
package app.listeners;

import android.widget.Toast;

import com.dalvinor.vahaninformation.activity.BikeVariantDetailsActivity;

import app.model.BikeVariantResponse;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BikeVariantDetailsCallback implements Callback<BikeVariantResponse> {
    public final BikeVariantDetailsActivity activity;

    public BikeVariantDetailsCallback(BikeVariantDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<BikeVariantResponse> call, Response<BikeVariantResponse> response) {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        // Only exactly 200 counts as success; any other code, including other 2xx codes, falls to
        // the toast branch.
        if (response.code() == HttpURLConnection.HTTP_OK) {
            try {
                // Every block comes from data.get(0), so an empty data list throws before any
                // binding. Any exception stops the remaining binds, so sections after the failing
                // one stay unfilled.
                var engineSpecs = response.body().data.get(0).engine;
                BikeVariantDetailsActivity.bindEngine(activity, engineSpecs);
                var mileageSpecs = response.body().data.get(0).mileage;
                BikeVariantDetailsActivity.bindPerformance(activity, mileageSpecs);
                var featureSpecs = response.body().data.get(0).features;
                BikeVariantDetailsActivity.bindInstruments(activity, featureSpecs);
                var chassisSpecs = response.body().data.get(0).chassis;
                BikeVariantDetailsActivity.bindChassis(activity, chassisSpecs);
                var dimensionSpecs = response.body().data.get(0).dimensions;
                BikeVariantDetailsActivity.bindDimensions(activity, dimensionSpecs);
                var electricalSpecs = response.body().data.get(0).electricals;
                BikeVariantDetailsActivity.bindLighting(activity, electricalSpecs);
                // The tyre and brake block is read from the field named type.
                var tyreSpecs = response.body().data.get(0).type;
                BikeVariantDetailsActivity.bindTyresAndBrakes(activity, tyreSpecs);
                var otherSpecs = response.body().data.get(0).others;
                BikeVariantDetailsActivity.bindFeatures(activity, otherSpecs);
            }catch (Exception e){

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
