package com.dalvinor.vahaninformation.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvinor.vahaninformation.MyApplication;
import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.newdata.ApiClient;

import app.listeners.CarVariantDetailsCallback;
import app.model.CarVariantDetails;
import app.model.VehicleApi;

/**
 * Specs of the car variant in the extras (variant_id, variant_name); CarVariantDetailsCallback
 * binds them section by section.
 */
public class CarVariantDetailsActivity extends AppCompatActivity {
    public ProgressDialog progressDialog;
    public TextView engineText, fuelText, chassisText, dimensionsText, featuresText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_variant_details);
        ((TextView) findViewById(R.id.txt_variant_name)).setText(getIntent().getStringExtra("variant_name"));
        engineText = findViewById(R.id.txt_engine);
        fuelText = findViewById(R.id.txt_fuel);
        chassisText = findViewById(R.id.txt_chassis);
        dimensionsText = findViewById(R.id.txt_dimensions);
        featuresText = findViewById(R.id.txt_features);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Getting variant details ...");
        progressDialog.show();
        ApiClient.getClient().create(VehicleApi.class)
                .getCarVariantDetail(MyApplication.signatureHash, getIntent().getIntExtra("variant_id", 0))
                .enqueue(new CarVariantDetailsCallback(this));
    }

    /**
     * The section title, then one "label: value" line for each value the server sent.
     */
    public static String specText(String title, String... labelsAndValues) {
        StringBuilder text = new StringBuilder(title);
        for (int i = 0; i + 1 < labelsAndValues.length; i += 2) {
            if (labelsAndValues[i + 1] != null) {
                text.append('\n').append(labelsAndValues[i]).append(": ").append(labelsAndValues[i + 1]);
            }
        }
        return text.toString();
    }

    public static void bindEngine(CarVariantDetailsActivity activity, CarVariantDetails.VariantDetail.EngineSpecs specs) {
        activity.engineText.setText(specText("Engine",
                "Engine Type", specs.engineType, "Displacement (cc)", specs.displacement,
                "Max Power", specs.maxPower, "Max Torque", specs.maxTorque,
                "No. of Cylinders", specs.cylinders, "Transmission", specs.transmission));
    }

    public static void bindFuel(CarVariantDetailsActivity activity, CarVariantDetails.VariantDetail.FuelSpecs specs) {
        activity.fuelText.setText(specText("Fuel",
                "Fuel Type", specs.fuelType, "Mileage (KM/L)", specs.mileage,
                "Fuel Tank Capacity", specs.tankCapacity, "Emission Norm", specs.emissionNorm));
    }

    public static void bindChassis(CarVariantDetailsActivity activity, CarVariantDetails.VariantDetail.ChassisSpecs specs) {
        activity.chassisText.setText(specText("Chassis",
                "Front Suspension", specs.frontSuspension, "Rear Suspension", specs.rearSuspension,
                "Steering Type", specs.steeringType, "Front Brake Type", specs.frontBrake,
                "Rear Brake Type", specs.rearBrake));
    }

    public static void bindDimensions(CarVariantDetailsActivity activity, CarVariantDetails.VariantDetail.DimensionSpecs specs) {
        activity.dimensionsText.setText(specText("Dimensions",
                "Length", specs.length, "Width", specs.width, "Height", specs.height,
                "Seating Capacity", specs.seatingCapacity, "Boot Space", specs.bootSpace));
    }

    public static void bindFeatures(CarVariantDetailsActivity activity, CarVariantDetails.VariantDetail.FeatureSpecs specs) {
        activity.featuresText.setText(specText("Features",
                "Power Steering", specs.powerSteering, "Air Conditioner", specs.airConditioner,
                "Power Windows", specs.powerWindows, "Airbags", specs.airbags, "ABS", specs.abs));
    }
}
