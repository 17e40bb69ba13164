/*
 * Click handler for one news row that opens the news detail screen and passes the row's position
 * as the "abc" extra.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dalvinor.vahaninformation.activity.RtoNewsActivity;
import com.dalvinor.vahaninformation.activity.RtoNewsShowActivity;

public class NewsItemClickListener implements View.OnClickListener {
    public final RtoNewsActivity.NewsAdapter adapter;

    public final int position;

    public NewsItemClickListener(RtoNewsActivity.NewsAdapter adapter,  int position) {
        this.adapter = adapter;
        // The position is captured when the listener is built, so the extra carries the position
        // the row had at bind time.
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent newIntent = new Intent(adapter.activity, RtoNewsShowActivity.class);
        newIntent.putExtra("abc", position);
        adapter.activity.startActivity(newIntent);
    }
}
