/*
 * Shows vehicle RC service entries, each a name with a drawable icon, and opens the RC information
 * screen for the one tapped. Rows bind names and icons by position, while a tap takes the id and
 * name from the AppUtils vehicle service arrays at that position and starts the screen from the
 * activity held by the listener host. Both extras come from AppUtils, not from this adapter's own
 * arrays.
 */
package app.vehicle.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.activity.RCinformationActivity;
import com.dalvinor.vahaninformation.activity.SearchMainActivity.RcInfoListenerHost;

import util.app.AppUtils;

public class RcInfoCelebAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    public String[] names;
    public int[] icons;
    /**
     * Null until the constructor sets it; a tap needs an RcInfoListenerHost here, or the handler's
     * cast or its field read throws.
     */
    public RcInfoCelebListener listener = null;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RcInfoCelebViewHolder holder = (RcInfoCelebViewHolder) viewHolder;
        try {
            // Because setText runs first, a bad icon id still leaves the text in place; the
            // NotFoundException is logged and the row stays bound.
            holder.name.setText(names[i]);

            Resources res = context.getResources();
            holder.icon.setImageDrawable(res.getDrawable(icons[i]));

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.list_famous_item, viewGroup, false);
        return new RcInfoCelebViewHolder(view);
    }

    /**
     * Builds the inflater once from context, so onCreateViewHolder can reuse it for every row.
     */
    public RcInfoCelebAdapter(Context context, String[] numbers, String[] names, int[] icons, RcInfoCelebListener listener) {
        this.context = context;
        this.names = names;
        this.icons = icons;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // The count comes from names, so icons and the AppUtils arrays read on tap need at least
        // this many entries.
        return names.length;
    }

    /**
     * Non-static, so the click handler can read the enclosing adapter's listener.
     */
    public class RcInfoCelebViewHolder extends RecyclerView.ViewHolder implements AdapterView.OnItemClickListener {
        public ImageView icon;
        public TextView name;

        public RcInfoCelebViewHolder(View itemView) {
            super(itemView);
            icon =  itemView.findViewById(R.id.celeb_icon);
            name =  itemView.findViewById(R.id.celebName);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position indexes AppUtils.vehicleServiceIds and vehicleServiceNames, which must line up
                    // with this adapter's names, row by row.
                    int position = getAdapterPosition();
                    // The listener is the search screen's host; open the RC details from its activity
                    Activity activity = ((RcInfoListenerHost) listener).activity;
                    int number = AppUtils.vehicleServiceIds[position];
                    String celebName = AppUtils.vehicleServiceNames[position];
                    Intent intent = new Intent(activity, RCinformationActivity.class);
                    intent.putExtra("number", number);
                    intent.putExtra("name", celebName);
                    activity.startActivity(intent);
                }
            });
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        }
    }

    public interface RcInfoCelebListener {
    }
}
