/*
 * Shows the detail page for one entry of the shared super-vehicle list. onCreate picks the entry
 * by the "abc" intent extra, copies nine of its string fields into text views and loads its image
 * with Glide. It also creates an interstitial ad, starts loading it and attaches a listener that
 * is built with this activity. The lifecycle callbacks keep the paused flag current, and
 * onBackPressed combines that flag with the ad's load state to choose between showing the ad and
 * finishing at once.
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
import app.listeners.ShowActivityAdListener;
import app.model.VehicleModel;
import util.app.AppUtils;

import java.util.ArrayList;

public class SuperVehicalShowActivity extends AppCompatActivity {

    /**
     * True from onPause, onStop or onDestroy until the next onResume. onBackPressed shows an ad
     * only while this is false, so an ad is never shown from a screen that is not in the
     * foreground.
     */
    public boolean paused;
    /**
     * Stays null when onCreate returns early for an out-of-range index, which is why onBackPressed
     * tests it for null.
     */
    public InterstitialAd interstitialAd;
    public TextView vehicleNameTextView,maker,price,mileage,capacity,topspeed,launchdate,power,description;
    /**
     * Holds the same list object as FuelPriceStrings.superVehicles, not a copy.
     */
    public ArrayList<VehicleModel> vehicles;
    public ImageView vehicleImageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_vehical_show);

        // setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // translucent status cleared. The light-status flag asks for dark status-bar icons over
        // that colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            View decor = getWindow().getDecorView();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.statusbarcolor));
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // The arrow goes through onBackPressed, so it gets the same show-ad-or-finish choice as
        // the system back key.
        ImageView leftArrow = findViewById(R.id.img_left_arrow);
        leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        paused = false;
        // The index defaults to 1 when the extra is missing, so a launch without "abc" shows the
        // second entry.
        int index = getIntent().getIntExtra("abc",1);

        // This reads the shared list that SupervehicalActivity publishes in onPostExecute; if that
        // list is shorter than the index, such as after the process was killed, the screen closes.
        vehicles = FuelPriceStrings.superVehicles;
        // Example: with 4 vehicles, indexes 0 to 3 are shown and index 4 finishes. The return
        // skips ad creation and view binding entirely.
        if (index >= vehicles.size()) {
            finish();
            return;
        }
        VehicleModel vehicle = vehicles.get(index);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));
        // Loading finishes later, and isLoaded stays false until it does. A back press before then
        // finishes the screen without an ad.
        AppUtils.loadInterstitialAd(interstitialAd);
        interstitialAd.setAdListener(new ShowActivityAdListener(this));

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

        // Both callbacks return false, so Glide still puts the drawable into the target, or runs
        // its usual failure handling.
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
        // ActivityHelper.onBackNavigation runs on every back press, whether an ad is shown or not.
        ActivityHelper.onBackNavigation();

        try {
            if (interstitialAd != null && interstitialAd.isLoaded() && !paused) {
                // On this path the method does not call finish, so the activity stays open behind
                // the ad.
                interstitialAd.show();
                MyApplication.appOpenManager.isInterstrialShow = true;
            } else {
                finish();
            }
        } catch (Exception e) {
            // If anything in the try throws, this back press neither shows an ad nor finishes the
            // screen.
            e.printStackTrace();
        }
    }
}
