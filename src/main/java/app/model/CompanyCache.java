/*
 * Holds car and bike company lists in static fields shared across the process; both are null until
 * assigned.
 */
package app.model;

import java.util.ArrayList;

public class CompanyCache {
    public static ArrayList<CarListResponse.CompanyItem> carCompanies;
    public static ArrayList<CarListResponse.CompanyItem> bikeCompanies;

    static {
        new ArrayList<>();
        new ArrayList<>();
    }
}
