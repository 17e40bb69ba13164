package com.dalvinor.vahaninformation.newdata;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends the app's analytics events through Firebase Analytics. The application holds the one
 * instance.
 */
public class GlobalTracker {
    public final FirebaseAnalytics analytics;

    public interface Provider {
        GlobalTracker getTracker();
    }

    public GlobalTracker(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    public static GlobalTracker from(Context context) {
        return ((Provider) context.getApplicationContext()).getTracker();
    }

    public void sendSelectContentEvent(Bundle bundle) {
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    public void sendViewItemListEvent(Bundle bundle) {
        analytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundle);
    }

    public void sendSelectButtonEvent(String name) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "BUTTON");
        sendSelectContentEvent(bundle);
    }
}
