package app.listeners;

import android.view.View;

import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.activity.SearchMainActivity;
import com.dalvinor.vahaninformation.newdata.GlobalReferenceEngine;
import com.dalvinor.vahaninformation.newdata.UrlModel;

import p.b;
import p.d;
import p.n_2;

/**
 * Receives the remote URL config and sets the base URL used by later API calls.
 */
public class ApiUrlCallback implements d<UrlModel> {
    public final SearchMainActivity activity;

    public ApiUrlCallback(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(b<UrlModel> call, n_2<UrlModel> response) {

        // Nothing changes unless the status flag is true; a failed call is ignored.
        if (response.b.isStatus()) {
            GlobalReferenceEngine.API_BASE_URL = response.b.getData().getLink();
            // When the config marks the link disabled, the vehicle search section is hidden.
            if (!response.b.getData().isEnable()) {
                activity.findViewById(R.id.searchvehiclell).setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void a(b<UrlModel> call, Throwable throwable) {

    }
}
