package app.model;

/**
 * One upcoming vehicle as UpcomingVehicalActivity parses it from the list JSON.
 */
public class UpcomingVehicleModel {
    public String name;
    public String launchDate;
    public String price;
    public String imageUrl;
    public String maker;
    public String capacity;
    public String power;
    public String topSpeed;
    public String mileage;
    public String description;
}
