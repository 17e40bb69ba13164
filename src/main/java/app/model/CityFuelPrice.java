package app.model;

import java.io.Serializable;

/**
 * One city's fuel prices as the fuel-price reply names them; Serializable so the city picker can
 * receive the list and return the chosen entry in an intent.
 */
public class CityFuelPrice implements Serializable {
    public String cityName;
    public String stateName;
    public double petrolPrice;
    public double dieselPrice;
}
