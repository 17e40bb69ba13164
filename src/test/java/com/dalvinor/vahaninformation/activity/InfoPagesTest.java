package com.dalvinor.vahaninformation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvinor.vahaninformation.R;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import util.app.AppUtils;

/** RC and DL information pages opened from the search screen's lists, the number-to-page rule, RTO page and help dialog. */
@RunWith(RobolectricTestRunner.class)
public class InfoPagesTest {

    @Test
    public void rcListOpensDuplicateRcPageAndBackLeaves() {
        Activity page = open(R.id.rcinformation, 3, RCinformationActivity.class);
        assertEquals("Duplicate RC", ((TextView) page.findViewById(R.id.texts)).getText().toString());
        assertEquals("file:///android_asset/rc4.html", loaded(page));
        page.findViewById(R.id.back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void dlListOpensRenewalPage() {
        Activity page = open(R.id.dlinformation, 2, DLinformationActivity.class);
        assertEquals("renewal of DL", ((TextView) page.findViewById(R.id.texts)).getText().toString());
        assertEquals("file:///android_asset/dl3.html", loaded(page));
    }

    /** Entry n opens page n, whose asset is about that entry; numbers outside the lists load nothing. */
    @Test
    public void everyEntryHasItsOwnPage() throws Exception {
        for (int i = 0; i < AppUtils.vehicleServiceIds.length; i++) {
            assertPage(RCinformationActivity.class, AppUtils.vehicleServiceIds[i], AppUtils.vehicleServiceNames[i], "rc");
        }
        for (int i = 0; i < AppUtils.licenseServiceIds.length; i++) {
            assertPage(DLinformationActivity.class, AppUtils.licenseServiceIds[i], AppUtils.licenseServiceNames[i], "dl");
        }
        assertNull(loaded(page(RCinformationActivity.class, 15)));
        assertNull(loaded(page(DLinformationActivity.class, 0)));
    }

    @Test
    public void rtoInfoButtonAndHelpDialog() {
        SearchMainActivity search = Robolectric.buildActivity(SearchMainActivity.class).setup().get();
        search.findViewById(R.id.it_moreapp).performClick();
        Intent rto = shadowOf(search).getNextStartedActivity();
        assertEquals("file:///android_asset/rto.html", loaded(Robolectric.buildActivity(RtoInformationnActivity.class, rto).setup().get()));
        search.findViewById(R.id.searchinfo).performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        help.findViewById(R.id.ok).performClick();
        assertTrue(!help.isShowing());
    }

    private static Activity open(int list, int position, Class<? extends Activity> expected) {
        SearchMainActivity search = Robolectric.buildActivity(SearchMainActivity.class).setup().get();
        RecyclerView rows = search.findViewById(list);
        rows.scrollToPosition(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static Activity page(Class<? extends Activity> type, int number) {
        Intent intent = new Intent().putExtra("number", number).putExtra("name", "x");
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void assertPage(Class<? extends Activity> type, int number, String name, String prefix) throws Exception {
        Activity page = page(type, number);
        assertEquals("file:///android_asset/" + prefix + number + ".html", loaded(page));
        try (InputStream in = page.getAssets().open(prefix + number + ".html")) {
            assertTrue(name, new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h3>" + name + "</h3>"));
        }
    }

    private static String loaded(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
    }
}
