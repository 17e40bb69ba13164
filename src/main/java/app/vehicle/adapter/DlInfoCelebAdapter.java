/*
 * Shows a list of licence service entries, each with a name and a drawable icon, and opens the DL
 * information screen for the tapped entry. Binding reads names and icons by position, but a tap
 * reads its id and name from AppUtils arrays at that position and launches from the activity held
 * by the listener host. The listener is stored at construction and is read only in the click
 * handler.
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
import com.dalvinor.vahaninformation.activity.DLinformationActivity;
import com.dalvinor.vahaninformation.activity.SearchMainActivity.DlInfoListenerHost;

import util.app.AppUtils;

public class DlInfoCelebAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    public String[] names;
    public int[] icons;
    /**
     * Must be a DlInfoListenerHost at tap time; any other value, including this default null,
     * makes the click handler throw.
     */
    public DlInfoCelebListener listener = null;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DlInfoCelebViewHolder holder = (DlInfoCelebViewHolder) viewHolder;
        try {
            // The name is set before the drawable lookup, so a missing icon id still leaves the
            // name shown, and the exception is only logged.
            holder.name.setText(names[i]);

            Resources res = context.getResources();
            // icons is indexed by the same position as names, so it needs at least as many entries
            // as names, whose length getItemCount returns.
            holder.icon.setImageDrawable(res.getDrawable(icons[i]));

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.list_famous_item, viewGroup, false);
        return new DlInfoCelebViewHolder(view);
    }

    /**
     * The inflater is created once from this context and reused by onCreateViewHolder for every
     * row.
     */
    public DlInfoCelebAdapter(Context context, String[] numbers, String[] names, int[] icons, DlInfoCelebListener listener) {
        this.context = context;
        this.names = names;
        this.icons = icons;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    /**
     * An inner, not static, class so that the click handler can reach the adapter's listener
     * field.
     */
    public class DlInfoCelebViewHolder extends RecyclerView.ViewHolder implements AdapterView.OnItemClickListener {
        public ImageView icon;
        public TextView name;

        public DlInfoCelebViewHolder(View itemView) {
            super(itemView);
            icon =  itemView.findViewById(R.id.celeb_icon);
            name =  itemView.findViewById(R.id.celebName);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position indexes AppUtils.licenseServiceIds and licenseServiceNames, not this adapter's
                    // names. Those arrays must line up with names, row by row.
                    int position = getAdapterPosition();
                    // The listener is the search screen's host; open the DL details from its activity
                    Activity activity = ((DlInfoListenerHost) listener).activity;
                    int number = AppUtils.licenseServiceIds[position];
                    String celebName = AppUtils.licenseServiceNames[position];
                    Intent intent = new Intent(activity, DLinformationActivity.class);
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

    public interface DlInfoCelebListener {
    }
}
