package com.dalvinor.vahaninformation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.TestSupport;
import com.dalvinor.vahaninformation.nativead.NativeClass;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The app's own ads from the stand-in: the menu's list and dialog, and the hot ads screen. */
@RunWith(RobolectricTestRunner.class)
public class HotAdsTest {

    @Before
    public void clearList() {
        MainMenuActivity.nativeDataList.clear();
    }

    /** An entry whose package is installed is left out; the ads icon shows one kept entry, whose install opens its URL. */
    @Test
    public void installedAppsLeftOutAndIconOpensDialog() {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "example.tollplanner";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        assertTrue(TestSupport.idleUntil(() -> MainMenuActivity.nativeDataList.size() == 2, 20));
        List<String> names = new ArrayList<>();
        for (NativeClass.Datass ad : MainMenuActivity.nativeDataList) {
            names.add(ad.getAds_name());
        }
        assertEquals(List.of("Fuel Diary", "Parking Finder"), names);

        menu.ads_click.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String name = ((TextView) dialog.findViewById(R.id.ads_name)).getText().toString();
        NativeClass.Datass shown = MainMenuActivity.nativeDataList.get(names.indexOf(name));
        ImageView media = dialog.findViewById(R.id.ads_media);
        ImageView icon = dialog.findViewById(R.id.ads_icon);
        assertTrue(TestSupport.idleUntil(() -> media.getDrawable() != null && icon.getDrawable() != null, 10));
        dialog.findViewById(R.id.installbtn).performClick();
        assertEquals(shown.getAds_url(), shadowOf(menu).getNextStartedActivity().getDataString());
        dialog.findViewById(R.id.closead).performClick();
        assertFalse(dialog.isShowing());
    }

    /** From the drawer: the pager and the grid hold the stand-in's entries, the pager moves on by itself until the screen is gone, a grid tap opens the URL. */
    @Test
    public void hotAdsScreenRotatesAndOpensEntries() {
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        assertTrue(TestSupport.idleUntil(() -> MainMenuActivity.nativeDataList.size() == 3, 20));
        menu.findViewById(R.id.hotads).performClick();
        ActivityController<HotAdsActivity> screen = Robolectric.buildActivity(HotAdsActivity.class, shadowOf(menu).getNextStartedActivity()).setup();
        HotAdsActivity hot = screen.get();
        ViewPager pager = hot.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(TestSupport.idleUntil(() -> pager.getCurrentItem() == 1, 10));
        assertEquals(3, hot.recyclerView.getAdapter().getItemCount());
        TextView row = hot.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ads_text);
        assertEquals("Parking Finder", row.getText().toString());
        hot.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=example.parkingfinder",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        screen.destroy();
        int page = pager.getCurrentItem();
        assertFalse(TestSupport.idleUntil(() -> pager.getCurrentItem() != page, 3));
    }
}
