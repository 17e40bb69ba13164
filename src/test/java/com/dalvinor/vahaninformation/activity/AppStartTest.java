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
    /** Then the splash goes: the app-open ad manager keeps the menu, and loads an ad with no screen left. */
    @Test
    public void splashOpensMainMenuWithItsButtons() {
        ActivityController<SpleshScreenActivity> splash = Robolectric.buildActivity(SpleshScreenActivity.class).setup();
        assertTrue(TestSupport.idleUntil(splash.get()::isFinishing, 5));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainMenuActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainMenuActivity> menu = Robolectric.buildActivity(MainMenuActivity.class, next).setup();
        for (int id : new int[] {R.id.splash_start, R.id.splash_rate, R.id.splash_free, R.id.rateus}) {
            assertTrue(menu.get().findViewById(id).isShown());
        }
        splash.pause().stop().destroy();
        assertEquals(menu.get(), MyApplication.appOpenManager.currentActivity);
        menu.pause().stop().destroy();
        MyApplication.appOpenManager.fetchAd();
    }
}
