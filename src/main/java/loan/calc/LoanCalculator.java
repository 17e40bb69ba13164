package loan.calc;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.homeloan.LoanCalculatorActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class LoanCalculator {

    public CalcContract host;


    public LoanCalculator(CalcContract host) {
        this.host = host;
    }


    /**
     * Reads the three inputs from the host activity and writes the periodic payment to
     * paymentText. It clears the old result first, so bad or empty input leaves the field blank.
     */
    public void calculate() {


        ((TextView)(((LoanCalculatorActivity)host).findViewById(R.id.paymentText))).setText("");


        LoanCalculatorActivity activity = ((LoanCalculatorActivity)host);

      EditText interestRate = activity.findViewById(R.id.
                interestRate);



        // The keyboard is hidden before validation, so it closes even when the inputs are
        // rejected.
        InputMethodManager imm = (InputMethodManager)
                activity.getSystemService(
                        Context.INPUT_METHOD_SERVICE);

        //Hide the keyboard
        imm.hideSoftInputFromWindow(interestRate.getApplicationWindowToken(), 0);

        //Make sure there is something there/not empty
        if(host.getPrincipal() != null
                && !host.getPrincipal().equals("") &&
                ((LoanCalculatorActivity)host).getTenure() != null
                && !((LoanCalculatorActivity)host).getTenure().equals("") &&
                host.getInterestRate() != null
                && !host.getInterestRate().equals("")) {

            // Text that is not numeric (new BigDecimal throws NumberFormatException), a zero rate or
            // a tenure under one month (a division by zero) leaves the field blank.
            try {
            //Convert the Strings to BigDecimal for calculations.
            BigDecimal principal = new BigDecimal(host.getPrincipal());
            BigDecimal term = new BigDecimal(((LoanCalculatorActivity)host).getTenure());
          BigDecimal totalInterestRate = new BigDecimal(host.getInterestRate());

            //Set scale
            principal.setScale(0, BigDecimal.ROUND_HALF_UP);
            totalInterestRate.setScale(0, BigDecimal.ROUND_HALF_UP);
            //Get interest rate for the month
            BigDecimal interestRatePerMonth = LoanCalcHelper.divide(LoanCalcHelper.divide(totalInterestRate, new BigDecimal("100")), new BigDecimal("12"));
            //Convert term to months
            int defaultCompounds = 0;
            // The term is in years or months, depending on this unit string. If it matches
            // neither, defaultCompounds stays 0. The cast truncates, so 2.5 years gives 30 months
            // but 1.5 months gives 1.
            if (LoanCalcHelper.tenureUnit.equals("Years"))
                defaultCompounds = (int)(12 * term.doubleValue());
            else if (LoanCalcHelper.tenureUnit.equals("Months"))
                defaultCompounds = (int)(1 * term.doubleValue());

            //The standard formula for repayment P * (i(1 + i)^n)/((1 + i)^n - 1)
            BigDecimal xValue = (interestRatePerMonth.add(BigDecimal.ONE)).pow(defaultCompounds);
            // This is the same (1 + i)^n as xValue. It is computed again so that subtracting one
            // leaves xValue unchanged.
            BigDecimal yValue = (interestRatePerMonth.add(BigDecimal.ONE)).pow(defaultCompounds);
            yValue = yValue.subtract(BigDecimal.ONE);

           BigDecimal result = (LoanCalcHelper.divide(interestRatePerMonth.multiply(xValue), yValue));
            // The result is rounded half-up to 2 places only after multiplying by the principal,
            // so intermediate precision is kept.
            result = result.multiply(principal).setScale(2, RoundingMode.HALF_UP);
            //Display result to a TextView
            ((TextView)(((LoanCalculatorActivity)host).findViewById(R.id.paymentText))).setText(result.toString());
            } catch (NumberFormatException | ArithmeticException e) {
            }

        } else {
            //Using Toast for error message
            Toast t = Toast.makeText(((LoanCalculatorActivity)host).getApplicationContext(),
                    "All fields must be entered!", Toast.LENGTH_SHORT);
            t.show();
        }
    }
}
