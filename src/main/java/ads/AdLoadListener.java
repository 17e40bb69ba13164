package ads;

import android.graphics.drawable.Drawable;
import android.view.View;

import i.d.a.m.u.r;
import i.d.a.q.h.h_2;

/**
 * Hides the row's progress bar once the icon drawable has loaded.
 */
public class AdLoadListener implements i.d.a.q.d<Drawable> {



    public final NativeAdAdapter.AdViewHolder holder;

    public AdLoadListener(NativeAdAdapter adapter, NativeAdAdapter.AdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean a(r e, Object model, h_2<Drawable> target, boolean isFirstResource) {
        // On failure the progress bar is left visible.
        return false;
    }

    @Override
    public boolean b(Drawable resource, Object model, h_2<Drawable> target, i.d.a.m.a dataSource, boolean isFirstResource) {
        // Returns false and does nothing else, so the drawable is still expected to reach the
        // target normally.
        holder.progressBar.setVisibility(View.GONE);
        return false;
    }
}
