package com.dalvinor.vahaninformation.homeloan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvinor.vahaninformation.R;

import loan.schedule.LoanDetailAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Loan EMI: the payment, the month-by-month schedule, the tenure unit and the input rules. */
@RunWith(RobolectricTestRunner.class)
public class LoanCalculatorTest {

    @Test
    public void emiAndScheduleInYears() {
        LoanCalculatorActivity calc = calculate("100000", "12", "1", R.id.radio_years);
        assertEquals("8884.88", calc.getPayment());
        LoanDetailAdapter schedule = openSchedule(calc);
        assertEquals(12, schedule.getItemCount());
        assertEquals(1000, schedule.items.get(0).interest, 0.001);
        assertEquals(0, schedule.items.get(11).balance, 0.1);
    }

    /** 12 months are 1 year: the same payment, and the schedule does not multiply the tenure again. */
    @Test
    public void tenureInMonths() {
        LoanCalculatorActivity calc = calculate("100000", "12", "12", R.id.radio_months);
        assertEquals("8884.88", calc.getPayment());
        assertEquals(12, openSchedule(calc).getItemCount());
    }

    /** An empty field, text that is no number or a zero rate give no payment; with no payment, or a field emptied since, no schedule. */
    @Test
    public void scheduleNeedsPaymentAndPaymentNeedsEveryField() {
        LoanCalculatorActivity calc = calculate("100000", "", "1", R.id.radio_years);
        assertEquals("All fields must be entered!", ShadowToast.getTextOfLatestToast());
        assertEquals("", calc.getPayment());
        calc.findViewById(R.id.showmonthlyemi).performClick();
        assertEquals("Please Calculate Payment First.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(calc).getNextStartedActivity());
        assertEquals("", calculate(".", "12", "1", R.id.radio_years).getPayment());
        assertEquals("", calculate("100000", "0", "1", R.id.radio_years).getPayment());
        calc = calculate("100000", "12", "1", R.id.radio_years);
        ((EditText) calc.findViewById(R.id.amountFinanced)).setText("");
        ShadowToast.reset();
        calc.findViewById(R.id.showmonthlyemi).performClick();
        assertEquals("Please Calculate Payment First.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(calc).getNextStartedActivity());
    }

    private static LoanCalculatorActivity calculate(String amount, String rate, String tenure, int unit) {
        LoanCalculatorActivity calc = Robolectric.buildActivity(LoanCalculatorActivity.class).setup().get();
        ((EditText) calc.findViewById(R.id.amountFinanced)).setText(amount);
        ((EditText) calc.findViewById(R.id.interestRate)).setText(rate);
        ((EditText) calc.findViewById(R.id.loanLength)).setText(tenure);
        ((RadioButton) calc.findViewById(unit)).setChecked(true);
        calc.findViewById(R.id.calculatepay).performClick();
        return calc;
    }

    private static LoanDetailAdapter openSchedule(LoanCalculatorActivity calc) {
        calc.findViewById(R.id.showmonthlyemi).performClick();
        Intent next = shadowOf(calc).getNextStartedActivity();
        LoanDetailActivity detail = Robolectric.buildActivity(LoanDetailActivity.class, next).setup().get();
        RecyclerView rows = detail.findViewById(R.id.rv_loan_detail);
        assertTrue(rows.getChildCount() > 0);
        assertEquals("1.0", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_tenure)).getText().toString());
        return (LoanDetailAdapter) rows.getAdapter();
    }
}
