/*
 * Hides a row's progress bar once Glide has the icon image ready; a failed load leaves the bar
 * showing.
 */
package ads;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class AdLoadListener implements RequestListener<Drawable> {



    public final NativeAdAdapter.AdViewHolder holder;

    public AdLoadListener(NativeAdAdapter adapter, NativeAdAdapter.AdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide go on with its usual failure handling on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.GONE);
        // Returning false after hiding the bar still lets Glide put the image into the ImageView
        // itself.
        return false;
    }
}
