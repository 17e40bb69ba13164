package app.model;

/**
 * Plain holder with public fields. Price and engine are kept as unparsed strings.
 */
public class VehicleItem {
    public int id;
    public String name;
    public String price;
    public String transmission;
    public String fuelType;
    public String engine;
}
