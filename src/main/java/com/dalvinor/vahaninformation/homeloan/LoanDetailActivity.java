/*
 * Shows a month-by-month repayment schedule for the loan passed in by LoanCalculatorActivity.
 * onCreate reads principal, tenure, rate and payment from the intent extras, and converts the
 * tenure to months when the shared unit is "Years". It then steps one month at a time. Each
 * month's interest is the yearly rate over twelve applied to the remaining balance, and the rest
 * of the payment reduces that balance. A LoanDetail row is added for each month, and the adapter
 * is notified once at the end.
 */
package com.dalvinor.vahaninformation.homeloan;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvinor.vahaninformation.R;

import loan.calc.LoanCalcHelper;
import loan.schedule.LoanDetail;
import loan.schedule.LoanDetailAdapter;

import java.util.ArrayList;

public class LoanDetailActivity extends Activity {

    public TextView titleText;
    public ImageView backButton;
    public ArrayList<LoanDetail> entries = new ArrayList<>();
    public RecyclerView recyclerView;

    public LoanDetailAdapter adapter;

    public double rate, payment, tenure, principal, balance;
    /**
     * Compared with LoanCalcHelper.tenureUnit, the label the calculator screen stored from the
     * selected radio button.
     */
    public String tenureUnit = "Years";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_detail);
        if (Build.VERSION.SDK_INT >= 21) {
            Window w = getWindow();
            View decorView = getWindow().getDecorView();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.setStatusBarColor(getResources().getColor(R.color.statusbarcolor));
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        titleText = findViewById(R.id.topname);
        backButton = findViewById(R.id.btnback);
        recyclerView = findViewById(R.id.rv_loan_detail);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The list is handed to the adapter while empty and filled below, which is why the adapter
        // is notified after the loop.
        adapter = new LoanDetailAdapter(entries);
        recyclerView.setAdapter(adapter);
        principal = getIntent().getDoubleExtra("principle", 0);
        tenure = getIntent().getDoubleExtra("tenure", 0);
        rate = getIntent().getDoubleExtra("rate", 0);
        // Example: a tenure of 5 with unit "Years" becomes 60 months. Any other label leaves the
        // number as it is, and each loop step counts it as one month.
        if (LoanCalcHelper.tenureUnit.equals(tenureUnit)) {
            tenure = tenure * 12;
        }
        payment = getIntent().getDoubleExtra("payment", 0);
        // The balance starts at the full principal and drops by each month's repaid part.
        balance = principal;
        // Build the monthly amortization schedule
        double period = 1;
        // Periods run 1, 2, 3 up to the whole part of tenure. A tenure of 30.5 gives 30 rows, and
        // a tenure of 0 gives none.
        while (period <= tenure) {
            if (period <= 0) {
                break;
            }
            // Example: principal 100000 at rate 12 gives 100000 * 12 / 100 / 12 = 1000 interest. A
            // payment of 2000 then repays 1000 and leaves 99000.
            double interest = (principal * rate / 100) / 12;
            double paidPrincipal = payment - interest;
            balance -= paidPrincipal;
            double remaining = balance;
            LoanDetail entry = new LoanDetail(period, interest, paidPrincipal, remaining);
            entries.add(entry);
            period++;
            // Carrying the balance into principal makes the next month's interest 990 in the
            // example above, so the interest part shrinks as the loan is paid down.
            principal = remaining;
        }
        adapter.notifyDataSetChanged();

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
