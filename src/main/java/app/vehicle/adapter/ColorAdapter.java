/*
 * Shows color swatches, one per CarColor, by painting each item's image view with the color parsed
 * from its code. It has no click handling; binding only sets the background.
 */
package app.vehicle.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvinor.vahaninformation.R;

import app.base.BaseRecyclerAdapter;
import app.model.CarColor;

import java.util.ArrayList;

public class ColorAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<CarColor> colors;

    public ColorAdapter(Context context, ArrayList<CarColor> colors) {
        this.context = context;
        this.colors = colors;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View  view = LayoutInflater.from(context).inflate(R.layout.item_color_list, parent, false);
        return new ColorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CarColor carColor = colors.get(position);
        ColorViewHolder viewHolder = (ColorViewHolder) holder;
        if(viewHolder != null) {
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB, so #FF0000 paints red;
            // an unparsable code throws IllegalArgumentException, which nothing here catches.
            viewHolder.colorView.setBackgroundColor(Color.parseColor(carColor.colorCode));
        }
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }



    /**
     * Holds the single color_image view that each swatch paints.
     */
    public static class ColorViewHolder extends RecyclerView.ViewHolder{
        public ImageView colorView;
        public ColorViewHolder(View itemView) {
            super(itemView);
            colorView = itemView.findViewById(R.id.color_image);
        }
    }
}
