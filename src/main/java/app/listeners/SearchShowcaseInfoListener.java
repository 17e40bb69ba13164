/*
 * Guide listener that, after the fuel guide closes, shows the search-information guide on the info
 * button and chains to the empty listener, which ends the tour. Before showing the guide, it saves
 * recordPref as false in the activity's preferences.
 */
package app.listeners;

import android.view.View;

import com.dalvinor.vahaninformation.activity.SearchMainActivity;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;

public class SearchShowcaseInfoListener implements GuideListener {

    public final SearchMainActivity activity;

    public SearchShowcaseInfoListener(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(View view) {
        GuideView.Builder builder = new GuideView.Builder(activity);
        builder.setTitle("Search Information");
        builder.setContentText("How to search your vehicle information details");
        builder.setTargetView(activity.searchInfoButton);
        builder.setContentTextSize(12);
        builder.setTitleTextSize(14);
        builder.setDismissType(DismissType.outside);
        builder.setGuideListener(new SearchShowcaseEmptyListener(activity));
        SearchMainActivity.guideBuilder = builder;
        builder.build();
        SearchMainActivity.guideView = SearchMainActivity.guideBuilder.build();
        // apply() writes in the background; the flag is stored before this last guide is shown, so
        // it stays false even if the guide is never dismissed.
        activity.prefsEditor = activity.mainPrefs.edit();
        activity.prefsEditor.putBoolean("recordPref", false);
        activity.prefsEditor.apply();
        SearchMainActivity.guideView.show();
    }

}
