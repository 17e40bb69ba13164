/*
 * Click handler that closes the given dialog, but only while it is still showing.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.dalvinor.vahaninformation.activity.SearchMainActivity;

public class SearchDismissDialogListener implements View.OnClickListener {

    public final SearchMainActivity activity;
    public final AlertDialog dialog;

    public SearchDismissDialogListener(SearchMainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // It also skips dismissing while the search activity is finishing and its windows are
        // being torn down.
        if (dialog.isShowing() && !activity.isFinishing()) {
            dialog.dismiss();
        }
    }

}
