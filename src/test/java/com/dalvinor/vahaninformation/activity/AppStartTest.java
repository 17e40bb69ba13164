package com.dalvinor.vahaninformation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalvinor.vahaninformation.MyApplication;
import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start: the splash's interstitial finds no fill, so it hands over to the main menu. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void splashOpensMainMenuWithItsButtons() {
        SpleshScreenActivity splash = Robolectric.buildActivity(SpleshScreenActivity.class).setup().get();
        assertTrue(TestSupport.idleUntil(splash::isFinishing, 5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainMenuActivity.class.getName(), next.getComponent().getClassName());
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class, next).setup().get();
        for (int id : new int[] {R.id.splash_start, R.id.splash_rate, R.id.splash_free, R.id.rateus}) {
            assertTrue(menu.findViewById(id).isShown());
        }
    }

    /** The app-open ad manager keeps the menu when the splash goes after it, and loads an ad with no screen left. */
    @Test
    public void appOpenAdsFollowTheShownScreen() {
        ActivityController<SpleshScreenActivity> splash = Robolectric.buildActivity(SpleshScreenActivity.class).setup();
        assertTrue(TestSupport.idleUntil(splash.get()::isFinishing, 5));
        ActivityController<MainMenuActivity> menu = Robolectric.buildActivity(MainMenuActivity.class, shadowOf(splash.get()).getNextStartedActivity()).setup();
        splash.pause().stop().destroy();
        assertEquals(menu.get(), MyApplication.appOpenManager.currentActivity);
        menu.pause().stop().destroy();
        MyApplication.appOpenManager.fetchAd();
    }
}
