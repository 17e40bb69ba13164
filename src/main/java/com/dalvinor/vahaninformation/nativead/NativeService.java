/*
 * Declares the ad-list request: a form-encoded POST carrying an AuthorizationKey header and an
 * app_id field, with the reply parsed as NativeClass.
 */
package com.dalvinor.vahaninformation.nativead;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface NativeService {

    @FormUrlEncoded
    @POST("ad-list")
    Call<NativeClass> GetAds(
            @Header("AuthorizationKey") String authorization,
            @Field("app_id") int id
    );
}
