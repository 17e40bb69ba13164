/*
 * Lists super vehicles in a two-column grid. onCreate starts VehicleLoadTask, which shows a
 * cancellable progress dialog and then, on a background thread, fetches a JSON document over HTTP.
 * It parses each element of the document's "data" array into a VehicleModel and appends the
 * results to the vehicles list. onPostExecute runs on the main thread: it installs the grid layout
 * and a VehicleAdapter over that same list, publishes the list as FuelPriceStrings.superVehicles
 * for the detail screen, and dismisses the dialog. The adapter binds each cell's name and Glide
 * image, and its click listener carries the cell's position.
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
import app.listeners.SuperVehicalImageLoadListener;
import app.listeners.SuperVehicalItemClickListener;
import app.model.VehicleModel;
import app.network.HttpFetcher;

import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SupervehicalActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    /**
     * Filled only inside doInBackground and read only after onPostExecute. The adapter and
     * FuelPriceStrings.superVehicles end up holding this same object.
     */
    public ArrayList<VehicleModel> vehicles = new ArrayList<>();
    public VehicleAdapter adapter;
    /**
     * Created in onPreExecute and dismissed by whichever of onPostExecute or onDestroy first finds
     * it still showing.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supervehical);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            View decor = getWindow().getDecorView();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.statusbarcolor));
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        ImageView leftArrow = findViewById(R.id.img_left_arrow);
        leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        recyclerView = findViewById(R.id.super_recyclervidhew);

        // Each onCreate starts a new fetch, so a recreated activity loads again into its own new
        // list.
        VehicleLoadTask vehicleLoadTask = new VehicleLoadTask();
        vehicleLoadTask.execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public class VehicleLoadTask extends AsyncTask<Void, Void, Void> {

        public String response;

        @Override
        public void onPreExecute() {
            progressDialog = new ProgressDialog(SupervehicalActivity.this);
            progressDialog.setMessage("Please wait...");
            // Because the dialog is cancelable, the user can dismiss it, but the task keeps
            // running and still fills the grid afterwards.
            progressDialog.setCancelable(true);
            progressDialog.show();

            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {
            // replaceAll turns spaces into %20. This literal has none, so link is unchanged.
            String link = "https://vehicle-data.example/application/supervehicles/supervehicles.json".
                    replaceAll(" ", "%20");

            try {
                URL url = new URL(link);

                response = HttpFetcher.fetch(url);

                // An empty response skips parsing, which leaves the list and the grid empty.
                if (!response.equalsIgnoreCase("")) {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    // Entries collect here and reach vehicles only after every element parses.
                    // Example: with 10 elements where element 7 lacks "power", getString throws,
                    // the catch runs before addAll, and none of the 10 is added.
                    ArrayList<VehicleModel> tempList = new ArrayList<>();

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        VehicleModel vehicle = new VehicleModel();

                        // the id must be present but is not kept
                        object.getInt("id");
                        vehicle.name = object.getString("name");
                        vehicle.launchDate = object.getString("expected_launch");
                        vehicle.price = object.getString("expected_price");
                        vehicle.imageUrl= object.getString("image");
                        vehicle.maker = object.getString("maker");
                        // JSON keys must match the feed exactly as written, including "capicity"
                        // and "description1" below.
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
                // After any failure the grid is still built, from an empty or partial list.
            }

            return null;
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Span count 2 puts two cells in each row. Example: 5 vehicles give 3 rows, and the
            // last row holds one cell.
            recyclerView.setLayoutManager(new GridLayoutManager(SupervehicalActivity.this, 2));

            adapter = new VehicleAdapter(SupervehicalActivity.this, vehicles);
            // The list is published only after loading ends, and before any cell exists to click.
            // Adapter positions therefore index this shared list directly.
            FuelPriceStrings.superVehicles = vehicles;

            recyclerView.setAdapter(adapter);

            // The check skips the dismiss when the user has already cancelled the dialog.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    public class VehicleAdapter extends RecyclerView.Adapter<VehicleAdapter.VehicleViewHolder> {

        public Context context;
        public ArrayList<VehicleModel> vehicles;

        public VehicleAdapter(Context context, ArrayList<VehicleModel> vehicles) {
            this.context = context;
            this.vehicles = vehicles;
        }

        @Override
        public VehicleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view;
            LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
            view = layoutInflater.inflate(R.layout.whats_new_item, viewGroup, false);

            return new VehicleViewHolder(view);
        }

        @Override
        public void onBindViewHolder(VehicleViewHolder vehicleViewHolder, int i) {
            // A holder that is not recyclable is never reused for another position, so an image
            // still loading for one vehicle cannot land in another vehicle's cell.
            vehicleViewHolder.setIsRecyclable(false);

            final VehicleModel vehicle = vehicles.get(i);

            RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .load(vehicle.imageUrl);

            requestBuilder.listener(new SuperVehicalImageLoadListener(this, vehicleViewHolder));

            requestBuilder.into(vehicleViewHolder.thumbImage);

            vehicleViewHolder.nameView.setText(vehicle.name);

            // The bind position i indexes both this adapter's list and
            // FuelPriceStrings.superVehicles, which are the same object.
            vehicleViewHolder.thumbImage.setOnClickListener(new SuperVehicalItemClickListener(this, i));
        }

        @Override
        public int getItemCount() {
            // Zero before loading completes, and also when the fetch yields nothing.
            return vehicles.size();
        }

        public class VehicleViewHolder extends RecyclerView.ViewHolder {

            public ImageView thumbImage;
            public TextView nameView;
            public LinearLayout tabLayout;

            public VehicleViewHolder(View vehicleView) {
                super(vehicleView);

                thumbImage = vehicleView.findViewById(R.id.thumb_image);
                nameView = vehicleView.findViewById(R.id.text_name);
                tabLayout = vehicleView.findViewById(R.id.tabLayout);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // No ad is offered here: every back press finishes this list screen straight away.
        ActivityHelper.onBackNavigation();
        finish();
    }
}
