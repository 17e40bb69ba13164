package app.listeners;

import android.view.View;

import com.dalvinor.vahaninformation.activity.SearchMainActivity;

import q.a.a.a.h.a;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;

/**
 * Last real guide step; it also records that the guide was seen, so the screen can skip it later.
 */
public class SearchShowcaseInfoListener implements a {

    public final SearchMainActivity activity;

    public SearchShowcaseInfoListener(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        GuideView.a builder = new GuideView.a(activity);
        builder.b_3 = "Search Information";
        builder.c = "How to search your vehicle information details";
        builder.a_5 = activity.infoGuideTarget;
        builder.h = 12;
        builder.g = 14;
        builder.d = q.a.a.a.g.a.outside;
        builder.f = new SearchShowcaseEmptyListener(activity);
        SearchMainActivity.guideBuilder = builder;
        builder.a();
        SearchMainActivity.guideView = SearchMainActivity.guideBuilder.a();
        activity.preferencesEditor = activity.preferences.edit();
        // Writes false under "recordPref" before the guide is shown, so the flag is saved even if
        // this guide is never dismissed.
        activity.preferencesEditor.putBoolean("recordPref", false);
        activity.preferencesEditor.apply();
        SearchMainActivity.guideView.f();
    }

}
