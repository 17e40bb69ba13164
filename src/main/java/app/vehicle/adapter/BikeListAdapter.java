/*
 * Shows a scrolling list of bike models, each row holding a rounded image loaded by Glide, the
 * model name and its price, and opens the shared details screen when a row is tapped. RecyclerView
 * calls onCreateViewHolder to inflate the car list row layout, then onBindViewHolder for each
 * position to fill that row from the bikes list, with getItemCount bounding the positions. The
 * imageUrl given at construction is not used for the row image; it is only forwarded in the
 * intent.
 */
package app.vehicle.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.activity.CarDetailsActivity;

import app.base.BaseRecyclerAdapter;
import app.model.BikeModelResponse;

import java.util.ArrayList;

public class BikeListAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<BikeModelResponse.BikeModel> bikes;
    public String imageUrl;

    public BikeListAdapter(Context context, ArrayList<BikeModelResponse.BikeModel> bikes, String imageUrl) {
        this.context = context;
        this.bikes = bikes;
        this.imageUrl = imageUrl;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View  view = LayoutInflater.from(context).inflate(R.layout.item_car_list, parent, false);
        return new BikeListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final BikeModelResponse.BikeModel bike = bikes.get(position);
        BikeListViewHolder viewHolder = (BikeListViewHolder) holder;
        if(viewHolder != null) {
            // Rounds all four corners with an 8 pixel radius; the same shape is rebuilt on every
            // bind.
            viewHolder.image.setShapeAppearanceModel(
                    new ShapeAppearanceModel.Builder().setAllCorners(CornerFamily.ROUNDED, 8.0f)
                            .build()
            );
            // centerCrop scales the image to fill the view and trims the overflow; Glide ties the
            // request to the view, so a recycled row drops its earlier load.
            Glide.with(context).load(bike.modelImage).centerCrop().into(viewHolder.image);
            viewHolder.name.setText(bike.modelName);
            viewHolder.price.setText(bike.modelPrice);

            // Each bind sets a new listener in place of the old one, so a recycled row opens the
            // bike it now shows, captured as the final local bike.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, CarDetailsActivity.class);
                    intent.putExtra("car_id", bike.id);
                    intent.putExtra("car_images", bike.modelImages);
                    intent.putExtra("car_price", bike.modelPrice);
                    intent.putExtra("car_name", bike.modelName);
                    intent.putExtra("car_color_varients", bike.modelColors);
                    intent.putExtra("image_url", imageUrl);
                    intent.putExtra("car_varients", bike.modelVariants);
                    // The keys match those the car list sends to the same activity; only
                    // vehicle_type differs, bike here and car there.
                    intent.putExtra("vehicle_type", "bike");
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return bikes.size();
    }



    /**
     * Holds the image, name and price views, found once per inflated row using the ids of the car
     * list layout.
     */
    public static class BikeListViewHolder extends RecyclerView.ViewHolder{
        public ShapeableImageView image;
        public TextView name;
        public TextView price;
        public BikeListViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.car_image);
            name = itemView.findViewById(R.id.car_name);
            price = itemView.findViewById(R.id.car_showroom_price);
        }
    }
}
