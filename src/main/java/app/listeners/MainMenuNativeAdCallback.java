/*
 * Retrofit callback that fills the main menu's static native ad list. On a successful response
 * with status true, it refills the list with only those entries whose package is not installed. If
 * any entries remain, it wires the ads button to the ad dialog. An empty data list shows a No Data
 * dialog whose OK button goes back. Failures and false-status responses do nothing.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import com.dalvinor.vahaninformation.activity.MainMenuActivity;
import com.dalvinor.vahaninformation.nativead.NativeClass;

import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainMenuNativeAdCallback implements Callback<NativeClass> {

    public final MainMenuActivity activity;

    public MainMenuNativeAdCallback(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<NativeClass> call, Response<NativeClass> response) {
        boolean isAppInstalled;
        // body() is read only after isSuccessful, since Retrofit gives no parsed body for an
        // unsuccessful response.
        if (response.isSuccessful() && response.body().getStatus()) {
            if (response.body().getDatass().size() > 0) {
                if (MainMenuActivity.nativeDataList.size() != 0) {
                    // The list is static and shared, so entries from an earlier response are
                    // removed before refilling.
                    MainMenuActivity.nativeDataList.clear();
                }
                for (int i = 0; i < response.body().getDatass().size(); i++) {
                    // an app counts as installed when the package manager knows its package
                    try {
                        // getPackageInfo throws NameNotFoundException when the package is absent,
                        // and that exception is how an app that is not installed is detected.
                        activity.getPackageManager().getPackageInfo(response.body().getDatass().get(i).getAds_package_name(), PackageManager.GET_ACTIVITIES);
                        isAppInstalled = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        isAppInstalled = false;
                    }
                    if (!isAppInstalled) {
                        MainMenuActivity.nativeDataList.add(response.body().getDatass().get(i));
                        // A new random index is drawn each time the list grows; only the value
                        // drawn after the last added entry is kept, e.g. 0 to 2 for three entries.
                        activity.lastIndex = new Random().nextInt(MainMenuActivity.nativeDataList.size());
                    }
                }

                // Without this check, a response whose entries are all installed apps would leave
                // the button with no dialog listener from this call.
                if (MainMenuActivity.nativeDataList != null && MainMenuActivity.nativeDataList.size() > 0) {
                    activity.ads_click.setOnClickListener(new MainMenuNativeAdDialogListener(activity));
                }
            } else {
                final AlertDialog dialog = new AlertDialog.Builder(activity).create();
                dialog.setTitle("No Data!");
                dialog.setButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        activity.onBackPressed();
                    }
                });
                dialog.show();
            }
        }
    }

    @Override
    public void onFailure(Call<NativeClass> call, Throwable t) {
    }

}
