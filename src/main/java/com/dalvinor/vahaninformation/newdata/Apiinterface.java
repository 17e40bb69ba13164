package com.dalvinor.vahaninformation.newdata;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Apiinterface {

    /**
     * Asks for the RC lookup link; the signature is the app's certificate hash.
     */
    @FormUrlEncoded
    @POST("api/app/config")
    Call<UrlModel> getUrl(@Field("signature") String signature);

    @FormUrlEncoded
    @POST("api/app/feedback")
    Call<Feedback> sendfeedback(@Field("app_name") String appName, @Field("package_name") String packageName,
                                @Field("title") String title, @Field("description") String description,
                                @Field("device_model") String deviceModel, @Field("sdk_version") String sdkVersion,
                                @Field("app_version") String appVersion);
}
