package app.listeners;

import android.view.View;

import com.dalvinor.vahaninformation.activity.SearchMainActivity;

import q.a.a.a.h.a;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;

/**
 * First step of the search screen's guide chain; dismissing this guide starts the fuel guide.
 */
public class SearchShowcaseSearchListener implements a {

    public final SearchMainActivity activity;

    public SearchShowcaseSearchListener(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        GuideView.a builder = new GuideView.a(activity);
        builder.b_3 = "Search";
        builder.c = "Search your Driving Licences information";
        builder.a_5 = activity.searchGuideTarget;
        builder.h = 12;
        builder.g = 14;
        builder.d = q.a.a.a.g.a.outside;
        // Chains the next step; each guide's dismiss listener builds the following one.
        builder.f = new SearchShowcaseFuelListener(activity);
        // Stored statically so the shown guide is reachable from outside this listener.
        SearchMainActivity.guideBuilder = builder;
        builder.a();
        SearchMainActivity.guideView = SearchMainActivity.guideBuilder.a();
        SearchMainActivity.guideView.f();
    }
}
