/*
 * Collects a feedback title and description and posts them, together with the app's version name,
 * app name, SDK level, device model and package name, through a Retrofit call. The send button
 * first hides the keyboard and rejects an empty title or description with a toast. sendFeedback
 * shows a non-cancelable progress dialog and sets isSending so that repeated taps do nothing until
 * the reply arrives. Both the response and failure callbacks clear the flag and close the dialog.
 */
package com.dalvinor.vahaninformation.activity;

import android.app.ProgressDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.newdata.ApiClient;
import com.dalvinor.vahaninformation.newdata.Apiinterface;
import com.dalvinor.vahaninformation.newdata.Feedback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackActivity extends AppCompatActivity {
    public EditText editTextTitle, editTextDescription;
    public ImageView SendEmailBtn, imageViewBack;
    public ProgressDialog progressDialog;
    /**
     * This flag is true from the moment a request is enqueued until onResponse or onFailure runs.
     * While it is true, sendFeedback ignores new calls.
     */
    public boolean isSending = false;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_feedback);
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            View decorView = getWindow().getDecorView();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.statusbarcolor));
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        this.editTextTitle = findViewById(R.id.TextTitle);
        this.editTextDescription = findViewById(R.id.TextDescription);
        this.SendEmailBtn = findViewById(R.id.SendEmail);
        this.imageViewBack = findViewById(R.id.imageViewBack);
        imageViewBack.setOnClickListener(view -> {
            onBackPressed();
        });
        this.SendEmailBtn.setOnClickListener(view -> {
            FeedbackActivity.this.hideKeyboard();
            // The check only catches a completely empty field. A title of spaces, for example "
            // ", passes and is sent as is.
            if (FeedbackActivity.this.editTextTitle.getText().toString().equalsIgnoreCase("")) {
                Toast.makeText(FeedbackActivity.this, "Please enter a title.", Toast.LENGTH_SHORT).show();
            } else if (FeedbackActivity.this.editTextDescription.getText().toString().equalsIgnoreCase("")) {
                Toast.makeText(FeedbackActivity.this, "Please enter a description.", Toast.LENGTH_SHORT).show();
            } else {
                PackageInfo packageInfo = null;
                try {
                    // Reads this app's own package info to get the version name that is sent with
                    // the feedback.
                    packageInfo = FeedbackActivity.this.getPackageManager().getPackageInfo(FeedbackActivity.this.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                sendFeedback(packageInfo.versionName, FeedbackActivity.this.getResources().getString(R.string.app_name), String.valueOf(Build.VERSION.SDK_INT), Build.MODEL, FeedbackActivity.this.getPackageName(), FeedbackActivity.this.editTextTitle.getText().toString(), FeedbackActivity.this.editTextDescription.getText().toString());
            }
        });
        // The keyboard does not open on entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        hideKeyboard();
    }

    /**
     * Parameters arrive in the order version, app name, SDK level, model, package, title,
     * description. The call below passes them to sendfeedback in a different order, so any change
     * to either signature must keep that mapping.
     */
    public final void sendFeedback(String version, String appName, String sdkLevel, String model, String packageName, String title, String description) {
        if (!this.isSending) {
            // setCancelable(false) keeps the user from dismissing the dialog while the request is
            // still pending.
            ProgressDialog progressDialog = new ProgressDialog(this);
            this.progressDialog = progressDialog;
            progressDialog.setMessage("Send Feedback...");
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
            this.isSending = true;
            // enqueue runs the request asynchronously. Retrofit on Android delivers these
            // callbacks on the main thread, which is why they can touch views directly.
            ApiClient.getClient().create(Apiinterface.class).sendfeedback(appName, packageName, title, description, model, sdkLevel, version).enqueue(new Callback<Feedback>() {
                @Override
                public void onResponse(Call<Feedback> call, Response<Feedback> response) {
                    // Every reply resets isSending and closes the dialog, so a later tap can send
                    // again.
                    FeedbackActivity.this.isSending = false;
                    FeedbackActivity.this.progressDialog.dismiss();
                    // Only status 200 counts as a reply worth showing. Any other code, including
                    // other 2xx codes, shows the fallback toast.
                    if (response.raw().code() == 200) {
                        // The body's message is shown either way; the fields are cleared only
                        // when the body reports success.
                        Toast.makeText(FeedbackActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        if (response.body().getStatus()) {
                            FeedbackActivity.this.editTextDescription.setText("");
                            FeedbackActivity.this.editTextTitle.setText("");
                        }
                    } else {
                        Toast.makeText(FeedbackActivity.this, "Please send feedback in playstore", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<Feedback> call, Throwable th) {
                    // A network or parsing failure resets the same state as a reply does, so the
                    // user can retry.
                    FeedbackActivity.this.isSending = false;
                    FeedbackActivity.this.progressDialog.dismiss();
                    Toast.makeText(FeedbackActivity.this, "Please send feedback in playstore", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Hides the soft keyboard for whichever view has focus and does nothing when no view is
     * focused. Any exception is printed rather than thrown.
     */
    public final void hideKeyboard() {
        View currentFocus;
        try {
            currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
