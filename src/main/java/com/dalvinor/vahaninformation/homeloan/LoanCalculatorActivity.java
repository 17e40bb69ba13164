/*
 * Screen where the user enters a loan amount, an interest rate and a tenure, picks the tenure unit
 * with a radio group, and gets a payment from a LoanCalculator. Before each calculation, the
 * chosen unit's label is stored in the static LoanCalcHelper.tenureUnit, which LoanDetailActivity
 * reads later. The payment shows in the paymentText view. Once that text is non-empty, the
 * show-EMI action parses the four values as doubles and passes them as extras to
 * LoanDetailActivity. The getters read the views' text at call time, so they return the current
 * input.
 */
package com.dalvinor.vahaninformation.homeloan;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvinor.vahaninformation.R;

import loan.calc.CalcContract;
import loan.calc.LoanCalcHelper;
import loan.calc.LoanCalculator;
import loan.ui.EditorActionListener;

public class LoanCalculatorActivity extends Activity implements CalcContract {

    public TextView titleText, amountText, loanText;
    public RadioGroup radioGroup;
    public RadioButton selectedRadioButton;
    public ImageView calculateButton, showEmiButton, backButton;
    public EditText amountInput;
    public LoanCalculator calculator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_activity_loancalculator);
        // setStatusBarColor exists from API level 21, so the status bar colouring runs only on
        // those versions and older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window w = getWindow();
            View decorView = getWindow().getDecorView();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.setStatusBarColor(getResources().getColor(R.color.statusbarcolor));
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        titleText = findViewById(R.id.toptxt);
        amountText = findViewById(R.id.tvamo);
        amountInput = findViewById(R.id.amountFinanced);
        loanText = findViewById(R.id.tvloan);
        ((EditText) findViewById(R.id.interestRate)).
                setOnEditorActionListener(new EditorActionListener(this));

        // The activity passes itself as the CalcContract, the interface whose getters it overrides
        // below.
        calculator = new LoanCalculator(this);
        radioGroup = findViewById(R.id.radio_group);
        calculateButton = findViewById(R.id.calculatepay);
        showEmiButton = findViewById(R.id.showmonthlyemi);
        backButton = findViewById(R.id.btnback);
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int radioId = radioGroup.getCheckedRadioButtonId();
                selectedRadioButton = findViewById(radioId);
                selectedRadioButton.getText();
                // Remember the selected tenure unit for the detail screen
                LoanCalcHelper.tenureUnit = selectedRadioButton.getText().toString();
                // The unit is stored before calculating, so a detail screen opened afterwards
                // reads the unit chosen at this click rather than an earlier one.
                calculator.calculate();
            }
        });

        showEmiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty payment text is taken to mean nothing has been calculated yet.
                if (getPayment().equals("")) {
                    Toast.makeText(getApplicationContext(), "Please Calculate Payment First.", Toast.LENGTH_SHORT).show();
                } else try {
                    // The extra keys must match the ones LoanDetailActivity reads with
                    // getDoubleExtra, including the spelling "principle". A key that doesn't match
                    // reads as 0 there.
                    Intent intent = new Intent(LoanCalculatorActivity.this, LoanDetailActivity.class);
                    // Each field is parsed as a double, so an entry emptied or mistyped after the
                    // calculation throws a NumberFormatException, which asks for a new calculation.
                    intent.putExtra("principle", Double.parseDouble(getPrincipal()));
                    intent.putExtra("tenure", Double.parseDouble(getTenure()));
                    intent.putExtra("rate", Double.parseDouble(getInterestRate()));
                    intent.putExtra("payment", Double.parseDouble(getPayment()));
                    startActivity(intent);
                } catch (NumberFormatException e) {
                    Toast.makeText(getApplicationContext(), "Please Calculate Payment First.", Toast.LENGTH_SHORT).show();
                }

            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    onBackPressed();
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public String getPrincipal() {
        return amountInput.getText().toString();
    }

    /**
     * Repeats the show-EMI listener's check and extras, with the same keys, for a caller that
     * passes the clicked view.
     */
    public void addloanButtonClick(View view) {
        if (getPayment().equals("")) {
            Toast.makeText(getApplicationContext(), "Please Calculate Payment First.", Toast.LENGTH_SHORT).show();
        } else try {
            Intent intent = new Intent(LoanCalculatorActivity.this, LoanDetailActivity.class);
            intent.putExtra("principle", Double.parseDouble(getPrincipal()));
            intent.putExtra("tenure", Double.parseDouble(getTenure()));
            intent.putExtra("rate", Double.parseDouble(getInterestRate()));
            intent.putExtra("payment", Double.parseDouble(getPayment()));
            startActivity(intent);
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "Please Calculate Payment First.", Toast.LENGTH_SHORT).show();
        }
    }

    public String getTenure() {
        return ((EditText) findViewById(R.id.loanLength)).getText().toString();
    }

    @Override
    public String getPayment() {
        // Reads the result view instead of a stored field, so the payment is whatever text that
        // view shows now, and it is empty until something sets it.
        return ((TextView) findViewById(R.id.paymentText)).getText().toString();
    }

    /**
     * Same steps as the calculate button's listener, for a caller that passes the clicked view.
     */
    public void calcButtonClick(View view) {
        int radioId = radioGroup.getCheckedRadioButtonId();
        selectedRadioButton = findViewById(radioId);
        selectedRadioButton.getText();
        LoanCalcHelper.tenureUnit = selectedRadioButton.getText().toString();
        calculator.calculate();
    }

    @Override
    public String getInterestRate() {
        return ((EditText) findViewById(R.id.interestRate)).getText().toString();
    }

}
