/*
 * Dialog button handler that holds the driving licence activity; its onClick has an empty body, so
 * a press runs no code of its own.
 */
package app.listeners;

import android.content.DialogInterface;

import com.dalvinor.vahaninformation.activity.DrivingLicenceActivity;

public class DrivingLicenceDialogClickListener implements DialogInterface.OnClickListener {

    public final DrivingLicenceActivity activity;

    public DrivingLicenceDialogClickListener(DrivingLicenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

}
