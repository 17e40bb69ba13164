/*
 * Keyboard action handler for the search screen's input that turns an editor action into a click
 * on the search button.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dalvinor.vahaninformation.activity.SearchMainActivity;

public class SearchEditorActionFallbackListener implements TextView.OnEditorActionListener {
    public final SearchMainActivity activity;

    public SearchEditorActionFallbackListener(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // A hardware Enter key event counts as well as the IME Done action. With a null event,
        // only Done triggers the click.
        if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
            activity.searchButton.performClick();
        }
        return false;
    }
}
