package app.model;

import i.f.e.b0.b;

import java.util.ArrayList;

/**
 * Same shape as BikeModelResponse, but the price key is ex_showroom_price and the image key is
 * image.
 */
public class CarModelResponse {

    @b("status")
    public boolean status;

    @b("message")
    public String message;

    @b("url")
    public String url;

    @b("data")
    public ArrayList<CarModel> data;

    public static class CarModel {

        @b("id")
        public int id;

        @b("model_name")
        public String modelName;

        @b("ex_showroom_price")
        public String exShowroomPrice;

        @b("image")
        public String image;

        /**
         * Colors and images are arrays. Variants is one string.
         */
        @b("model_color")
        public String[] modelColors;

        @b("model_images")
        public String[] modelImages;

        @b("model_variants")
        public String modelVariants;
    }

}
