package app.model;

import i.f.e.b0.b;

import java.util.ArrayList;

/**
 * JSON key strings must match the server exactly, including its spellings. Renaming a Java field
 * is safe, but changing a key string drops that data to null.
 */
public class BikeVariantResponse {

    @b("status")
    public boolean status;

    @b("message")
    public String message;

    @b("data")
    public ArrayList<VariantDetail> data;

    public static class VariantDetail {

        @b("id")
        public int id;

        @b("engine")
        public EngineSpecs engine;

        /**
         * The key is spelled "milege" on the wire. Correcting it here would stop mileage from
         * being parsed.
         */
        @b("milege")
        public MileageSpecs mileage;

        @b("features")
        public FeatureSpecs features;

        @b("chassis")
        public ChassisSpecs chassis;

        @b("dimensions")
        public DimensionSpecs dimensions;

        /**
         * The key is spelled "electicals". It must stay that way to match the response.
         */
        @b("electicals")
        public ElectricalSpecs electricals;

        /**
         * Tyre and wheel data arrive under the key "type", not "tyre".
         */
        @b("type")
        public TyreSpecs type;

        @b("others")
        public OtherSpecs others;

        /**
         * Every spec is a string carrying the server's text with units, so values cannot be
         * compared numerically without parsing.
         */
        public static class EngineSpecs {
            /**
             * Keys contain spaces and capitals, for example "Engine Type", and must match exactly.
             */
            @b("Engine Type")
            public String engineType;
            @b("Displacement")
            public String displacement;
            @b("Max Power")
            public String maxPower;
            @b("Max Torque")
            public String maxTorque;
            @b("No. of Cylinders")
            public String cylinders;
            @b("Cooling System")
            public String coolingSystem;
            @b("Valve Per Cylinder")
            public String valvesPerCylinder;
            @b("Drive Type")
            public String driveType;
            @b("Starting")
            public String starting;
            @b("Fuel Supply")
            public String fuelSupply;
            @b("Clutch")
            public String clutch;
            @b("Transmission")
            public String transmission;
            @b("Gear Box")
            public String gearBox;
            @b("Bore")
            public String bore;
            @b("Stroke")
            public String stroke;
            @b("Compression Ratio")
            public String compressionRatio;
            @b("Emission Type")
            public String emissionType;
            @b("Ignition")
            public String ignition;
        }

        public static class MileageSpecs {
            @b("City Mileage")
            public String cityMileage;
            @b("Highway Mileage")
            public String highwayMileage;
            @b("Max Speed")
            public String maxSpeed;
            /**
             * Parentheses and ranges are part of the key text.
             */
            @b("Acceleration (0-60 Kmph)")
            public String acceleration0to60;
            @b("Acceleration (0-80 Kmph)")
            public String acceleration0to80;
            @b("Quarter\u00a0Mile")
            public String quarterMile;
            @b("Braking (60-0 Kmph)")
            public String braking60to0;
        }

        public static class FeatureSpecs {
            @b("ABS")
            public String abs;
            @b("Braking Type")
            public String brakingType;
            @b("Speedometer")
            public String speedometer;
            @b("Tachometer")
            public String tachometer;
            @b("Odometer")
            public String odometer;
            @b("Tripmeter")
            public String tripmeter;
            @b("Fuel Gauge")
            public String fuelGauge;
            @b("Console")
            public String console;
            @b("Pass Switch")
            public String passSwitch;
            @b("Passenger Footrest")
            public String passengerFootrest;
            @b("Clock")
            public String clock;
            @b("Additional Features")
            public String additionalFeatures;
            @b("Display")
            public String display;
            @b("Service Due Indicator")
            public String serviceDueIndicator;
            @b("External Fuel Filling")
            public String externalFuelFilling;
            @b("Carry Hook")
            public String carryHook;
            @b("Real Time Mileage Indicator")
            public String realTimeMileageIndicator;
            @b("Charging Point")
            public String chargingPoint;
            @b("Stepup Seat")
            public String stepupSeat;
            /**
             * Keys are case-sensitive, so the lowercase "i3s" matters.
             */
            @b("i3s Technology")
            public String i3sTechnology;
        }

        public static class ChassisSpecs {
            @b("Chassis")
            public String chassis;
            @b("Body Type")
            public String bodyType;
            @b("Front Suspension")
            public String frontSuspension;
            @b("Rear Suspension")
            public String rearSuspension;
            @b("Body Graphics")
            public String bodyGraphics;
        }

        public static class DimensionSpecs {
            @b("Length")
            public String length;
            @b("Width")
            public String width;
            @b("Height")
            public String height;
            @b("Fuel Capacity")
            public String fuelCapacity;
            @b("Ground Clearance")
            public String groundClearance;
            @b("Wheelbase")
            public String wheelbase;
            @b("Kerb Weight")
            public String kerbWeight;
            @b("Saddle Height")
            public String saddleHeight;
            /**
             * The lowercase "storage" is part of the key.
             */
            @b("Underseat storage")
            public String underseatStorage;
            @b("Load Capacity")
            public String loadCapacity;
        }

        public static class ElectricalSpecs {
            @b("Headlight")
            public String headlight;
            @b("Tail Light")
            public String tailLight;
            @b("Turn Signal Lamp")
            public String turnSignalLamp;
            @b("DRLs")
            public String drls;
            @b("Low Battery Indicator")
            public String lowBatteryIndicator;
            @b("Low Fuel Indicator")
            public String lowFuelIndicator;
            @b("Battery Capacity")
            public String batteryCapacity;
            @b("Navigation")
            public String navigation;
            @b("LED Tail Lights")
            public String ledTailLights;
            @b("Battery Type")
            public String batteryType;
            @b("Mobile Connectivity")
            public String mobileConnectivity;
            @b("Boot Light")
            public String bootLight;
        }

        public static class TyreSpecs {
            @b("Tyre Size")
            public String tyreSize;
            @b("Tyre Type")
            public String tyreType;
            @b("Wheel Size")
            public String wheelSize;
            @b("Wheels Type")
            public String wheelsType;
            @b("Front Brake")
            public String frontBrake;
            @b("Rear Brake")
            public String rearBrake;
            @b("Front Brake Diameter")
            public String frontBrakeDiameter;
            @b("Rear Brake Diameter")
            public String rearBrakeDiameter;
            @b("Radial Tyre")
            public String radialTyre;
            @b("Front Tyre Pressure (Rider)")
            public String frontTyrePressureRider;
            @b("Rear Tyre Pressure (Rider)")
            public String rearTyrePressureRider;
            @b("Front Tyre Pressure (Rider & Pillion)")
            public String frontTyrePressureRiderPillion;
            @b("Rear Tyre Pressure (Rider & Pillion)")
            public String rearTyrePressureRiderPillion;
        }

        /**
         * Missing keys leave fields null. A variant may omit any group or any entry.
         */
        public static class OtherSpecs {
            @b("Fuel Reserve")
            public String fuelReserve;
            @b("Pilot Lamps")
            public String pilotLamps;
            @b("Traction Control")
            public String tractionControl;
            @b("Engine Kill Switch")
            public String engineKillSwitch;
            @b("Seat Opening Switch")
            public String seatOpeningSwitch;
            @b("Distance to Empty Indicator")
            public String distanceToEmptyIndicator;
            @b("Motor Type")
            public String motorType;
            @b("Motor Power")
            public String motorPower;
            @b("Range")
            public String range;
            @b("Battery Charging Time")
            public String batteryChargingTime;
            @b("Fast Charging")
            public String fastCharging;
            @b("Riding Modes")
            public String ridingModes;
            @b("Projector Headlights")
            public String projectorHeadlights;
            @b("Engine Immobilizer")
            public String engineImmobilizer;
            @b("Anti Theft Alarm")
            public String antiTheftAlarm;
            @b("ARAI Mileage")
            public String araiMileage;
            @b("Acceleration (0-40 Kmph)")
            public String acceleration0to40;
            @b("Average Fuel economy Indicator")
            public String averageFuelEconomyIndicator;
        }
    }
}
