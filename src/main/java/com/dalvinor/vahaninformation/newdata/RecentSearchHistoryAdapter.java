package com.dalvinor.vahaninformation.newdata;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.activity.VehicleDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists searched vehicles; a tap shows the stored details again.
 */
public class RecentSearchHistoryAdapter extends RecyclerView.Adapter<RecentSearchHistoryAdapter.HistoryViewHolder> {
    public Context context;
    public List<SearchVehicleHistory> listData = new ArrayList<>();

    public RecentSearchHistoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list itself, not a copy, so later changes to it show after a refresh.
     */
    public void updateListData(List<SearchVehicleHistory> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryViewHolder(LayoutInflater.from(context).inflate(R.layout.list_recent_search_item, parent, false));
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        SearchVehicleHistory history = listData.get(position);
        holder.number.setText(history.regnNumber);
        holder.owner.setText(history.ownerName);
        holder.model.setText(history.makerModel);
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, VehicleDetailsActivity.class)
                .putExtra(VehicleDetailsActivity.EXTRA_DETAILS, history)));
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public static class HistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView number, owner, model;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.txt_vehicle_number);
            owner = itemView.findViewById(R.id.txt_owner_name);
            model = itemView.findViewById(R.id.txt_maker_model);
        }
    }
}
