package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Company list reply, shared by the car and bike company lists.
 */
public class CarListResponse {

    @SerializedName("message")
    public String message;

    @SerializedName("data")
    public ArrayList<CompanyItem> companies;

    public static class CompanyItem {

        @SerializedName("id")
        public int id;

        @SerializedName("company_name")
        public String name;

        @SerializedName("company_logo")
        public String logoUrl;
    }
}
