/*
 * Retrofit callback for a remote configuration request. When the status flag is true, it swaps the
 * global base URL used by later API calls. If the config also marks the feature as off, it hides
 * the vehicle search block on the search screen.
 */
package app.listeners;

import android.view.View;

import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.activity.SearchMainActivity;
import com.dalvinor.vahaninformation.newdata.GlobalReferenceEngine;
import com.dalvinor.vahaninformation.newdata.UrlModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiUrlCallback implements Callback<UrlModel> {
    public final SearchMainActivity activity;

    public ApiUrlCallback(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<UrlModel> call, Response<UrlModel> response) {

        // Only a body whose status flag is true changes anything; onFailure and a false status
        // leave the current base URL as it is.
        if (response.body().isStatus()) {
            GlobalReferenceEngine.API_BASE_URL = response.body().getData().getLink();
            if (!response.body().getData().isEnable()) {
                activity.findViewById(R.id.searchvehiclell).setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onFailure(Call<UrlModel> call, Throwable throwable) {

    }
}
