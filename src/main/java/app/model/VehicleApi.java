/*
 * Retrofit interface for the vehicle backend: every call sends the key in an AuthorizationKey
 * header, and nothing is sent until the returned Call is executed or enqueued. Model and variant
 * lookups post a form-encoded company or variant id.
 */
package app.model;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface VehicleApi {

    /**
     * FormUrlEncoded is needed for the Field parameters to be sent as form data.
     */
    @FormUrlEncoded
    @POST("api/v1/car-model-list")
    Call<CarModelResponse> getCarModels(
            @Header("AuthorizationKey") String authKey,
            @Field("company_id") int companyId
    );

    @FormUrlEncoded
    @POST("api/v1/car-variant-detail")
    Call<CarVariantDetails> getCarVariantDetail(
            @Header("AuthorizationKey") String authKey,
            @Field("variant_id") int variantId
    );


    /**
     * Bike companies decode into the same CarListResponse type as car companies.
     */
    @GET("api/bike-v1/company-list")
    Call<CarListResponse> getBikeCompanies(
            @Header("AuthorizationKey") String authKey
    );

    @FormUrlEncoded
    @POST("api/bike-v1/bike-model-list")
    Call<BikeModelResponse> getBikeModels(
            @Header("AuthorizationKey") String authKey,
            @Field("company_id") int companyId
    );

    @FormUrlEncoded
    @POST("api/bike-v1/bike-variant-detail")
    Call<BikeVariantResponse> getBikeVariantDetail(
            @Header("AuthorizationKey") String authKey,
            @Field("variant_id") int variantId
    );


    @GET("api/v1/company-list")
    Call<CarListResponse> getCarCompanies(
            @Header("AuthorizationKey") String authKey
    );
}
