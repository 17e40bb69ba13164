package app.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.dalvinor.vahaninformation.activity.UpcomingVehicalActivity;

import i.d.a.m.a;
import i.d.a.q.d;
import i.d.a.q.h.h_2;

/**
 * Image load callback for an upcoming vehicle row; hides the row's tab layout on both success and
 * failure.
 */
public class UpcomingVehicalImageLoadListener implements d {

    public final UpcomingVehicalActivity.UpcomingVehicleAdapter.UpcomingVehicleViewHolder holder;

    public UpcomingVehicalImageLoadListener(UpcomingVehicalActivity.UpcomingVehicleAdapter upcomingVehicleAdapter, UpcomingVehicalActivity.UpcomingVehicleAdapter.UpcomingVehicleViewHolder upcomingVehicleViewHolder) {
        this.holder = upcomingVehicleViewHolder;
    }

    @Override
    public boolean b(Object resource, Object model, h_2 target, a dataSource, boolean first) {
        Drawable drawable = (Drawable) resource;
        holder.tabLayout.setVisibility(View.GONE);
        // Returning false leaves drawing the image to the image library.
        return false;
    }

    @Override
    public boolean a(i.d.a.m.u.r exception, Object model, h_2 target, boolean first) {
        holder.tabLayout.setVisibility(View.GONE);
        return false;
    }
}
