package com.dalvinor.vahaninformation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.TestSupport;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDatePickerDialog;

/** DL status from the DL screen and from the search screen's DL section; the not-found and empty-field paths. */
@RunWith(RobolectricTestRunner.class)
public class DrivingLicenceTest {

    @Test
    public void dlScreenShowsResultTableAndPostsFields() throws Exception {
        DrivingLicenceActivity dl = Robolectric.buildActivity(DrivingLicenceActivity.class).setup().get();
        ((EditText) dl.findViewById(R.id.reg1)).setText("GJ0520190001234");
        dl.findViewById(R.id.reg3).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDatePickerDialog.getLatestDialog();
        picker.updateDate(1990, 7, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("15-8-1990", dl.dobField.getText().toString());
        Intent result = search(dl);
        Activity table = Robolectric.buildActivity(DrivingLicenceResultActivity.class, result).setup().get();
        List<String> cells = texts(table.findViewById(R.id.tableView), new ArrayList<>());
        assertEquals(30, cells.size());
        assertEquals("RAHUL MEHTA", cells.get(cells.indexOf("Name") + 1));
        assertEquals("MCWG", cells.get(cells.indexOf("Class Of Vehicle") + 1));
        String posted = Files.readString(Path.of("target/standin/dl-results.txt"));
        assertTrue(posted.substring(posted.lastIndexOf("{")).contains("\"dl_nam\":\"RAHUL MEHTA\""));
    }

    @Test
    public void searchScreenDlSectionOpensResult() {
        SearchMainActivity search = Robolectric.buildActivity(SearchMainActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.reg1)).setText("MH0220150012345");
        ((EditText) search.findViewById(R.id.reg3)).setText("5-1-1985");
        Intent result = search(search);
        assertEquals("PRIYA NAIR", result.getStringExtra("Name"));
        assertEquals("05-Feb-2015", result.getStringExtra("Date Of Issue"));
        assertEquals("LMV", result.getStringExtra("Class Of Vehicle"));
    }

    /** Empty number, then empty date: field errors; a wrong date or an unknown number: "Data Not Found". */
    @Test
    public void emptyFieldsAndUnknownLicenceAreRejected() {
        DrivingLicenceActivity dl = Robolectric.buildActivity(DrivingLicenceActivity.class).setup().get();
        EditText number = dl.findViewById(R.id.reg1);
        dl.findViewById(R.id.btn_search).performClick();
        assertEquals("Please enter DL number", number.getError().toString());
        number.setText("GJ0520190001234");
        dl.findViewById(R.id.btn_search).performClick();
        assertEquals("Please your Date of Birth", dl.dobField.getError().toString());
        for (String[] input : new String[][] {{"GJ0520190001234", "16-8-1990"}, {"KA0119990000001", "15-8-1990"}}) {
            number.setText(input[0]);
            dl.dobField.setText(input[1]);
            dl.findViewById(R.id.btn_search).performClick();
            assertTrue(TestSupport.idleUntil(() -> !dl.progressDialog.isShowing(), 20));
            AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Data Not Found", shadowOf(alert).getTitle().toString());
            alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        assertEquals(null, shadowOf(dl).getNextStartedActivity());
    }

    private static Intent search(Activity screen) {
        screen.findViewById(R.id.btn_search).performClick();
        Intent[] next = new Intent[1];
        assertTrue(TestSupport.idleUntil(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null, 20));
        assertEquals(DrivingLicenceResultActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        return out;
    }
}
