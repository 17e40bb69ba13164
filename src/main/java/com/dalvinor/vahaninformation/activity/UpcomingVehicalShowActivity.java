/*
 * Shows the detail page for one entry of the shared upcoming-vehicle list. onCreate picks the
 * entry by the "abc" extra, fills nine text views from its string fields and loads its image with
 * Glide. It also creates an interstitial ad, starts loading it and gives it a listener that
 * receives this activity. The lifecycle methods keep the paused flag current, and onBackPressed
 * uses that flag with the ad's load state to decide between showing the ad and finishing.
 */
package com.dalvinor.vahaninformation.activity;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.google.android.gms.ads.InterstitialAd;
import com.dalvinor.vahaninformation.MyApplication;
import com.dalvinor.vahaninformation.R;

import app.data.FuelPriceStrings;
import app.listeners.UpcomingShowActivityAdListener;
import app.model.UpcomingVehicleModel;
import util.app.AppUtils;

import java.util.ArrayList;

public class UpcomingVehicalShowActivity extends AppCompatActivity {

    /**
     * False only between onResume and the next onPause, onStop or onDestroy. An ad is shown only
     * while it is false.
     */
    public boolean paused;
    /**
     * Left null when onCreate finishes early, hence the null test in onBackPressed.
     */
    public InterstitialAd interstitialAd;
    public TextView vehicleNameTextView,maker,price,mileage,capacity,topspeed,launchdate,power,description;
    public ArrayList<UpcomingVehicleModel> vehicles;
    public ImageView vehicleImageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upcoming_vehical_show);

        // setStatusBarColor works only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added and
        // FLAG_TRANSLUCENT_STATUS cleared. The last flag requests dark status-bar icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            View decor = getWindow().getDecorView();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.statusbarcolor));
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }


        // The arrow reuses onBackPressed, so it follows the same ad-or-finish rule as the back
        // key.
        ImageView leftArrow = findViewById(R.id.img_left_arrow);
        leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        paused = false;
        // With no extra the index is 1, the second item.
        int index = getIntent().getIntExtra("abc",1);

        // This list is set only by UpcomingVehicalActivity.onPostExecute. Opened any other way,
        // such as restored after the process was killed, it can be empty: the screen then closes.
        vehicles = FuelPriceStrings.upcomingVehicles;
        // Example: an empty list with the default index 1 finishes here, before any ad is created
        // or view is bound.
        if (index >= vehicles.size()) {
            finish();
            return;
        }
        UpcomingVehicleModel vehicle = vehicles.get(index);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));
        // isLoaded stays false until this load completes, so an early back press simply finishes.
        AppUtils.loadInterstitialAd(interstitialAd);
        interstitialAd.setAdListener(new UpcomingShowActivityAdListener(this));

        vehicleNameTextView = findViewById(R.id.vehicalname);
        maker = findViewById(R.id.vehicalmaker);
        price = findViewById(R.id.vehicalprice);
        mileage = findViewById(R.id.vehicalMileage);
        capacity = findViewById(R.id.vehicalCapacity);
        topspeed = findViewById(R.id.vehicaltopspeed);
        power = findViewById(R.id.vehicalPower);
        launchdate = findViewById(R.id.vehicallaunchdate);
        description = findViewById(R.id.vehicaldescription);

        vehicleImageView = findViewById(R.id.vehicalimage);

        vehicleNameTextView.setText(vehicle.name);
        maker.setText(vehicle.maker);
        price.setText(vehicle.price);
        capacity.setText(vehicle.capacity);
        mileage.setText(vehicle.mileage);
        topspeed.setText(vehicle.topSpeed);
        power.setText(vehicle.power);
        launchdate.setText(vehicle.launchDate);
        description.setText(vehicle.description);

        RequestBuilder<Drawable> requestBuilder = Glide
                .with(this)
                .load(vehicle.imageUrl);

        // Returning false from both callbacks leaves Glide's normal display and failure handling
        // in place.
        requestBuilder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object o, com.bumptech.glide.request.target.Target<Drawable> target, boolean b) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable drawable, Object o, com.bumptech.glide.request.target.Target<Drawable> target, DataSource dataSource, boolean b) {
                return false;
            }
        });

        requestBuilder.into(vehicleImageView);
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        paused = true;
    }

    @Override
    public void onDestroy() {
        paused = true;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        ActivityHelper.onBackNavigation();

        try {
            if (interstitialAd != null && interstitialAd.isLoaded() && !paused) {
                // finish is not called on this path, so the screen stays open behind the ad.
                interstitialAd.show();
                MyApplication.appOpenManager.isInterstrialShow = true;
            } else {
                finish();
            }
        } catch (Exception e) {
            // A throw inside the try leaves the screen open, with no ad shown.
            e.printStackTrace();
        }
    }
}
