package com.dalvinor.vahaninformation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.TestSupport;
import com.dalvinor.vahaninformation.newdata.SearchVehicleHistory;
import com.dalvinor.vahaninformation.newdata.SearchVehicleHistoryTableAdapter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Vehicle number search: details screen, recent searches, rejected numbers and the history rules. */
@RunWith(RobolectricTestRunner.class)
public class RcSearchTest {

    @Test
    public void searchShowsDetailsAndRecentSearch() {
        SearchMainActivity search = Robolectric.buildActivity(SearchMainActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.edtSearchVehical1)).setText("GJ-05 AB 1234");
        search.findViewById(R.id.btnsearch).performClick();
        Intent loader = next(search, SearchVehicleDetailsLoaderActivity.class);
        assertEquals("GJ05AB1234", loader.getStringExtra("REGISTRATION_NO"));
        Activity details = Robolectric.buildActivity(VehicleDetailsActivity.class, load(loader)).setup().get();
        assertEquals("Owner Name: RAHUL MEHTA", text(details, R.id.txt_owner_name));
        assertEquals("Maker / Model: MARUTI SUZUKI SWIFT VXI", text(details, R.id.txt_maker_model));
        assertEquals("Fuel Type: PETROL", text(details, R.id.txt_fuel_type));
        assertEquals("RTO: SURAT, GUJARAT", text(details, R.id.txt_rto));
        assertEquals("Registration Date: 14-Mar-2019", text(details, R.id.txt_reg_date));
        assertEquals("Fitness Upto: 13-Mar-2034", text(details, R.id.txt_fit_upto));
        details.findViewById(R.id.btn_more_details).performClick();
        assertEquals(View.VISIBLE, details.findViewById(R.id.layout_more_details).getVisibility());

        RecentSearchActivity recent = Robolectric.buildActivity(RecentSearchActivity.class).setup().get();
        RecyclerView list = recent.findViewById(R.id.recycleView);
        assertEquals("GJ05AB1234", text(list.getChildAt(0), R.id.txt_vehicle_number));
        list.getChildAt(0).performClick();
        SearchVehicleHistory again = (SearchVehicleHistory) next(recent, VehicleDetailsActivity.class).getSerializableExtra(VehicleDetailsActivity.EXTRA_DETAILS);
        assertEquals("RAHUL MEHTA", again.ownerName);

        // A famous number from the row below the search field is searched the same way.
        ((RecyclerView) search.findViewById(R.id.recyclerforfamouspersons)).getChildAt(0).performClick();
        assertEquals("MH01CP8619", next(search, SearchVehicleDetailsLoaderActivity.class).getStringExtra("REGISTRATION_NO"));
    }

    /** Empty field: error; under 5 characters: toast; unknown number: not-found toast, the loader closes, nothing saved. */
    @Test
    public void badNumbersAreRejected() {
        SearchMainActivity search = Robolectric.buildActivity(SearchMainActivity.class).setup().get();
        EditText number = search.findViewById(R.id.edtSearchVehical1);
        search.findViewById(R.id.btnsearch).performClick();
        assertEquals("please enter vehicle number", number.getError().toString());
        number.setText("AB-1");
        search.findViewById(R.id.btnsearch).performClick();
        assertEquals("Please enter the correct vehicle no!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());

        Intent unknown = new Intent().putExtra("REGISTRATION_NO", "KA01ZZ9999").putExtra("ACTION", "SAVE");
        Activity loader = Robolectric.buildActivity(SearchVehicleDetailsLoaderActivity.class, unknown).setup().get();
        assertTrue(TestSupport.idleUntil(loader::isFinishing, 20));
        assertEquals("Vehicle details not found for KA01ZZ9999", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(loader).getNextStartedActivity());
        assertEquals(0, new SearchVehicleHistoryTableAdapter(loader).getSearchVehicleHistoryList(true, 20).size());
    }

    /** Newest first, one row per number, at most the limit; clear-all on the recent screen and on the main menu. */
    @Test
    public void historyRules() {
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        menu.findViewById(R.id.clear_history).performClick();
        assertEquals("Sorry! No history found.", message(ShadowDialog.getLatestDialog()));

        SearchVehicleHistoryTableAdapter store = new SearchVehicleHistoryTableAdapter(menu);
        for (int i = 0; i < 22; i++) {
            store.addSearchVehicleHistory(entry("GJ05AB" + (1000 + i)));
        }
        store.addSearchVehicleHistory(entry("GJ05AB1000"));
        List<SearchVehicleHistory> list = store.getSearchVehicleHistoryList(true, 20);
        assertEquals(20, list.size());
        assertEquals("GJ05AB1000", list.get(0).regnNumber);
        assertEquals("GJ05AB1021", list.get(1).regnNumber);
        assertEquals(22, store.getSearchVehicleHistoryList(true, 50).size());

        RecentSearchActivity recent = Robolectric.buildActivity(RecentSearchActivity.class).setup().get();
        recent.findViewById(R.id.clrarall).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((RecyclerView) recent.findViewById(R.id.recycleView)).getAdapter().getItemCount());
        assertEquals(View.GONE, recent.findViewById(R.id.recycleView).getVisibility());
        assertEquals(View.VISIBLE, recent.findViewById(R.id.animationView).getVisibility());
        assertEquals(0, store.getSearchVehicleHistoryList(true, 20).size());

        store.addSearchVehicleHistory(entry("GJ05AB1234"));
        menu.findViewById(R.id.clear_history).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure want to clear history?", message(confirm));
        ((androidx.appcompat.app.AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, store.getSearchVehicleHistoryList(true, 20).size());
    }

    private static Intent next(Activity from, Class<?> to) {
        Intent[] next = new Intent[1];
        assertTrue(TestSupport.idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, 20));
        assertEquals(to.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private static Intent load(Intent loader) {
        return next(Robolectric.buildActivity(SearchVehicleDetailsLoaderActivity.class, loader).setup().get(), VehicleDetailsActivity.class);
    }

    private static SearchVehicleHistory entry(String number) {
        SearchVehicleHistory history = new SearchVehicleHistory();
        history.regnNumber = number;
        return history;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
