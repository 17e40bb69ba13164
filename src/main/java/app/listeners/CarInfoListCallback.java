/*
 * Loads the list of car companies into the car info screen and wires its search box to filter that
 * list. On HTTP 200 the companies are stored on the activity and in the company cache, then shown
 * through a new CompanyAdapter tagged "car". A query listener is also installed that rebuilds the
 * adapter from matching entries. The listener reads activity.companies on every query, so it
 * filters whatever list is stored there at that moment.
 */
package app.listeners;

import android.widget.Toast;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.dalvinor.vahaninformation.activity.CarInfoActivity;

import app.model.CarListResponse;
import app.model.CompanyCache;
import app.vehicle.adapter.CompanyAdapter;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarInfoListCallback implements Callback<CarListResponse> {
    public final CarInfoActivity activity;

    public CarInfoListCallback(CarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CarListResponse> call, Response<CarListResponse> response) {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        if (response.code() == HttpURLConnection.HTTP_OK) {
            try {
                // A missing body or companies list throws here or at size(). The catch swallows
                // it, leaving the screen with no new adapter and no search listener.
                activity.companies = response.body().companies;
                // The car list is also kept in the shared company cache, which other screens may
                // read.
                CompanyCache.carCompanies = activity.companies;
                if (activity.companies.size() > 0) {
                    activity.companyAdapter = new CompanyAdapter(activity, activity.companies, "car");
                    activity.companyRecyclerView.setAdapter(activity.companyAdapter);

                }
                // The adapter is set again whatever the size, so an empty list still ends up with
                // an empty adapter attached.
                activity.companyAdapter = new CompanyAdapter(activity, activity.companies, "car");
                activity.companyRecyclerView.setAdapter(activity.companyAdapter);

                activity.searchView.setOnQueryTextListener(new SimpleSearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String s) {
                        // Matching is a case-insensitive substring test on the company name. For
                        // example, the query "ta" keeps "Beta" but drops "Alpha".
                        ArrayList list_filtered = new ArrayList<>();
                        for (int i = 0; i < activity.companies.size(); i++) {
                            if (activity.companies.get(i).name.toLowerCase().contains(s.toLowerCase())) {
                                list_filtered.add(activity.companies.get(i));

                            }
                        }
                        // When nothing matches, the previous adapter stays, so the list keeps
                        // showing the last non-empty result instead of going blank.
                        if (list_filtered.size() > 0) {


                            activity.companyAdapter = new CompanyAdapter(activity, list_filtered, "car");
                            activity.companyRecyclerView.setAdapter(activity.companyAdapter);

                        }
                        // Returning false lets the search view carry on with its own default
                        // handling of the submit.
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String s) {
                        // Same filter as submit, run on every text change. An empty query matches
                        // every name, so deleting the text restores the full list.
                        ArrayList list_filtered = new ArrayList<>();
                        for (int i = 0; i < activity.companies.size(); i++) {
                            if (activity.companies.get(i).name.toLowerCase().contains(s.toLowerCase())) {
                                list_filtered.add(activity.companies.get(i));

                            }
                        }
                        if (list_filtered.size() > 0) {


                            activity.companyAdapter = new CompanyAdapter(activity, list_filtered, "car");
                            activity.companyRecyclerView.setAdapter(activity.companyAdapter);

                        }
                        return false;
                    }

                    @Override
                    public boolean onQueryTextCleared() {

                        // Clearing rebuilds the adapter from the full stored list, but only when
                        // it holds at least one company.
                        if (activity.companies.size() > 0) {
                            activity.companyAdapter = new CompanyAdapter(activity, activity.companies, "car");
                            activity.companyRecyclerView.setAdapter(activity.companyAdapter);
                        }
                        return false;
                    }
                });
            } catch (Exception e) {

            }
        } else {
            // Toasts here use the application context, whereas the detail callbacks pass the
            // activity.
            Toast.makeText(activity.getApplicationContext(), response.message(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onFailure(Call<CarListResponse> call, Throwable throwable) {
        // A failure closes the progress dialog and is toasted.
        if (activity.progressDialog.isShowing())
            activity.progressDialog.dismiss();
        Toast.makeText(activity.getApplicationContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
