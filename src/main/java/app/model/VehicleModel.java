package app.model;

/**
 * One super vehicle as SupervehicalActivity parses it from the list JSON.
 */
public class VehicleModel {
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
