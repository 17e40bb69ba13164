package app.model;

import i.f.e.b0.b;

import java.util.ArrayList;

/**
 * Field names follow the server's JSON keys. Price is kept as text, so it is not numeric.
 */
public class BikeModelResponse {

    @b("status")
    public boolean status;

    @b("message")
    public String message;

    @b("url")
    public String url;

    @b("data")
    public ArrayList<BikeModel> data;

    public static class BikeModel {

        @b("id")
        public int id;

        @b("model_name")
        public String modelName;

        @b("model_price")
        public String modelPrice;

        @b("model_image")
        public String modelImage;

        /**
         * model_color and model_images are arrays. model_variants is a single string.
         */
        @b("model_color")
        public String[] modelColors;

        @b("model_images")
        public String[] modelImages;

        @b("model_variants")
        public String modelVariants;
    }
}
