/*
 * Guide listener that ends the search screen's showcase chain: its dismiss callback is empty, so
 * closing the information guide starts no further step.
 */
package app.listeners;

import android.view.View;

import com.dalvinor.vahaninformation.activity.SearchMainActivity;

import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class SearchShowcaseEmptyListener implements GuideListener {

    public final SearchMainActivity activity;

    public SearchShowcaseEmptyListener(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(View view) {
    }
}
