/*
 * Gson target for the bike model list reply: a status flag, a message, a url and a list of models,
 * each field filled from the JSON key in its annotation.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BikeModelResponse {

    @SerializedName("status")
    public boolean status;

    @SerializedName("message")
    public String message;

    @SerializedName("url")
    public String url;

    @SerializedName("data")
    public ArrayList<BikeModel> data;

    public static class BikeModel {

        @SerializedName("id")
        public int id;

        @SerializedName("model_name")
        public String modelName;

        @SerializedName("model_price")
        public String modelPrice;

        @SerializedName("model_image")
        public String modelImage;

        /**
         * Colours and images arrive as JSON arrays of strings, and an absent key leaves the field
         * null; model_variants stays one unparsed string.
         */
        @SerializedName("model_color")
        public String[] modelColors;

        @SerializedName("model_images")
        public String[] modelImages;

        @SerializedName("model_variants")
        public String modelVariants;
    }
}
