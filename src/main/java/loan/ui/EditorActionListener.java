/*
 * Runs the activity's loan calculation when the keyboard's Done action fires or a key event with
 * the 9 or Enter key code arrives.
 */
package loan.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dalvinor.vahaninformation.homeloan.LoanCalculatorActivity;

public class EditorActionListener implements TextView.OnEditorActionListener {



    public final LoanCalculatorActivity activity;
    public EditorActionListener(LoanCalculatorActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE
                || (event != null
                && (event.getKeyCode() == KeyEvent.KEYCODE_9
                || event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {

            activity.calculator.calculate();
        }
        // Returning false leaves the event unconsumed, so the widget's own handling of the action
        // still runs.
        return false;
    }
}
