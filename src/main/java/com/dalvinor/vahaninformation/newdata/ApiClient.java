package com.dalvinor.vahaninformation.newdata;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client for the app's own API (remote config and feedback).
 */
public class ApiClient {

    public static Retrofit retrofit = null;

    public static Retrofit getClient() {
        // Built on the first call and reused afterwards.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://api.vehicle-info.example/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
