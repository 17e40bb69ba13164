package app.model;

/**
 * One colour of a model, as a code Color.parseColor reads, such as "#C0C0C0".
 */
public class CarColor {
    public String colorCode;

    public CarColor(String colorCode) {
        this.colorCode = colorCode;
    }
}
