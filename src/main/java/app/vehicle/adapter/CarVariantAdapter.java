/*
 * Lists car variants as cards showing name, price, transmission, fuel type and engine, and opens
 * the car variant details screen for the one tapped. Rows are inflated from the car variant layout
 * and filled by position in onBindViewHolder, and each card's click goes through openVariant,
 * which packs the variant's name and id into the intent.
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
import com.dalvinor.vahaninformation.activity.CarVariantDetailsActivity;

import app.base.BaseRecyclerAdapter;
import app.model.VehicleItem;

import java.util.ArrayList;

public class CarVariantAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<VehicleItem> variants;

    public CarVariantAdapter(Context context, ArrayList<VehicleItem> variants) {
        this.context = context;
        this.variants = variants;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View  view = LayoutInflater.from(context).inflate(R.layout.item_varients_list_car, parent, false);
        return new CarVariantAdapter.CarVariantViewHolder(view);
    }

    /**
     * Builds the same two extras as the bike variant list, variant_name and variant_id, but
     * targets CarVariantDetailsActivity.
     */
    public void openVariant(VehicleItem variant, View view) {
        Intent intent = new Intent(context, CarVariantDetailsActivity.class);
        intent.putExtra("variant_name", variant.name);
        intent.putExtra("variant_id", variant.id);
        context.startActivity(intent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // variants is indexed directly, so position must stay below variants.size(), which
        // getItemCount reports.
        final VehicleItem variant = variants.get(position);
        CarVariantViewHolder viewHolder = (CarVariantViewHolder) holder;
        if(viewHolder != null) {
            viewHolder.modelName.setText(variant.name);
            viewHolder.showroomPrice.setText(variant.price);
            viewHolder.transmission.setText(variant.transmission);
            viewHolder.fuelType.setText(variant.fuelType);
            viewHolder.engineDisplacement.setText(variant.engine);
            // The lambda captures this bind's variant, so after recycling a tap opens the variant
            // now on screen.
            viewHolder.card.setOnClickListener(view -> openVariant(variant, view));
        }
    }

    @Override
    public int getItemCount() {
        return variants.size();
    }

    /**
     * Finds the card and five text views once when a row is inflated; the ids come from
     * item_varients_list_car.
     */
    public static class CarVariantViewHolder extends RecyclerView.ViewHolder{
        public CardView card;
        public TextView modelName;
        public TextView showroomPrice;
        public TextView transmission;
        public TextView fuelType;
        public TextView engineDisplacement;
        public CarVariantViewHolder(View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.card_varient);
            modelName = itemView.findViewById(R.id.model_name);
            showroomPrice = itemView.findViewById(R.id.car_showroom_price);
            transmission = itemView.findViewById(R.id.car_transmission);
            fuelType = itemView.findViewById(R.id.car_fuel_type);
            engineDisplacement = itemView.findViewById(R.id.car_engine_disp);
        }
    }
}
