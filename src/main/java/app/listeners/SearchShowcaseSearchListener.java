/*
 * Guide listener that, once the previous guide is dismissed, shows a guide on the activity's
 * driving licence search button. It sets SearchShowcaseFuelListener to run next, giving the order
 * search, fuel, information, end.
 */
package app.listeners;

import android.view.View;

import com.dalvinor.vahaninformation.activity.SearchMainActivity;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;

public class SearchShowcaseSearchListener implements GuideListener {

    public final SearchMainActivity activity;

    public SearchShowcaseSearchListener(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(View view) {
        GuideView.Builder builder = new GuideView.Builder(activity);
        builder.setTitle("Search");
        builder.setContentText("Search your Driving Licences information");
        builder.setTargetView(activity.dlSearchButton);
        builder.setContentTextSize(12);
        builder.setTitleTextSize(14);
        builder.setDismissType(DismissType.outside);
        builder.setGuideListener(new SearchShowcaseFuelListener(activity));
        // Static fields hold the latest builder and view; the first build() result is dropped and
        // the second one is shown.
        SearchMainActivity.guideBuilder = builder;
        builder.build();
        SearchMainActivity.guideView = SearchMainActivity.guideBuilder.build();
        SearchMainActivity.guideView.show();
    }
}
