package com.dalvinor.vahaninformation.nativead;

import p.s.b;
import p.s.d;
import p.s.h_2;
import p.s.l_2;

import retrofit2.Call;

public interface NativeService {

    /**
     * The parameters are sent form-encoded together with a header field.
     */
    @d
    @l_2("ad-list")
    Call<NativeClass> GetAds(
            @h_2("AuthorizationKey") String authorization,
            @b("app_id") int id
    );
}
