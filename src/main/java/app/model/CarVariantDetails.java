package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Car variant reply. Like BikeVariantResponse, every spec is the server's text with units and the
 * keys are the spec labels.
 */
public class CarVariantDetails {

    @SerializedName("message")
    public String message;

    @SerializedName("data")
    public ArrayList<VariantDetail> data;

    public static class VariantDetail {

        @SerializedName("engine")
        public EngineSpecs engine;

        @SerializedName("fuel")
        public FuelSpecs fuel;

        @SerializedName("chassis")
        public ChassisSpecs chassis;

        @SerializedName("dimensions")
        public DimensionSpecs dimensions;

        @SerializedName("features")
        public FeatureSpecs features;

        public static class EngineSpecs {
            @SerializedName("Engine Type")
            public String engineType;
            /**
             * A bare number; the screens add " cc".
             */
            @SerializedName("Displacement")
            public String displacement;
            @SerializedName("Max Power")
            public String maxPower;
            @SerializedName("Max Torque")
            public String maxTorque;
            @SerializedName("No. of Cylinders")
            public String cylinders;
            @SerializedName("Transmission")
            public String transmission;
        }

        public static class FuelSpecs {
            @SerializedName("Fuel Type")
            public String fuelType;
            /**
             * A bare number; the screens add "KM/L".
             */
            @SerializedName("Mileage")
            public String mileage;
            @SerializedName("Fuel Tank Capacity")
            public String tankCapacity;
            @SerializedName("Emission Norm")
            public String emissionNorm;
        }

        public static class ChassisSpecs {
            @SerializedName("Front Suspension")
            public String frontSuspension;
            @SerializedName("Rear Suspension")
            public String rearSuspension;
            @SerializedName("Steering Type")
            public String steeringType;
            @SerializedName("Front Brake Type")
            public String frontBrake;
            @SerializedName("Rear Brake Type")
            public String rearBrake;
        }

        public static class DimensionSpecs {
            @SerializedName("Length")
            public String length;
            @SerializedName("Width")
            public String width;
            @SerializedName("Height")
            public String height;
            @SerializedName("Seating Capacity")
            public String seatingCapacity;
            @SerializedName("Boot Space")
            public String bootSpace;
        }

        public static class FeatureSpecs {
            @SerializedName("Power Steering")
            public String powerSteering;
            @SerializedName("Air Conditioner")
            public String airConditioner;
            @SerializedName("Power Windows")
            public String powerWindows;
            @SerializedName("Airbags")
            public String airbags;
            @SerializedName("ABS")
            public String abs;
        }
    }
}
