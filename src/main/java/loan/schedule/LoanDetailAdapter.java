/*
 * Shows a loan schedule in a RecyclerView, one row per LoanDetail, with the month as given and
 * interest, principal and balance each formatted to two decimals. The list is kept by reference,
 * so rows change only after that list is updated and the adapter notified.
 */
package loan.schedule;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvinor.vahaninformation.R;

import java.util.ArrayList;

public class LoanDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<LoanDetail> items;
    public LoanDetailAdapter(ArrayList<LoanDetail> details) {
        this.items = details;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated from the parent's context, since the adapter holds no context of its own.
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loan_detail,viewGroup,false);
        return new LoanDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LoanDetailViewHolder holder=(LoanDetailViewHolder)viewHolder;
        // The month is a double, so String.valueOf shows 12 as "12.0".
        holder.monthView.setText(String.valueOf(items.get(i).month));
        // String.format without a locale uses the device default, so 1234.5 may show as 1234,50 in
        // some locales.
        holder.interestView.setText(String.format("%.2f",items.get(i).interest));
        holder.principalView.setText(String.format("%.2f",items.get(i).principal));
        holder.balanceView.setText(String.format("%.2f",items.get(i).balance));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class LoanDetailViewHolder extends RecyclerView.ViewHolder{

        public TextView monthView;
        public TextView interestView;
        public TextView principalView;
        public TextView balanceView;
        public LoanDetailViewHolder(View itemView) {
            super(itemView);
            // Ids and fields pair as month to tv_tenure, interest to tv_emi and principal to
            // tv_total.
            monthView =itemView.findViewById(R.id.tv_tenure);
            interestView=itemView.findViewById(R.id.tv_emi);
            principalView=itemView.findViewById(R.id.tv_total);
            balanceView=itemView.findViewById(R.id.tv_balance);
        }
    }
}
