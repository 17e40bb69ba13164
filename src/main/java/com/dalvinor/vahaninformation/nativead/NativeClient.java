/*
 * On the first call, builds the single Retrofit instance used for the ad API; later calls return
 * that same instance. Each request made through it passes an interceptor that appends
 * Authorization and content-type headers. The client uses 100-second connect and read timeouts,
 * and responses are converted from JSON by Gson.
 */
package com.dalvinor.vahaninformation.nativead;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NativeClient {

    /**
     * Stays null until Getnative first runs, and later calls reuse it.
     */
    public static Retrofit retrofit = null;

    public static Retrofit Getnative(){

        if(retrofit==null) {
            // The base URL ends with a slash, as Retrofit requires, so NativeService's relative
            // path "ad-list" is appended to it.
            Retrofit.Builder builder = new Retrofit.Builder()
                    // Use base URL where all requests will be submitted
                    .baseUrl("https://ads-api.example/api/temp-ads/");


            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.interceptors().add(new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Request request = chain.request()
                            // Add a new header field without replacing existing ones
                            .newBuilder().addHeader("Authorization", "YOUR_APP_AUTHORIZATION")
                            .addHeader("content-type", "application/json").build();

                    // Send the modified request
                    return chain.proceed(request);
                }
            });

            // Both timeouts are set to 100 seconds.
            httpClient.connectTimeout(100, TimeUnit.SECONDS);
            httpClient.readTimeout(100, TimeUnit.SECONDS);

            // The HTTP client and converter must be set on the builder before build, because the
            // built instance is fixed after that.
            builder.client(httpClient.build());
            builder.addConverterFactory(GsonConverterFactory.create());

            retrofit = builder.build();
        }

        return retrofit;
    }
}
