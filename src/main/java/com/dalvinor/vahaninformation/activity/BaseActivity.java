/*
 * Base activity that holds at most one progress dialog at a time in pd; showProgress creates and
 * shows it only when none exists, and dismissProgress hides it and frees the slot.
 */
package com.dalvinor.vahaninformation.activity;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    public ProgressDialog pd;
    public void showProgress(Activity context, String message) {
        try {
            // A second call while a dialog exists does nothing, so its message is not changed.
            if (pd == null) {
                pd = new ProgressDialog(context);
                pd.setMessage(message);
                pd.setCancelable(false);
                if (!context.isFinishing()) {
                    pd.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissProgress() {
        try {
            // pd is reset to null only when the dialog was showing; a dialog that was never shown
            // stays in pd and blocks later showProgress calls.
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
                pd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
