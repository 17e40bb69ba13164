/*
 * Gson target for a bike variant detail reply: a status flag, a message and a list of variants,
 * each split into nested groups for engine, mileage, features, chassis, dimensions, electricals,
 * tyres and other specs. Every spec value is a String, so units and wording stay exactly as the
 * reply gives them and nothing is parsed or checked. Keys are matched through the annotations,
 * many holding spaces, brackets or symbols no Java name can carry, so renaming a field keeps it
 * working but editing an annotation changes which JSON key fills it.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BikeVariantResponse {

    @SerializedName("status")
    public boolean status;

    @SerializedName("message")
    public String message;

    /**
     * A reply without the data key leaves this null rather than empty, so callers need a null
     * check before looping.
     */
    @SerializedName("data")
    public ArrayList<VariantDetail> data;

    /**
     * Static, so Gson can build it and its groups without an enclosing instance.
     */
    public static class VariantDetail {

        /**
         * Left at 0 when the key is absent, since a primitive int cannot be null.
         */
        @SerializedName("id")
        public int id;

        /**
         * Null when the reply has no engine key, like each group below.
         */
        @SerializedName("engine")
        public EngineSpecs engine;

        /**
         * The JSON key here is milege, not the field's name; the annotation has to match the key
         * exactly for this group to fill.
         */
        @SerializedName("milege")
        public MileageSpecs mileage;

        @SerializedName("features")
        public FeatureSpecs features;

        @SerializedName("chassis")
        public ChassisSpecs chassis;

        @SerializedName("dimensions")
        public DimensionSpecs dimensions;

        /**
         * Filled only from the exact key electicals.
         */
        @SerializedName("electicals")
        public ElectricalSpecs electricals;

        /**
         * Despite the field name, this group holds tyre, wheel and brake specs and is filled from
         * the key type.
         */
        @SerializedName("type")
        public TyreSpecs type;

        /**
         * Any group whose key is absent stays null, so each group needs its own null check before
         * its fields are read.
         */
        @SerializedName("others")
        public OtherSpecs others;

        /**
         * Engine group, with one text field per spec label.
         */
        public static class EngineSpecs {
            /**
             * Keys in these groups are title-case labels with spaces, and Gson matches them
             * exactly, case included.
             */
            @SerializedName("Engine Type")
            public String engineType;
            @SerializedName("Displacement")
            public String displacement;
            @SerializedName("Max Power")
            public String maxPower;
            @SerializedName("Max Torque")
            public String maxTorque;
            /**
             * Kept as text like every other field here, so any numeric use needs parsing, which
             * can fail on units or blanks.
             */
            @SerializedName("No. of Cylinders")
            public String cylinders;
            @SerializedName("Cooling System")
            public String coolingSystem;
            @SerializedName("Valve Per Cylinder")
            public String valvesPerCylinder;
            @SerializedName("Drive Type")
            public String driveType;
            @SerializedName("Starting")
            public String starting;
            @SerializedName("Fuel Supply")
            public String fuelSupply;
            @SerializedName("Clutch")
            public String clutch;
            @SerializedName("Transmission")
            public String transmission;
            @SerializedName("Gear Box")
            public String gearBox;
            @SerializedName("Bore")
            public String bore;
            @SerializedName("Stroke")
            public String stroke;
            @SerializedName("Compression Ratio")
            public String compressionRatio;
            @SerializedName("Emission Type")
            public String emissionType;
            @SerializedName("Ignition")
            public String ignition;
        }

        /**
         * Mileage and performance figures, all as text.
         */
        public static class MileageSpecs {
            @SerializedName("City Mileage")
            public String cityMileage;
            @SerializedName("Highway Mileage")
            public String highwayMileage;
            @SerializedName("Max Speed")
            public String maxSpeed;
            /**
             * The key includes the brackets and the range text, so 0-60 and 0-80 are two separate
             * keys.
             */
            @SerializedName("Acceleration (0-60 Kmph)")
            public String acceleration0to60;
            @SerializedName("Acceleration (0-80 Kmph)")
            public String acceleration0to80;
            @SerializedName("Quarter\u00a0Mile")
            public String quarterMile;
            @SerializedName("Braking (60-0 Kmph)")
            public String braking60to0;
        }

        /**
         * Feature entries stay text; none is turned into a boolean, even where the field reads
         * like a yes or no.
         */
        public static class FeatureSpecs {
            @SerializedName("ABS")
            public String abs;
            @SerializedName("Braking Type")
            public String brakingType;
            @SerializedName("Speedometer")
            public String speedometer;
            @SerializedName("Tachometer")
            public String tachometer;
            @SerializedName("Odometer")
            public String odometer;
            @SerializedName("Tripmeter")
            public String tripmeter;
            @SerializedName("Fuel Gauge")
            public String fuelGauge;
            @SerializedName("Console")
            public String console;
            @SerializedName("Pass Switch")
            public String passSwitch;
            @SerializedName("Passenger Footrest")
            public String passengerFootrest;
            @SerializedName("Clock")
            public String clock;
            @SerializedName("Additional Features")
            public String additionalFeatures;
            @SerializedName("Display")
            public String display;
            @SerializedName("Service Due Indicator")
            public String serviceDueIndicator;
            @SerializedName("External Fuel Filling")
            public String externalFuelFilling;
            @SerializedName("Carry Hook")
            public String carryHook;
            @SerializedName("Real Time Mileage Indicator")
            public String realTimeMileageIndicator;
            @SerializedName("Charging Point")
            public String chargingPoint;
            @SerializedName("Stepup Seat")
            public String stepupSeat;
            /**
             * This key starts with a lowercase i, and the match is case sensitive.
             */
            @SerializedName("i3s Technology")
            public String i3sTechnology;
        }

        /**
         * Frame, body and suspension descriptions.
         */
        public static class ChassisSpecs {
            @SerializedName("Chassis")
            public String chassis;
            @SerializedName("Body Type")
            public String bodyType;
            @SerializedName("Front Suspension")
            public String frontSuspension;
            @SerializedName("Rear Suspension")
            public String rearSuspension;
            @SerializedName("Body Graphics")
            public String bodyGraphics;
        }

        /**
         * Sizes, weights and capacities as text, with whatever units the reply includes in the
         * value.
         */
        public static class DimensionSpecs {
            @SerializedName("Length")
            public String length;
            @SerializedName("Width")
            public String width;
            @SerializedName("Height")
            public String height;
            @SerializedName("Fuel Capacity")
            public String fuelCapacity;
            @SerializedName("Ground Clearance")
            public String groundClearance;
            @SerializedName("Wheelbase")
            public String wheelbase;
            @SerializedName("Kerb Weight")
            public String kerbWeight;
            @SerializedName("Saddle Height")
            public String saddleHeight;
            /**
             * Only this key in the group has a lowercase second word, so it has to stay Underseat
             * storage to match.
             */
            @SerializedName("Underseat storage")
            public String underseatStorage;
            @SerializedName("Load Capacity")
            public String loadCapacity;
        }

        /**
         * Lighting, indicator, battery and connectivity entries.
         */
        public static class ElectricalSpecs {
            @SerializedName("Headlight")
            public String headlight;
            @SerializedName("Tail Light")
            public String tailLight;
            @SerializedName("Turn Signal Lamp")
            public String turnSignalLamp;
            @SerializedName("DRLs")
            public String drls;
            @SerializedName("Low Battery Indicator")
            public String lowBatteryIndicator;
            @SerializedName("Low Fuel Indicator")
            public String lowFuelIndicator;
            @SerializedName("Battery Capacity")
            public String batteryCapacity;
            @SerializedName("Navigation")
            public String navigation;
            @SerializedName("LED Tail Lights")
            public String ledTailLights;
            @SerializedName("Battery Type")
            public String batteryType;
            @SerializedName("Mobile Connectivity")
            public String mobileConnectivity;
            @SerializedName("Boot Light")
            public String bootLight;
        }

        /**
         * Tyre, wheel and brake data, reached through the field named type.
         */
        public static class TyreSpecs {
            @SerializedName("Tyre Size")
            public String tyreSize;
            @SerializedName("Tyre Type")
            public String tyreType;
            @SerializedName("Wheel Size")
            public String wheelSize;
            @SerializedName("Wheels Type")
            public String wheelsType;
            @SerializedName("Front Brake")
            public String frontBrake;
            @SerializedName("Rear Brake")
            public String rearBrake;
            @SerializedName("Front Brake Diameter")
            public String frontBrakeDiameter;
            @SerializedName("Rear Brake Diameter")
            public String rearBrakeDiameter;
            @SerializedName("Radial Tyre")
            public String radialTyre;
            /**
             * Pressures are text too; any unit is whatever the reply puts in the value.
             */
            @SerializedName("Front Tyre Pressure (Rider)")
            public String frontTyrePressureRider;
            @SerializedName("Rear Tyre Pressure (Rider)")
            public String rearTyrePressureRider;
            /**
             * Rider-only and rider-with-pillion pressures come from separate keys, matched
             * including the ampersand and brackets.
             */
            @SerializedName("Front Tyre Pressure (Rider & Pillion)")
            public String frontTyrePressureRiderPillion;
            @SerializedName("Rear Tyre Pressure (Rider & Pillion)")
            public String rearTyrePressureRiderPillion;
        }

        /**
         * Remaining specs, mixing fuel, electric drive and security entries; any of these keys may
         * be absent for a variant, leaving its field null.
         */
        public static class OtherSpecs {
            @SerializedName("Fuel Reserve")
            public String fuelReserve;
            @SerializedName("Pilot Lamps")
            public String pilotLamps;
            @SerializedName("Traction Control")
            public String tractionControl;
            @SerializedName("Engine Kill Switch")
            public String engineKillSwitch;
            @SerializedName("Seat Opening Switch")
            public String seatOpeningSwitch;
            @SerializedName("Distance to Empty Indicator")
            public String distanceToEmptyIndicator;
            @SerializedName("Motor Type")
            public String motorType;
            @SerializedName("Motor Power")
            public String motorPower;
            @SerializedName("Range")
            public String range;
            @SerializedName("Battery Charging Time")
            public String batteryChargingTime;
            @SerializedName("Fast Charging")
            public String fastCharging;
            @SerializedName("Riding Modes")
            public String ridingModes;
            @SerializedName("Projector Headlights")
            public String projectorHeadlights;
            @SerializedName("Engine Immobilizer")
            public String engineImmobilizer;
            @SerializedName("Anti Theft Alarm")
            public String antiTheftAlarm;
            @SerializedName("ARAI Mileage")
            public String araiMileage;
            /**
             * The 0-40 acceleration sits here, apart from the 0-60 and 0-80 figures in the mileage
             * group.
             */
            @SerializedName("Acceleration (0-40 Kmph)")
            public String acceleration0to40;
            @SerializedName("Average Fuel economy Indicator")
            public String averageFuelEconomyIndicator;
        }
    }
}
