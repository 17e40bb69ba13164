/*
 * Gson target for the car model list reply, shaped like the bike reply but with its own keys for
 * price and image.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CarModelResponse {

    @SerializedName("status")
    public boolean status;

    @SerializedName("message")
    public String message;

    @SerializedName("url")
    public String url;

    @SerializedName("data")
    public ArrayList<CarModel> data;

    public static class CarModel {

        @SerializedName("id")
        public int id;

        @SerializedName("model_name")
        public String modelName;

        /**
         * The price comes from ex_showroom_price as text, where bikes use model_price.
         */
        @SerializedName("ex_showroom_price")
        public String exShowroomPrice;

        /**
         * The image key is image here, not model_image as for bikes.
         */
        @SerializedName("image")
        public String image;

        @SerializedName("model_color")
        public String[] modelColors;

        @SerializedName("model_images")
        public String[] modelImages;

        @SerializedName("model_variants")
        public String modelVariants;
    }

}
