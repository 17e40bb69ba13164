package app.listeners;

import android.view.View;

import com.dalvinor.vahaninformation.activity.RtoNewsActivity;

import i.d.a.m.a;
import i.d.a.m.u.r;
import i.d.a.q.d;
import i.d.a.q.h.h_2;

/**
 * Hides the holder's tabLayout when an image request ends, whether it failed or succeeded.
 */
public class NewsImageLoadListener implements d {
    public final RtoNewsActivity.NewsAdapter.NewsViewHolder holder;

    public NewsImageLoadListener(RtoNewsActivity.NewsAdapter newsAdapter, RtoNewsActivity.NewsAdapter.NewsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean a(r exception, Object model, h_2 target, boolean isFirstResource) {
        holder.tabLayout.setVisibility(View.GONE);
        // Returning false lets the loader go on with its default handling.
        return false;
    }

    @Override
    public boolean b(Object resource, Object model, h_2 target, a dataSource, boolean isFirstResource) {
        holder.tabLayout.setVisibility(View.GONE);
        return false;
    }
}
