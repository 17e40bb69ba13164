package com.dalvinor.vahaninformation.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.dalvinor.vahaninformation.MyApplication;
import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.newdata.SearchVehicleHistory;

import app.listeners.VehicleDetailsAdListener;
import app.listeners.VehicleDetailsBackClickListener;
import app.listeners.VehicleDetailsBackPressListener;
import app.listeners.VehicleDetailsClickListener;

/**
 * Shows the registration details of one vehicle (a SearchVehicleHistory extra). Engine and
 * chassis details stay hidden until "more details" is tapped, which may show the interstitial.
 */
public class VehicleDetailsActivity extends AppCompatActivity {
    public static final String EXTRA_DETAILS = "VEHICLE_DETAILS";
    public InterstitialAd interstitialAd;
    public boolean isPaused = false;
    public View moreDetailsButton;
    public View moreDetailsLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_details);
        SearchVehicleHistory details = (SearchVehicleHistory) getIntent().getSerializableExtra(EXTRA_DETAILS);
        int[] ids = {R.id.txt_regn_number, R.id.txt_owner_name, R.id.txt_maker_model, R.id.txt_fuel_type, R.id.txt_rto, R.id.txt_reg_date,
                R.id.txt_fit_upto, R.id.txt_vehicle_class, R.id.txt_vehicle_age, R.id.txt_state, R.id.txt_engine_number, R.id.txt_chasis_number};
        String[] labels = {"Registration No", "Owner Name", "Maker / Model", "Fuel Type", "RTO", "Registration Date",
                "Fitness Upto", "Vehicle Class", "Vehicle Age", "State", "Engine No", "Chassis No"};
        String[] values = {details.regnNumber, details.ownerName, details.makerModel, details.fuelType, details.rto, details.regDate,
                details.fitUpTo, details.vehicleClass, details.vehicleAge, details.state, details.engineNumber, details.chasisNumber};
        for (int i = 0; i < ids.length; i++) {
            ((TextView) findViewById(ids[i])).setText(labels[i] + ": " + values[i]);
        }
        moreDetailsLayout = findViewById(R.id.layout_more_details);
        moreDetailsButton = findViewById(R.id.btn_more_details);
        moreDetailsButton.setOnClickListener(new VehicleDetailsClickListener(this));
        findViewById(R.id.back).setOnClickListener(new VehicleDetailsBackClickListener(this));
        findViewById(R.id.btn_back).setOnClickListener(new VehicleDetailsBackPressListener(this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new VehicleDetailsAdListener(this));
    }

    /**
     * Reveals the engine and chassis details, over the interstitial when one is ready.
     */
    public static void onDetailsClicked(VehicleDetailsActivity activity) {
        activity.moreDetailsLayout.setVisibility(View.VISIBLE);
        activity.moreDetailsButton.setVisibility(View.GONE);
        if (activity.interstitialAd.isLoaded() && !activity.isPaused) {
            activity.interstitialAd.show();
            MyApplication.appOpenManager.isInterstrialShow = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
    }
}
