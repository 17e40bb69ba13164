/*
 * Opens the address of the ad at a fixed list position through an ACTION_VIEW intent when the
 * attached view is tapped.
 */
package ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class AdClickListener implements View.OnClickListener {



    public final NativeAdAdapter adapter;
    public final int position;

    public AdClickListener(NativeAdAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        try {
            // The ad is read at tap time, and an out-of-range index, a null address or no app that
            // can handle the intent is printed and ignored.
            Uri uri = Uri.parse(adapter.ads.get(position).getAds_url());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
