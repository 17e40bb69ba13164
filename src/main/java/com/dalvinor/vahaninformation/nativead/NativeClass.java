/*
 * Gson model for the ad-list reply from NativeService: a status flag, a message and the "data"
 * array, which maps to datass. Each element is a Datass whose string fields match JSON keys of the
 * same names, such as ads_name and ads_url.
 */
package com.dalvinor.vahaninformation.nativead;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NativeClass {

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * Uses the Boolean wrapper instead of boolean, so the value stays null when the reply has no
     * status key.
     */
    @SerializedName("status")
    public Boolean status;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @SerializedName("message")
    public String message;

    public ArrayList<Datass> getDatass() {
        return datass;
    }

    /**
     * The list is null rather than empty when the reply has no data key, so callers must check it
     * before iterating.
     */
    @SerializedName("data")
    public ArrayList<Datass> datass;

public class Datass {

    public String getAds_name() {
        return ads_name;
    }

    public String getAds_icon() {
        return ads_icon;
    }

    public String getAds_media() {
        return ads_media;
    }

    public String getAds_title() {
        return ads_title;
    }

    public String getAds_url() {
        return ads_url;
    }

    public String getId() {
        return id;
    }

    public String getAds_package_name() {
        return ads_package_name;
    }

    public void setAds_name(String ads_name) {
        this.ads_name = ads_name;
    }

    public void setAds_icon(String ads_icon) {
        this.ads_icon = ads_icon;
    }

    public void setAds_media(String ads_media) {
        this.ads_media = ads_media;
    }

    public void setAds_title(String ads_title) {
        this.ads_title = ads_title;
    }

    public void setAds_url(String ads_url) {
        this.ads_url = ads_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAds_package_name(String ads_package_name) {
        this.ads_package_name = ads_package_name;
    }

    public String ads_name;

    public String ads_icon;

    public String ads_media;

    public String ads_title;

    public String ads_url;

    public String ads_package_name;

    public String id;

}
}
