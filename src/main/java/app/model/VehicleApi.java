package app.model;

/**
 * Every call sends the key as the AuthorizationKey header. The company and variant IDs are sent as
 * ints under the named keys.
 */
public interface VehicleApi {

    @p.s.d
    @p.s.l_2("api/v1/car-model-list")
    p.b<CarModelResponse> getCarModels(
            @p.s.h_2("AuthorizationKey") String authKey,
            @p.s.b("company_id") int companyId
    );

    @p.s.d
    @p.s.l_2("api/v1/car-variant-detail")
    p.b<CarVariantDetails> getCarVariantDetail(
            @p.s.h_2("AuthorizationKey") String authKey,
            @p.s.b("variant_id") int variantId
    );


    /**
     * Bike companies share CarListResponse with cars. Only the path differs.
     */
    @p.s.e("api/bike-v1/company-list")
    p.b<CarListResponse> getBikeCompanies(
            @p.s.h_2("AuthorizationKey") String authKey
    );

    @p.s.d
    @p.s.l_2("api/bike-v1/bike-model-list")
    p.b<BikeModelResponse> getBikeModels(
            @p.s.h_2("AuthorizationKey") String authKey,
            @p.s.b("company_id") int companyId
    );

    @p.s.d
    @p.s.l_2("api/bike-v1/bike-variant-detail")
    p.b<BikeVariantResponse> getBikeVariantDetail(
            @p.s.h_2("AuthorizationKey") String authKey,
            @p.s.b("variant_id") int variantId
    );


    @p.s.e("api/v1/company-list")
    p.b<CarListResponse> getCarCompanies(
            @p.s.h_2("AuthorizationKey") String authKey
    );
}
