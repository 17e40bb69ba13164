/*
 * Lists vehicle makers, each with a Glide-loaded logo and a name, and opens the model list screen
 * for the tapped maker. The vehicleType string given at construction is passed through unchanged
 * on every tap, alongside the maker's id and name. Rows are inflated in onCreateViewHolder and
 * filled by position from the companies list.
 */
package app.vehicle.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.activity.CarlistActivity;

import app.base.BaseRecyclerAdapter;
import app.model.CarListResponse;

import java.util.ArrayList;

public class CompanyAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<CarListResponse.CompanyItem> companies;
    public String vehicleType;

    public CompanyAdapter(Context context, ArrayList<CarListResponse.CompanyItem> companies, String vehicleType) {
        this.context = context;
        this.companies = companies;
        this.vehicleType = vehicleType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View  view = LayoutInflater.from(context).inflate(R.layout.item_company_list, parent, false);
        return new CompanyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CarListResponse.CompanyItem company = companies.get(position);
        CompanyViewHolder viewHolder = (CompanyViewHolder) holder;
        if(viewHolder != null) {
            // No centerCrop here, unlike the model lists, so the logo keeps Glide's default
            // scaling for the view.
            Glide.with(context).load(company.logoUrl).into(viewHolder.logo);
            viewHolder.name.setText(company.name);

            // Each bind replaces the listener, so the captured company matches the row now shown.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, CarlistActivity.class);
                    intent.putExtra("company_id", company.id);
                    intent.putExtra("company_name", company.name);
                    intent.putExtra("vehicle_type", vehicleType);
                    // With FLAG_ACTIVITY_NEW_TASK, startActivity also works when context is not an
                    // Activity, for example an application context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return companies.size();
    }



    /**
     * Holds the logo and name views looked up from item_company_list.
     */
    public static class CompanyViewHolder extends RecyclerView.ViewHolder{
        public ImageView logo;
        public TextView name;
        public CompanyViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.company_logo);
            name = itemView.findViewById(R.id.company_name);
        }
    }
}
