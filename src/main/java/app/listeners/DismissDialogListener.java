/*
 * Dialog button listener for the search screen whose handler does nothing, so a press only closes
 * the dialog as buttons do by default.
 */
package app.listeners;

import android.content.DialogInterface;

import com.dalvinor.vahaninformation.activity.SearchMainActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public final SearchMainActivity activity;

    public DismissDialogListener(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
