/*
 * Editor action handler for the search screen's input: Enter or Done performs a click on the
 * search button.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dalvinor.vahaninformation.activity.SearchMainActivity;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchMainActivity activity;

    public SearchEditorActionListener(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
            activity.searchButton.performClick();
        }
        // Returning false leaves the action unconsumed, so the editor still applies its default
        // handling after the click.
        return false;
    }

}
