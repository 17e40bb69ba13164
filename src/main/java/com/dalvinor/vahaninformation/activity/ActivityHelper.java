package com.dalvinor.vahaninformation.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dalvinor.vahaninformation.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Back-press steps shared by the screens. MyApplication registers one instance, which keeps the
 * open screens in the order they were created, so the no-argument calls act on the screen in front.
 */
public class ActivityHelper implements Application.ActivityLifecycleCallbacks {
    public static ActivityHelper instance;
    public final List<Activity> screens = new ArrayList<>();

    public ActivityHelper() {
        instance = this;
    }

    /**
     * What the system back does: closes the screen in front.
     */
    public static void handleBackPress() {
        instance.screens.get(instance.screens.size() - 1).finish();
    }

    /**
     * Shows the app-open ad over the screen in front when one is loaded, then closes that screen.
     */
    public static void showBackAd() {
        if (MyApplication.appOpenManager.isAdAvailable()) {
            MyApplication.appOpenManager.showAdIfAvailable();
        }
        handleBackPress();
    }

    /**
     * Closes the screens stacked above the menu screen the user started from (main menu or search
     * screen), so back returns there.
     */
    public static void clearStack() {
        for (int i = instance.screens.size() - 1; i >= 0; i--) {
            Activity activity = instance.screens.get(i);
            if (activity instanceof MainMenuActivity || activity instanceof SearchMainActivity) {
                break;
            }
            activity.finish();
        }
    }

    /**
     * Before a screen leaves: no interstitial is up yet, so the flag a shown ad sets is cleared.
     */
    public static void onBackNavigation() {
        MyApplication.appOpenManager.isInterstrialShow = false;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        screens.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        screens.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
