package app.model;

/**
 * Plain holder with public fields. Price and URL are kept as unparsed strings.
 */
public class VehicleItem {
    public int id;
    public String name;
    public String price;
    public String image;
    public String description;
    public String url;
}
