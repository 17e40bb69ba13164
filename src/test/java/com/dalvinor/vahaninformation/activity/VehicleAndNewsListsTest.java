package com.dalvinor.vahaninformation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.TestSupport;

import app.data.FuelPriceStrings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The super vehicle, upcoming vehicle and RTO news lists, each from the stand-in to a details screen. */
@RunWith(RobolectricTestRunner.class)
public class VehicleAndNewsListsTest {

    @Test
    public void superVehicleGridOpensDetails() {
        Activity details = openFirst(SupervehicalActivity.class, R.id.super_recyclervidhew, R.id.thumb_image, SuperVehicalShowActivity.class);
        assertEquals("Lamborghini Revuelto", text(details, R.id.vehicalname));
        assertEquals("Lamborghini", text(details, R.id.vehicalmaker));
        assertEquals("6498 cc", text(details, R.id.vehicalCapacity));
        assertEquals("350 kmph", text(details, R.id.vehicaltopspeed));
        assertEquals("A plug-in hybrid V12 flagship.", text(details, R.id.vehicaldescription));
    }

    @Test
    public void upcomingVehicleGridOpensDetails() {
        Activity details = openFirst(UpcomingVehicalActivity.class, R.id.upcoming_recyclervidhew, R.id.thumb_image, UpcomingVehicalShowActivity.class);
        assertEquals("Maruti Suzuki eVX", text(details, R.id.vehicalname));
        assertEquals("₹ 22 - 25 Lakh", text(details, R.id.vehicalprice));
        assertEquals("500 km range", text(details, R.id.vehicalMileage));
        assertEquals("Expected: Jan 2025", text(details, R.id.vehicallaunchdate));
    }

    @Test
    public void newsListOpensArticle() {
        Activity article = openFirst(RtoNewsActivity.class, R.id.news_recyclerview, 0, RtoNewsShowActivity.class);
        assertEquals("High security number plates made mandatory for old vehicles", text(article, R.id.news_title));
        assertEquals("12 Jan 2024", text(article, R.id.news_date));
        assertTrue(text(article, R.id.news_description).startsWith("Vehicles registered before April 2019"));
    }

    /** Restored after the process was killed, the shared lists are empty: each details screen closes. */
    @Test
    public void detailsScreensCloseWhenTheirListIsGone() {
        FuelPriceStrings.superVehicles = new ArrayList<>();
        FuelPriceStrings.upcomingVehicles = new ArrayList<>();
        RtoNewsActivity.newsList = new ArrayList<>();
        for (Class<? extends Activity> details : List.of(SuperVehicalShowActivity.class, UpcomingVehicalShowActivity.class, RtoNewsShowActivity.class)) {
            assertTrue(Robolectric.buildActivity(details, new Intent().putExtra("abc", 0)).setup().get().isFinishing());
        }
    }

    /** Starts the list, waits for the stand-in's rows, taps the first (its view tapId, or the row) and opens what it starts. */
    private static Activity openFirst(Class<? extends Activity> list, int listId, int tapId, Class<? extends Activity> details) {
        Activity screen = Robolectric.buildActivity(list).setup().get();
        RecyclerView rows = screen.findViewById(listId);
        assertTrue(TestSupport.idleUntil(() -> rows.getChildCount() > 0, 20));
        // The row's loading view goes once its image has loaded (or failed).
        assertTrue(TestSupport.idleUntil(() -> rows.getChildAt(0).findViewById(R.id.tabLayout).getVisibility() == View.GONE, 20));
        assertTrue(((ImageView) rows.getChildAt(0).findViewById(tapId == 0 ? R.id.news_image : tapId)).getDrawable() != null);
        (tapId == 0 ? rows.getChildAt(0) : rows.getChildAt(0).findViewById(tapId)).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(details.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("abc", -1));
        return Robolectric.buildActivity(details, next).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
