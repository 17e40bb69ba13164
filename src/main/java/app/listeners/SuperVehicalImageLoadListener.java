package app.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.dalvinor.vahaninformation.activity.SupervehicalActivity;

import i.d.a.m.a;
import i.d.a.q.d;
import i.d.a.q.h.h_2;

/**
 * Image load callback for a super vehicle row; hides the row's tab layout whether the image loads
 * or fails.
 */
public class SuperVehicalImageLoadListener implements d {

    public final SupervehicalActivity.VehicleAdapter.VehicleViewHolder holder;

    public SuperVehicalImageLoadListener(SupervehicalActivity.VehicleAdapter vehicleAdapter, SupervehicalActivity.VehicleAdapter.VehicleViewHolder vehicleViewHolder) {
        this.holder = vehicleViewHolder;
    }

    @Override
    public boolean b(Object resource, Object model, h_2 target, a dataSource, boolean first) {
        Drawable drawable = (Drawable) resource;
        holder.tabLayout.setVisibility(View.GONE);
        // Returning false lets the image library still place the resource into its target.
        return false;
    }

    @Override
    public boolean a(i.d.a.m.u.r exception, Object model, h_2 target, boolean first) {
        holder.tabLayout.setVisibility(View.GONE);
        // The tab layout is hidden on failure too, so it never stays visible over a row.
        return false;
    }
}
