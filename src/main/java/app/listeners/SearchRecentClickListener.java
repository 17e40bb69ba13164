/*
 * Click handler on the search screen that opens the recent-search screen, swapping the default
 * transition for the right_in and left_out animations.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.activity.RecentSearchActivity;
import com.dalvinor.vahaninformation.activity.SearchMainActivity;

public class SearchRecentClickListener implements View.OnClickListener {

    public final SearchMainActivity activity;

    public SearchRecentClickListener(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, RecentSearchActivity.class));
        // overridePendingTransition has to follow startActivity to apply to that transition.
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

}
