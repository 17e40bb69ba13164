package app.listeners;

import android.view.View;

import com.dalvinor.vahaninformation.activity.SearchMainActivity;

import q.a.a.a.h.a;

/**
 * End of the guide chain; dismissing the last guide does nothing more.
 */
public class SearchShowcaseEmptyListener implements a {

    public final SearchMainActivity activity;

    public SearchShowcaseEmptyListener(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
    }
}
