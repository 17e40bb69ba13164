/*
 * Lists upcoming vehicles in a two-column grid. onCreate starts UpcomingVehicleLoadTask. That task
 * shows a cancellable progress dialog, fetches a JSON document on a background thread, and turns
 * each element of its "data" array into an UpcomingVehicleModel appended to the vehicles list.
 * onPostExecute then sets the grid layout, wraps the same list in an UpcomingVehicleAdapter,
 * stores it in FuelPriceStrings.upcomingVehicles for the detail screen, and closes the dialog. The
 * adapter binds a name and a Glide image per cell, and a click listener built with the cell's
 * position.
 */
package com.dalvinor.vahaninformation.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dalvinor.vahaninformation.R;

import app.data.FuelPriceStrings;
import app.listeners.UpcomingVehicalImageLoadListener;
import app.listeners.UpcomingVehicalItemClickListener;
import app.model.UpcomingVehicleModel;
import app.network.HttpFetcher;

import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UpcomingVehicalActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public UpcomingVehicleAdapter adapter;
    /**
     * The only list this screen fills. The adapter and FuelPriceStrings.upcomingVehicles later
     * refer to this same object rather than copies.
     */
    public ArrayList<UpcomingVehicleModel> vehicles = new ArrayList<>();
    /**
     * Set in onPreExecute. Either onPostExecute or onDestroy dismisses it, whichever finds it
     * still showing.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upcoming_vehical);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            View decor = getWindow().getDecorView();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.statusbarcolor));
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }


        // This class does not override onBackPressed, so the arrow and the back key both use the
        // inherited behaviour and make no ActivityHelper call.
        ImageView leftArrow = findViewById(R.id.img_left_arrow);
        leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        recyclerView = findViewById(R.id.upcoming_recyclervidhew);

        UpcomingVehicleLoadTask loadTask = new UpcomingVehicleLoadTask();
        // A fresh task runs on every onCreate, so recreating the activity fetches the data again.
        loadTask.execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public class UpcomingVehicleLoadTask extends AsyncTask<Void, Void, Void> {

        public String response;

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(UpcomingVehicalActivity.this);
            progressDialog.setMessage("Please Wait...");
            // Cancelling the dialog does not stop the task; the grid still appears when loading
            // ends.
            progressDialog.setCancelable(true);
            progressDialog.show();
        }

        @Override
        public Void doInBackground(Void... voids) {
            // Spaces would become %20, but the literal contains none, so the address passes
            // through as written.
            String link = "https://vehicle-data.example/application/supervehicles/upcomingsjson.json"
                    .replaceAll(" ", "%20");

            try {
                URL url = new URL(link);

                response = HttpFetcher.fetch(url);

                // An empty response leaves vehicles empty, and the grid then shows no cells.
                if(!response.equalsIgnoreCase("")) {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    // Elements are collected here first, so a JSONException on any element reaches
                    // the catch before addAll and adds nothing. Example: 6 elements where element
                    // 3 lacks "mileage" leave vehicles empty.
                    ArrayList<UpcomingVehicleModel> tempList = new ArrayList<>();

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        UpcomingVehicleModel vehicle = new UpcomingVehicleModel();

                        // the id must be present but is not kept
                        object.getInt("id");
                        vehicle.name = object.getString("name");
                        vehicle.launchDate = object.getString("expected_launch");
                        vehicle.price = object.getString("expected_price");
                        vehicle.imageUrl = object.getString("image");
                        vehicle.maker = object.getString("maker");
                        // The keys, "capicity" and "description1" among them, must match the
                        // feed's spelling exactly or getString throws.
                        vehicle.capacity = object.getString("capicity");
                        vehicle.power = object.getString("power");
                        vehicle.topSpeed = object.getString("top_speed");
                        vehicle.mileage = object.getString("mileage");
                        vehicle.description = object.getString("description1");

                        tempList.add(vehicle);
                    }

                    vehicles.addAll(tempList);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // onPostExecute still runs and shows whatever the list holds, possibly nothing.
            }

            return null;
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Two columns per row. Example: 7 vehicles fill 4 rows, and the last row holds one
            // cell.
            recyclerView.setLayoutManager(new GridLayoutManager(UpcomingVehicalActivity.this, 2));

            adapter = new UpcomingVehicleAdapter(UpcomingVehicalActivity.this, vehicles);

            // The shared list is set before setAdapter, so it is in place before any cell can be
            // clicked. A clicked position then indexes the same entries the detail screen reads.
            FuelPriceStrings.upcomingVehicles = vehicles;
            recyclerView.setAdapter(adapter);

            // Skips the dismiss if the user already cancelled the dialog.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    public class UpcomingVehicleAdapter extends RecyclerView.Adapter<UpcomingVehicleAdapter.UpcomingVehicleViewHolder> {

        public Context context;
        public ArrayList<UpcomingVehicleModel> vehicles;

        public UpcomingVehicleAdapter(Context context, ArrayList<UpcomingVehicleModel> vehicles) {
            this.context = context;
            this.vehicles = vehicles;
        }

        @Override
        public UpcomingVehicleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view;
            LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
            view = layoutInflater.inflate(R.layout.whats_new_item, viewGroup, false);

            return new UpcomingVehicleViewHolder(view);
        }

        @Override
        public void onBindViewHolder(UpcomingVehicleViewHolder vehicleViewHolder, int i) {
            // A holder marked this way is not reused for another position, so a late image load
            // cannot show in the wrong cell.
            vehicleViewHolder.setIsRecyclable(false);

            final UpcomingVehicleModel vehicle = vehicles.get(i);

            RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .load(vehicle.imageUrl);

            requestBuilder.listener(new UpcomingVehicalImageLoadListener(this, vehicleViewHolder));

            requestBuilder.into(vehicleViewHolder.thumbImage);

            vehicleViewHolder.nameView.setText(vehicle.name);

            // Position i is valid for FuelPriceStrings.upcomingVehicles too, because the adapter
            // wraps that same list.
            vehicleViewHolder.thumbImage.setOnClickListener(new UpcomingVehicalItemClickListener(this, i));
        }

        @Override
        public int getItemCount() {
            // Zero until onPostExecute attaches a filled list, or for good if the fetch failed.
            return vehicles.size();
        }

        public class UpcomingVehicleViewHolder extends RecyclerView.ViewHolder {

            public ImageView thumbImage;
            public TextView nameView;
            public LinearLayout tabLayout;

            public UpcomingVehicleViewHolder(View vehicleView) {
                super(vehicleView);

                thumbImage = vehicleView.findViewById(R.id.thumb_image);
                nameView = vehicleView.findViewById(R.id.text_name);
                tabLayout = vehicleView.findViewById(R.id.tabLayout);
            }
        }
    }
}
