/*
 * Shows car models as rows with a rounded Glide image, the model name and its ex-showroom price,
 * and opens the shared details screen on tap. RecyclerView inflates rows with onCreateViewHolder,
 * fills each one by position from the cars list in onBindViewHolder and sizes the list with
 * getItemCount. The imageUrl passed in is not used for the row image; it only goes into the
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
import app.model.CarModelResponse;

import java.util.ArrayList;

public class CarListAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<CarModelResponse.CarModel> cars;
    public String imageUrl;

    public CarListAdapter(Context context, ArrayList<CarModelResponse.CarModel> cars, String imageUrl) {
        this.context = context;
        this.cars = cars;
        this.imageUrl = imageUrl;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View  view = LayoutInflater.from(context).inflate(R.layout.item_car_list, parent, false);
        return new CarListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CarModelResponse.CarModel car = cars.get(position);
        CarListViewHolder viewHolder = (CarListViewHolder) holder;
        if(viewHolder != null) {
            // Every row gets all four corners rounded at 8 pixels, applied again on each bind.
            viewHolder.image.setShapeAppearanceModel(
                    new ShapeAppearanceModel.Builder().setAllCorners(CornerFamily.ROUNDED, 8.0f)
                            .build()
            );
            // The row image comes from car.image, while the details screen receives the separate
            // modelImages value together with the base imageUrl.
            Glide.with(context).load(car.image).centerCrop().into(viewHolder.image);
            viewHolder.name.setText(car.modelName);
            viewHolder.price.setText(car.exShowroomPrice);

            // Rebinding sets a fresh listener that captures this row's car, so a recycled row
            // never opens the model it showed before.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, CarDetailsActivity.class);
                    intent.putExtra("car_id", car.id);
                    intent.putExtra("car_images", car.modelImages);
                    intent.putExtra("car_price", car.exShowroomPrice);
                    intent.putExtra("car_name", car.modelName);
                    intent.putExtra("car_color_varients", car.modelColors);
                    intent.putExtra("image_url", imageUrl);
                    intent.putExtra("car_varients", car.modelVariants);
                    // Apart from this vehicle_type of car, the extras match those of the bike
                    // list, so both lists feed the same activity.
                    intent.putExtra("vehicle_type", "car");
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return cars.size();
    }



    /**
     * Caches the three row views from item_car_list, the layout that the bike list shares.
     */
    public static class CarListViewHolder extends RecyclerView.ViewHolder{
        public ShapeableImageView image;
        public TextView name;
        public TextView price;
        public CarListViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.car_image);
            name = itemView.findViewById(R.id.car_name);
            price = itemView.findViewById(R.id.car_showroom_price);
        }
    }
}
