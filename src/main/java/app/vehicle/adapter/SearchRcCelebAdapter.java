/*
 * Shows vehicle entries with a name, a displayed number and an icon, and runs a vehicle search on
 * the search screen when one is tapped. Rows bind names, numbers and icons by position; a tap
 * records a SEARCH_RC select event through GlobalTracker, then hands the AppUtils.vehicleNumbers
 * entry at that position to the host activity's searchVehicle. Unlike the RC and DL lists, it
 * starts no activity itself.
 */
package app.vehicle.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.activity.SearchMainActivity.SearchRcListenerHost;
import com.dalvinor.vahaninformation.newdata.GlobalTracker;

import util.app.AppUtils;

public class SearchRcCelebAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    public String[] names, numbers;
    public int[] icons;
    /**
     * Defaults to null and is replaced by the constructor; a tap needs a SearchRcListenerHost
     * here, or the handler throws.
     */
    public SearchRcCelebListener listener = null;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SearchRcCelebViewHolder holder = (SearchRcCelebViewHolder) viewHolder;
        try {
            holder.name.setText(names[i]);
            // names and icons are read at the same index as numbers, so both need at least
            // numbers.length entries.
            holder.number.setText(numbers[i]);

            Resources res = context.getResources();
            holder.icon.setImageDrawable(res.getDrawable(icons[i]));

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.list_famous_item, viewGroup, false);
        return new SearchRcCelebViewHolder(view);
    }

    public SearchRcCelebAdapter(Context context, String[] numbers, String[] names, int[] icons, SearchRcCelebListener listener) {
        this.context = context;
        this.numbers = numbers;
        this.names = names;
        this.icons = icons;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Sized by numbers, unlike the DL and RC lists, which use names.
        return numbers.length;
    }

    /**
     * Inner, so its click handler can use the adapter's listener; it also looks up celebNumber,
     * which the DL and RC lists do not bind.
     */
    public class SearchRcCelebViewHolder extends RecyclerView.ViewHolder implements AdapterView.OnItemClickListener {
        public ImageView icon;
        public TextView name, number;

        public SearchRcCelebViewHolder(View itemView) {
            super(itemView);
            icon =  itemView.findViewById(R.id.celeb_icon);
            name =  itemView.findViewById(R.id.celebName);
            number =  itemView.findViewById(R.id.celebNumber);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position indexes AppUtils.vehicleNumbers, which must line up with
                    // this adapter's numbers, row by row.
                    int position = getAdapterPosition();
                    // The listener is the search screen's host; track the tap and search from its activity
                    SearchRcListenerHost host = (SearchRcListenerHost) listener;
                    // The event is sent before the search call, so it is recorded even if
                    // searchVehicle then throws.
                    GlobalTracker.from(host.activity).sendSelectButtonEvent("SEARCH_RC");
                    host.activity.searchVehicle(AppUtils.vehicleNumbers[position]);
                }
            });
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        }
    }

    public interface SearchRcCelebListener {
    }
}
