// Stand-in for Google Mobile Ads (not served here): no ad ever fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class MobileAds {
    public static void initialize(Context context, String appId) {
        Log.i("Ads", "Ads stand-in for " + appId + ": no ad is served");
    }

    /** Runs a "no fill" report on the main looper, after the calling load returns. */
    static void later(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
