/*
 * Click handler on the search screen that starts the drawer activity through an explicit intent,
 * without finishing the search activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dalvinor.vahaninformation.activity.DrawerActivity;
import com.dalvinor.vahaninformation.activity.SearchMainActivity;

public class SearchOpenDrawerListener implements View.OnClickListener {

    public final SearchMainActivity activity;

    public SearchOpenDrawerListener(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, DrawerActivity.class));
    }

}
