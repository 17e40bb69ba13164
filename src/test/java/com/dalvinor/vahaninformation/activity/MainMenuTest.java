package com.dalvinor.vahaninformation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.TestSupport;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import util.app.RatingDialog;

/** The main menu's drawer, rate dialog, feedback and the back paths. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /** Share goes to a chooser, privacy policy to the browser; back closes the drawer, then opens the exit screen, whose exit finishes. */
    @Test
    public void drawerEntriesAndMenuBack() {
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        menu.findViewById(R.id.drawer_open).performClick();
        settle(menu);
        assertTrue(menu.drawerLayout.isDrawerOpen(GravityCompat.START));
        menu.findViewById(R.id.Share_draw).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(menu).getNextStartedActivity().getAction());
        menu.findViewById(R.id.nav_PrivicyPolicy).performClick();
        Intent privacy = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(menu.getString(R.string.privacy_policy_url), privacy.getDataString());

        menu.onBackPressed();
        settle(menu);
        assertFalse(menu.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertNull(shadowOf(menu).getNextStartedActivity());
        menu.onBackPressed();
        Intent exit = shadowOf(menu).getNextStartedActivity();
        assertEquals(CustomAdActivity.class.getName(), exit.getComponent().getClassName());
        ActivityController<CustomAdActivity> exitScreen = Robolectric.buildActivity(CustomAdActivity.class, exit).setup();
        exitScreen.get().findViewById(R.id.btn_exit).performClick();
        assertTrue(exitScreen.get().isFinishing());
        exitScreen.destroy(); // its pager, over the shared list, must not outlive the test
    }

    /** Robolectric draws no frames: the drawer's slide is finished by hand once its time has passed. */
    private static void settle(MainMenuActivity menu) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        menu.drawerLayout.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** No star: the dialog stays; 1-3 stars: feedback; 4-5: the store page and "orientation", after which only a toast. */
    @Test
    public void rateDialogBranches() {
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        menu.findViewById(R.id.rateus).performClick();
        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_submit).performClick();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.star_2).performClick();
        dialog.findViewById(R.id.tv_submit).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(FeedbackActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        menu.findViewById(R.id.rate_us).performClick();
        dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.star_5).performClick();
        dialog.findViewById(R.id.tv_submit).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.dalvinor.vahaninformation",
                shadowOf(menu).getNextStartedActivity().getDataString());
        assertTrue(menu.getSharedPreferences("mypref3", 0).getBoolean("orientation", false));
        menu.findViewById(R.id.rateus).performClick();
        assertEquals("You have already rate this application", ShadowToast.getTextOfLatestToast());
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    /**
     * Empty title, then empty description: toasts; a blank description, refused by the server, or a send while offline:
     * the dialog closes with the message and sending stays possible; both filled: sent to the stand-in, fields cleared.
     */
    @Test
    public void feedbackIsSentAndCleared() throws Exception {
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        menu.findViewById(R.id.feedback_draw).performClick();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        feedback.SendEmailBtn.performClick();
        assertEquals("Please enter a title.", ShadowToast.getTextOfLatestToast());
        feedback.editTextTitle.setText("Menu test");
        feedback.SendEmailBtn.performClick();
        assertEquals("Please enter a description.", ShadowToast.getTextOfLatestToast());
        feedback.editTextDescription.setText("  ");
        feedback.SendEmailBtn.performClick();
        assertTrue(TestSupport.idleUntil(() -> !feedback.progressDialog.isShowing(), 20));
        assertEquals("Please enter a title and a description", ShadowToast.getTextOfLatestToast());
        assertEquals("Menu test", feedback.editTextTitle.getText().toString());
        assertTrue(TestSupport.offline(() -> {
            feedback.SendEmailBtn.performClick();
            return TestSupport.idleUntil(() -> !feedback.progressDialog.isShowing(), 20);
        }));
        assertEquals("Please send feedback in playstore", ShadowToast.getTextOfLatestToast());
        feedback.editTextDescription.setText("Works well");
        feedback.SendEmailBtn.performClick();
        assertTrue(TestSupport.idleUntil(() -> feedback.editTextTitle.getText().length() == 0, 20));
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) feedback.findViewById(R.id.TextDescription)).getText().toString());
        String sent = Files.readString(Path.of("target/standin/feedback.txt"));
        assertTrue(sent.substring(sent.lastIndexOf("{")).contains("Works well"));
    }

    /** Screens that hand back to ActivityHelper close; the DL result also closes the DL screen, down to the menu. */
    @Test
    public void helperBackPaths() {
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        RecentSearchActivity recent = Robolectric.buildActivity(RecentSearchActivity.class).setup().get();
        recent.onBackPressed();
        assertTrue(recent.isFinishing());
        ActivityController<HotAdsActivity> hot = Robolectric.buildActivity(HotAdsActivity.class).setup();
        hot.get().findViewById(R.id.back_ads).performClick();
        assertTrue(hot.get().isFinishing());
        hot.destroy();
        DrivingLicenceActivity dl = Robolectric.buildActivity(DrivingLicenceActivity.class).setup().get();
        DrivingLicenceResultActivity result = Robolectric.buildActivity(DrivingLicenceResultActivity.class).setup().get();
        result.onBackPressed();
        assertTrue(result.isFinishing());
        assertTrue(dl.isFinishing());
        assertFalse(menu.isFinishing());
    }
}
