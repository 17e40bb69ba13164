/*
 * Glide request listener for a news row's image that hides the row holder's tabLayout view whether
 * the load fails or succeeds. Both callbacks return false, so Glide still goes on to handle the
 * target itself, setting the image or the error placeholder.
 */
package app.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.dalvinor.vahaninformation.activity.RtoNewsActivity;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class NewsImageLoadListener implements RequestListener<Drawable> {
    public final RtoNewsActivity.NewsAdapter.NewsViewHolder holder;

    public NewsImageLoadListener(RtoNewsActivity.NewsAdapter newsAdapter, RtoNewsActivity.NewsAdapter.NewsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        holder.tabLayout.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        holder.tabLayout.setVisibility(View.GONE);
        return false;
    }
}
