/*
 * Glide listener for one row of the super vehicle list that sets the row's tabLayout view to GONE
 * once the image request ends, whether it succeeded or failed.
 */
package app.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.dalvinor.vahaninformation.activity.SupervehicalActivity;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class SuperVehicalImageLoadListener implements RequestListener<Drawable> {

    public final SupervehicalActivity.VehicleAdapter.VehicleViewHolder holder;

    public SuperVehicalImageLoadListener(SupervehicalActivity.VehicleAdapter vehicleAdapter, SupervehicalActivity.VehicleAdapter.VehicleViewHolder vehicleViewHolder) {
        this.holder = vehicleViewHolder;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean first) {
        holder.tabLayout.setVisibility(View.GONE);
        // Returning false lets Glide go on to set the loaded drawable on the target itself.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean first) {
        // The view is hidden on failure as well, so it ends up gone either way.
        holder.tabLayout.setVisibility(View.GONE);
        return false;
    }
}
