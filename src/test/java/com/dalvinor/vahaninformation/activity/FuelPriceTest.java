package com.dalvinor.vahaninformation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The fuel dialog on the search screen: stored values, then the stand-in's prices; the city picker. */
@RunWith(RobolectricTestRunner.class)
public class FuelPriceTest {

    @Test
    public void dialogShowsSavedCityPricesAndCloses() {
        SearchMainActivity search = Robolectric.buildActivity(SearchMainActivity.class).setup().get();
        search.findViewById(R.id.Fule).performClick();
        assertEquals("Surat, Gujarat", text(search, R.id.txt_cityname));
        assertTrue(TestSupport.idleUntil(() -> text(search, R.id.txt_cityname).equals("SURAT, Gujarat"), 20));
        assertEquals("₹ 94.44", text(search, R.id.txt_petrol_price));
        assertEquals("₹ 90.11", text(search, R.id.txt_diesel_price));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        search.priceView.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pickedCityIsShownAndKept() {
        SearchMainActivity search = Robolectric.buildActivity(SearchMainActivity.class).setup().get();
        search.findViewById(R.id.Fule).performClick();
        assertTrue(TestSupport.idleUntil(() -> search.cityPrices.size() > 0, 20));
        search.priceView.findViewById(R.id.ll_addcity).performClick();
        Intent pick = shadowOf(search).getNextStartedActivity();
        assertEquals(CityListActivity.class.getName(), pick.getComponent().getClassName());

        CityListActivity cities = Robolectric.buildActivity(CityListActivity.class, pick).setup().get();
        int mumbai = 0;
        while (!search.cityPrices.get(mumbai).cityName.equals("MUMBAI")) {
            mumbai++;
        }
        ((ListView) cities.findViewById(R.id.city_list)).performItemClick(null, mumbai, mumbai);
        assertEquals(Activity.RESULT_OK, shadowOf(cities).getResultCode());
        shadowOf(search).receiveResult(pick, Activity.RESULT_OK, shadowOf(cities).getResultIntent());
        assertEquals("MUMBAI, Maharashtra", text(search, R.id.txt_cityname));
        assertEquals("₹ 103.44", text(search, R.id.txt_petrol_price));

        search.findViewById(R.id.Fule).performClick();
        assertTrue(TestSupport.idleUntil(() -> text(search, R.id.txt_cityname).equals("MUMBAI, Maharashtra"), 20));
        assertEquals("₹ 89.97", text(search, R.id.txt_diesel_price));
    }

    private static String text(SearchMainActivity search, int id) {
        return ((TextView) search.priceView.findViewById(id)).getText().toString();
    }
}
