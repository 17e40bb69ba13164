/*
 * Guide listener that runs when the previous guide is dismissed and shows the next showcase step,
 * pointing at the activity's fuel button. Dismissing that step hands on to
 * SearchShowcaseInfoListener.
 */
package app.listeners;

import android.view.View;

import com.dalvinor.vahaninformation.activity.SearchMainActivity;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;

public class SearchShowcaseFuelListener implements GuideListener {

    public final SearchMainActivity activity;

    public SearchShowcaseFuelListener(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(View view) {
        GuideView.Builder builder = new GuideView.Builder(activity);
        builder.setTitle("fuel");
        builder.setContentText("Search your city's fuel price");
        builder.setTargetView(activity.fuelButton);
        builder.setContentTextSize(12);
        builder.setTitleTextSize(14);
        builder.setDismissType(DismissType.outside);
        builder.setGuideListener(new SearchShowcaseInfoListener(activity));
        // The builder and the view go into static fields of the search activity, so the current
        // guide is reachable there. build() runs twice, and only the second result is kept and
        // shown.
        SearchMainActivity.guideBuilder = builder;
        builder.build();
        SearchMainActivity.guideView = SearchMainActivity.guideBuilder.build();
        SearchMainActivity.guideView.show();
    }

}
