package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalvinor.vahaninformation.activity.SearchMainActivity;

/**
 * Moves the focus on to the third part of the vehicle number once the second part holds its 4
 * characters.
 */
public class Part2TextWatcher implements TextWatcher {
    public final SearchMainActivity activity;

    public Part2TextWatcher(SearchMainActivity activity) {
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
        if (s.length() == 4) {
            activity.vehicleNoPart3Edit.requestFocus();
        }
    }
}
