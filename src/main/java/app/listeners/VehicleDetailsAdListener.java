/*
 * Ad listener for the vehicle details screen whose only action is clearing the app-wide
 * interstitial-showing flag when the ad closes; its other callbacks have empty bodies.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.dalvinor.vahaninformation.MyApplication;
import com.dalvinor.vahaninformation.activity.VehicleDetailsActivity;

public class VehicleDetailsAdListener extends AdListener {

    public final VehicleDetailsActivity activity;

    public VehicleDetailsAdListener(VehicleDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
        // This pairs with code that sets the flag true on show, as the recent-search listener
        // does.
        MyApplication.appOpenManager.isInterstrialShow = false;
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLoaded() {
    }

}
