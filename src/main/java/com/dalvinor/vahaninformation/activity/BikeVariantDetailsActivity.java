package com.dalvinor.vahaninformation.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvinor.vahaninformation.MyApplication;
import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.newdata.ApiClient;

import app.listeners.BikeVariantDetailsCallback;
import app.model.BikeVariantResponse;
import app.model.VehicleApi;

import static com.dalvinor.vahaninformation.activity.CarVariantDetailsActivity.specText;

/**
 * Specs of the bike variant in the extras (variant_id, variant_name); BikeVariantDetailsCallback
 * binds them section by section.
 */
public class BikeVariantDetailsActivity extends AppCompatActivity {
    public ProgressDialog progressDialog;
    public TextView engineText, performanceText, instrumentsText, chassisText, dimensionsText,
            lightingText, tyresText, featuresText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bike_variant_details);
        ((TextView) findViewById(R.id.txt_variant_name)).setText(getIntent().getStringExtra("variant_name"));
        engineText = findViewById(R.id.txt_engine);
        performanceText = findViewById(R.id.txt_performance);
        instrumentsText = findViewById(R.id.txt_instruments);
        chassisText = findViewById(R.id.txt_chassis);
        dimensionsText = findViewById(R.id.txt_dimensions);
        lightingText = findViewById(R.id.txt_lighting);
        tyresText = findViewById(R.id.txt_tyres);
        featuresText = findViewById(R.id.txt_features);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Getting variant details ...");
        progressDialog.show();
        ApiClient.getClient().create(VehicleApi.class)
                .getBikeVariantDetail(MyApplication.signatureHash, getIntent().getIntExtra("variant_id", 0))
                .enqueue(new BikeVariantDetailsCallback(this));
    }

    public static void bindEngine(BikeVariantDetailsActivity activity, BikeVariantResponse.VariantDetail.EngineSpecs specs) {
        activity.engineText.setText(specText("Engine",
                "Engine Type", specs.engineType, "Displacement", specs.displacement,
                "Max Power", specs.maxPower, "Max Torque", specs.maxTorque,
                "No. of Cylinders", specs.cylinders, "Cooling System", specs.coolingSystem,
                "Valve Per Cylinder", specs.valvesPerCylinder, "Drive Type", specs.driveType,
                "Starting", specs.starting, "Fuel Supply", specs.fuelSupply, "Clutch", specs.clutch,
                "Transmission", specs.transmission, "Gear Box", specs.gearBox, "Bore", specs.bore,
                "Stroke", specs.stroke, "Compression Ratio", specs.compressionRatio,
                "Emission Type", specs.emissionType, "Ignition", specs.ignition));
    }

    public static void bindPerformance(BikeVariantDetailsActivity activity, BikeVariantResponse.VariantDetail.MileageSpecs specs) {
        activity.performanceText.setText(specText("Mileage and Performance",
                "City Mileage", specs.cityMileage, "Highway Mileage", specs.highwayMileage,
                "Max Speed", specs.maxSpeed, "Acceleration (0-60 Kmph)", specs.acceleration0to60,
                "Acceleration (0-80 Kmph)", specs.acceleration0to80,
                "Quarter Mile", specs.quarterMile, "Braking (60-0 Kmph)", specs.braking60to0));
    }

    public static void bindInstruments(BikeVariantDetailsActivity activity, BikeVariantResponse.VariantDetail.FeatureSpecs specs) {
        activity.instrumentsText.setText(specText("Instruments",
                "ABS", specs.abs, "Braking Type", specs.brakingType,
                "Speedometer", specs.speedometer, "Tachometer", specs.tachometer,
                "Odometer", specs.odometer, "Tripmeter", specs.tripmeter,
                "Fuel Gauge", specs.fuelGauge, "Console", specs.console,
                "Pass Switch", specs.passSwitch, "Passenger Footrest", specs.passengerFootrest,
                "Clock", specs.clock, "Additional Features", specs.additionalFeatures,
                "Display", specs.display, "Service Due Indicator", specs.serviceDueIndicator,
                "External Fuel Filling", specs.externalFuelFilling, "Carry Hook", specs.carryHook,
                "Real Time Mileage Indicator", specs.realTimeMileageIndicator,
                "Charging Point", specs.chargingPoint, "Stepup Seat", specs.stepupSeat,
                "i3s Technology", specs.i3sTechnology));
    }

    public static void bindChassis(BikeVariantDetailsActivity activity, BikeVariantResponse.VariantDetail.ChassisSpecs specs) {
        activity.chassisText.setText(specText("Chassis",
                "Chassis", specs.chassis, "Body Type", specs.bodyType,
                "Front Suspension", specs.frontSuspension, "Rear Suspension", specs.rearSuspension,
                "Body Graphics", specs.bodyGraphics));
    }

    public static void bindDimensions(BikeVariantDetailsActivity activity, BikeVariantResponse.VariantDetail.DimensionSpecs specs) {
        activity.dimensionsText.setText(specText("Dimensions",
                "Length", specs.length, "Width", specs.width, "Height", specs.height,
                "Fuel Capacity", specs.fuelCapacity, "Ground Clearance", specs.groundClearance,
                "Wheelbase", specs.wheelbase, "Kerb Weight", specs.kerbWeight,
                "Saddle Height", specs.saddleHeight, "Underseat storage", specs.underseatStorage,
                "Load Capacity", specs.loadCapacity));
    }

    public static void bindLighting(BikeVariantDetailsActivity activity, BikeVariantResponse.VariantDetail.ElectricalSpecs specs) {
        activity.lightingText.setText(specText("Electricals",
                "Headlight", specs.headlight, "Tail Light", specs.tailLight,
                "Turn Signal Lamp", specs.turnSignalLamp, "DRLs", specs.drls,
                "Low Battery Indicator", specs.lowBatteryIndicator,
                "Low Fuel Indicator", specs.lowFuelIndicator,
                "Battery Capacity", specs.batteryCapacity, "Navigation", specs.navigation,
                "LED Tail Lights", specs.ledTailLights, "Battery Type", specs.batteryType,
                "Mobile Connectivity", specs.mobileConnectivity, "Boot Light", specs.bootLight));
    }

    public static void bindTyresAndBrakes(BikeVariantDetailsActivity activity, BikeVariantResponse.VariantDetail.TyreSpecs specs) {
        activity.tyresText.setText(specText("Tyres and Brakes",
                "Tyre Size", specs.tyreSize, "Tyre Type", specs.tyreType,
                "Wheel Size", specs.wheelSize, "Wheels Type", specs.wheelsType,
                "Front Brake", specs.frontBrake, "Rear Brake", specs.rearBrake,
                "Front Brake Diameter", specs.frontBrakeDiameter,
                "Rear Brake Diameter", specs.rearBrakeDiameter, "Radial Tyre", specs.radialTyre,
                "Front Tyre Pressure (Rider)", specs.frontTyrePressureRider,
                "Rear Tyre Pressure (Rider)", specs.rearTyrePressureRider,
                "Front Tyre Pressure (Rider & Pillion)", specs.frontTyrePressureRiderPillion,
                "Rear Tyre Pressure (Rider & Pillion)", specs.rearTyrePressureRiderPillion));
    }

    public static void bindFeatures(BikeVariantDetailsActivity activity, BikeVariantResponse.VariantDetail.OtherSpecs specs) {
        activity.featuresText.setText(specText("Other Features",
                "Fuel Reserve", specs.fuelReserve, "Pilot Lamps", specs.pilotLamps,
                "Traction Control", specs.tractionControl,
                "Engine Kill Switch", specs.engineKillSwitch,
                "Seat Opening Switch", specs.seatOpeningSwitch,
                "Distance to Empty Indicator", specs.distanceToEmptyIndicator,
                "Motor Type", specs.motorType, "Motor Power", specs.motorPower, "Range", specs.range,
                "Battery Charging Time", specs.batteryChargingTime,
                "Fast Charging", specs.fastCharging, "Riding Modes", specs.ridingModes,
                "Projector Headlights", specs.projectorHeadlights,
                "Engine Immobilizer", specs.engineImmobilizer,
                "Anti Theft Alarm", specs.antiTheftAlarm, "ARAI Mileage", specs.araiMileage,
                "Acceleration (0-40 Kmph)", specs.acceleration0to40,
                "Average Fuel economy Indicator", specs.averageFuelEconomyIndicator));
    }
}
