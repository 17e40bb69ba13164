package app.listeners;

import android.view.View;

import com.dalvinor.vahaninformation.activity.SearchMainActivity;

import q.a.a.a.h.a;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;

/**
 * Second guide step, pointing at the fuel target; dismissing it starts the info guide.
 */
public class SearchShowcaseFuelListener implements a {

    public final SearchMainActivity activity;

    public SearchShowcaseFuelListener(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        GuideView.a builder = new GuideView.a(activity);
        builder.b_3 = "fuel";
        builder.c = "Search your city's fuel price";
        builder.a_5 = activity.fuelGuideTarget;
        builder.h = 12;
        builder.g = 14;
        builder.d = q.a.a.a.g.a.outside;
        builder.f = new SearchShowcaseInfoListener(activity);
        SearchMainActivity.guideBuilder = builder;
        builder.a();
        SearchMainActivity.guideView = SearchMainActivity.guideBuilder.a();
        SearchMainActivity.guideView.f();
    }

}
