/*
 * Lists bike variants from ModelSummary items, showing name, price and engine text in a card, and
 * opens the bike variant details screen for the tapped card. onCreateViewHolder inflates the bike
 * variant row, and onBindViewHolder fills it by position and wires the card's click to
 * openVariant, which builds and starts the intent.
 */
package app.vehicle.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.activity.BikeVariantDetailsActivity;

import app.base.BaseRecyclerAdapter;
import app.model.ModelSummary;

import java.util.ArrayList;

public class BikeVariantAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<ModelSummary> variants;

    public BikeVariantAdapter(Context context, ArrayList<ModelSummary> variants) {
        this.context = context;
        this.variants = variants;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to parent, because RecyclerView adds the view
        // to the list itself.
        View  view = LayoutInflater.from(context).inflate(R.layout.item_varients_list_bike, parent, false);
        return new BikeVariantAdapter.BikeVariantViewHolder(view);
    }

    /**
     * Called from each card's click handler with the variant captured when that row was last
     * bound, so a recycled card opens the variant it currently shows.
     */
    public void openVariant(ModelSummary variant, View view) {
        Intent intent = new Intent(context, BikeVariantDetailsActivity.class);
        intent.putExtra("variant_name", variant.name);
        intent.putExtra("variant_id", variant.id);
        context.startActivity(intent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ModelSummary variant = variants.get(position);
        BikeVariantAdapter.BikeVariantViewHolder viewHolder = (BikeVariantAdapter.BikeVariantViewHolder) holder;
        if(viewHolder != null) {
            viewHolder.modelName.setText(variant.name);
            viewHolder.showroomPrice.setText(variant.price);
            viewHolder.cc.setText(variant.engine);
            viewHolder.card.setOnClickListener(view -> openVariant(variant, view));
        }
    }

    @Override
    public int getItemCount() {
        return variants.size();
    }

    /**
     * Looks up the card and its three text views once per inflated row; the price and engine ids
     * differ from those in the car variant layout.
     */
    public static class BikeVariantViewHolder extends RecyclerView.ViewHolder{
        public CardView card;
        public TextView modelName;
        public TextView showroomPrice;
        public TextView cc;
        public BikeVariantViewHolder(View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.card_varient);
            modelName = itemView.findViewById(R.id.model_name);
            showroomPrice = itemView.findViewById(R.id.bike_showroom_price);
            cc = itemView.findViewById(R.id.bike_cc);
        }
    }
}
