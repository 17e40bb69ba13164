/*
 * Fetches the list of bike companies from a REST endpoint with Retrofit and Gson and shows it in a
 * three-column grid that a search box can filter. onCreate sets up the status bar, views and
 * listeners, then calls loadBikeInfo. A successful response stores the list in vehicleList and in
 * the shared CompanyCache.bikeCompanies, sets a CompanyAdapter, and installs the search listener
 * that filters vehicleList. A network failure starts one automatic reload through retryLoad,
 * guarded by the retried flag. One progress dialog, created once, is shown for each load and
 * dismissed by its callbacks.
 */
package com.dalvinor.vahaninformation.activity;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.dalvinor.vahaninformation.MyApplication;
import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.widget.BaseRecyclerView;

import app.listeners.BikeInfoBackClickListener;
import app.listeners.BikeInfoRefreshClickListener;
import app.model.CarListResponse;
import app.model.CompanyCache;
import app.model.VehicleApi;
import com.dalvinor.vahaninformation.util.SpacingItemDecoration;
import app.vehicle.adapter.CompanyAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.ArrayList;

public class BikeInfoActivity extends AppCompatActivity {
    public BaseRecyclerView recyclerView;
    public ArrayList<CarListResponse.CompanyItem> vehicleList;
    public CompanyAdapter adapter;
    public ProgressDialog progressDialog;
    public SimpleSearchView searchView;
    public ImageView searchButton, backButton;
    /**
     * Set on the first network failure; nothing in this class clears it, so an instance retries
     * automatically at most once.
     */
    public boolean retried;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bike_info);
        // The translucent status flag is cleared and the draws-bars flag added so that
        // setStatusBarColor takes effect; the light-status-bar flag asks for dark status icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = getWindow();
            final View decorView = getWindow().getDecorView();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(this.getResources().getColor(R.color.statusbarcolor));
            int uiOptions = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(uiOptions);
        }

        // Starts empty and is replaced by the response list, so the search callbacks always work
        // on the latest fetched data.
        vehicleList = new ArrayList<>();

        // Created once and reused by every load; it is not cancelable, so only the callbacks
        // dismiss it.
        progressDialog = new ProgressDialog(BikeInfoActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Getting bike info ...");

        recyclerView = findViewById(R.id.rv_company_list);
        searchView = findViewById(R.id.searchview);
        searchButton = findViewById(R.id.searchbtn);
        backButton = findViewById(R.id.img_left_arrow);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        float spacing = getResources().getDimension(R.dimen.timeline_decorator_spacing);
        // Half the spacing goes to the recycler view and the whole to each item decoration; both
        // are truncated, e.g. 9.5px gives 4 and 9.
        recyclerView.setSpacing((int) (spacing / 2));
        recyclerView.addItemDecoration(new SpacingItemDecoration((int) spacing));

        backButton.setOnClickListener(new BikeInfoBackClickListener(this));
        searchButton.setOnClickListener(new BikeInfoRefreshClickListener(this));
        loadBikeInfo();
    }
    /**
     * Static entry point used from the failure callback to start a fresh load on the given
     * activity.
     */
    public static void retryLoad(BikeInfoActivity activity) {
        activity.loadBikeInfo();
    }
    /**
     * Each call shows the dialog, builds a new Retrofit client and enqueues the request
     * asynchronously; signatureHash may be null if MyApplication could not compute it.
     */
    public final void loadBikeInfo() {
        progressDialog.show();

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("https://api.vehicle-info.example/");
        // Register the converter factory on the builder's factory list
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        builder.addConverterFactory(converterFactory);
        VehicleApi vehicleapi = builder.build().create(VehicleApi.class);
        vehicleapi.getBikeCompanies(MyApplication.signatureHash)
                .enqueue(new Callback<CarListResponse>() {
                    @Override
                    public void onResponse(Call<CarListResponse> call, Response<CarListResponse> response) {
                        // Dismissed before the status check, so the dialog is hidden for success
                        // and error codes alike.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // Only exactly 200 counts as success; any other code, including other 2xx
                        // codes, just dismisses the dialog with no message.
                        if (response.code() == 200) {
                            // A null body or company list throws here and is swallowed, leaving
                            // the grid unchanged and no search listener installed.
                            try {
                                vehicleList = response.body().companies;
                                CompanyCache.bikeCompanies = vehicleList;

                                // With an empty list no adapter is set, so whatever the grid
                                // showed before stays.
                                if (vehicleList.size() > 0) {
                                    adapter = new CompanyAdapter(BikeInfoActivity.this, vehicleList, "bike");
                                    recyclerView.setAdapter(adapter);
                                }
                                searchView.setOnQueryTextListener(new SimpleSearchView.OnQueryTextListener() {
                                    @Override
                                    public boolean onQueryTextCleared() {
                                        if (vehicleList.size() > 0) {
                                            // Clearing the query restores the full list.
                                            adapter = new CompanyAdapter(BikeInfoActivity.this, vehicleList, "bike");
                                            recyclerView.setAdapter(adapter);
                                        }
                                        return false;
                                    }

                                    @Override
                                    public boolean onQueryTextChange(String newText) {
                                        // Matching is a case-insensitive substring test on the
                                        // name; e.g. the query "ET" keeps "Beta" but not "Alpha".
                                        ArrayList<CarListResponse.CompanyItem> newList = new ArrayList<>();
                                        for (int i=0; i<vehicleList.size(); i++) {
                                            if (vehicleList.get(i).name.toLowerCase().contains(newText.toLowerCase()))
                                                newList.add(vehicleList.get(i));
                                        }
                                        // When nothing matches, the adapter is not replaced, so
                                        // the grid keeps showing the previous results instead of
                                        // an empty list.
                                        if (newList.size() > 0) {
                                            adapter = new CompanyAdapter(BikeInfoActivity.this, newList, "bike");
                                            recyclerView.setAdapter(adapter);
                                        }
                                        // Returning false leaves default handling of the event to
                                        // the search view.
                                        return false;
                                    }

                                    @Override
                                    public boolean onQueryTextSubmit(String query) {
                                        // Submitting filters exactly like typing, so pressing
                                        // search re-applies the same substring match to the full
                                        // list.
                                        ArrayList<CarListResponse.CompanyItem> newList = new ArrayList<>();
                                        for (int i=0; i<vehicleList.size(); i++) {
                                            if (vehicleList.get(i).name.toLowerCase().contains(query.toLowerCase()))
                                                newList.add(vehicleList.get(i));
                                        }
                                        if (newList.size() > 0) {
                                            adapter = new CompanyAdapter(BikeInfoActivity.this, newList, "bike");
                                            recyclerView.setAdapter(adapter);
                                        }
                                        return false;
                                    }
                                });
                            } catch (Exception ignored) {
                            }
                        } else {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CarListResponse> call, Throwable t) {
                        // The first network failure starts one new load at once, which shows the
                        // dialog again; a second failure is not retried.
                        if (!retried) {
                            retried = true;
                            // loadBikeInfo shows the dialog at once and enqueues a new call, whose
                            // own callback shares the retried flag and so does not retry again.
                            retryLoad(BikeInfoActivity.this);
                        }
                        // After the retry has just shown the dialog, this branch dismisses it, and
                        // the toast is shown only when the dialog was not showing, that is when
                        // the retry failed too.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        else {
                            Toast.makeText(BikeInfoActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }
    @Override
    public void onBackPressed() {
        // Back closes this screen directly with finish().
        finish();
    }
}
