package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalvinor.vahaninformation.activity.SearchMainActivity;

/**
 * Moves the focus back to the second part of the vehicle number once the third part is erased.
 */
public class Part3TextWatcher implements TextWatcher {
    public final SearchMainActivity activity;

    public Part3TextWatcher(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 0) {
            activity.vehicleNoPart2Edit.requestFocus();
        }
    }
}
