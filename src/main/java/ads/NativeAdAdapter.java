/*
 * Feeds a RecyclerView with ad rows built from a list of ad records. Binding a row sets the
 * record's name, marks the name view selected, and starts a Glide icon load whose AdLoadListener
 * hides that row's spinner when the image arrives. Tapping a row goes to AdClickListener, which
 * reads this adapter's list and context at tap time, so the list must still hold the bound
 * position when the user taps.
 */
package ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.nativead.NativeClass;

import java.util.ArrayList;

public class NativeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this with the caller's list, kept by reference and not copied, so
     * rows change only after that list is edited and the adapter is notified.
     */
    public ArrayList<NativeClass.Datass> ads = new ArrayList<>();

     public   Context context;

    public NativeAdAdapter(Context context, ArrayList<NativeClass.Datass> ads) {
        this.ads = ads;
        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.custom_ads_itms, parent, false);
        return new AdViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        AdViewHolder adHolder = (AdViewHolder) holder;
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(ads.get(position).getAds_icon());

        // The listener has to be attached before into(), because into() starts the request.
        requestBuilder.listener(new AdLoadListener(this,adHolder));

        requestBuilder.into(adHolder.adIcon);
        adHolder.adText.setText( ads.get(position).getAds_name());
        adHolder.adText.setSelected(true);

        // The position is fixed at bind time, so a row that moves without a rebind opens the ad at
        // its old index.
        adHolder.itemView.setOnClickListener(new AdClickListener(this,position));
    }



    @Override
    public int getItemCount() {
        return ads.size();
    }

    public class AdViewHolder extends RecyclerView.ViewHolder
    {
        public ProgressBar progressBar;
        public ImageView adIcon;
        public TextView adText;

        public AdViewHolder( View itemView) {
            super(itemView);
             progressBar=itemView.findViewById(R.id.progressBar);
            adIcon=itemView.findViewById(R.id.ads_singal_item);
            adText=itemView.findViewById(R.id.ads_text);

        }
    }
}
