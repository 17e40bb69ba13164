package com.dalvinor.vahaninformation.newdata;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One searched vehicle. The names are the columns of app.db.VehicleDbHelper's table, which are
 * also the keys of the RC lookup's "data" object.
 */
public class SearchVehicleHistory implements Serializable {
    @SerializedName("regn_number")
    public String regnNumber;
    @SerializedName("Owner_name")
    public String ownerName;
    @SerializedName("Maker_model")
    public String makerModel;
    @SerializedName("Fual_type")
    public String fuelType;
    @SerializedName("rto")
    public String rto;
    @SerializedName("Engine_number")
    public String engineNumber;
    @SerializedName("Chasis_Number")
    public String chasisNumber;
    @SerializedName("Rdate")
    public String regDate;
    @SerializedName("state")
    public String state;
    @SerializedName("vh_age")
    public String vehicleAge;
    @SerializedName("vh_class")
    public String vehicleClass;
    @SerializedName("fitupto")
    public String fitUpTo;
}
