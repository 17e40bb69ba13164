package app.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import com.dalvinor.vahaninformation.activity.MainMenuActivity;
import com.dalvinor.vahaninformation.nativead.NativeClass;

import java.util.Random;

import p.b;
import p.d;
import p.n_2;

/**
 * Fills the shared native ad list from the server, keeping only ads whose app is not installed.
 */
public class MainMenuNativeAdCallback implements d<NativeClass> {

    public final MainMenuActivity activity;

    public MainMenuNativeAdCallback(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(b<NativeClass> call, n_2<NativeClass> response) {
        boolean isAppInstalled;
        // Needs both a successful response and a true status in the body; anything else changes
        // nothing.
        if (response.a.b() && response.b.getStatus()) {
            if (response.b.getDatass().size() > 0) {
                // The old list is cleared only when new data arrives, so a failed call keeps the
                // previous ads.
                if (MainMenuActivity.nativeDataList.size() != 0) {
                    MainMenuActivity.nativeDataList.clear();
                }
                for (int i = 0; i < response.b.getDatass().size(); i++) {
                    // an app counts as installed when the package manager knows its package
                    try {
                        // Throws NameNotFoundException when the package is not installed.
                        activity.getPackageManager().getPackageInfo(response.b.getDatass().get(i).getAds_package_name(), 1);
                        isAppInstalled = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        isAppInstalled = false;
                    }
                    if (!isAppInstalled) {
                        MainMenuActivity.nativeDataList.add(response.b.getDatass().get(i));
                        // Picks a random index among the ads kept so far; the size is at least 1
                        // here, so nextInt never gets 0.
                        activity.lastIndex = new Random().nextInt(MainMenuActivity.nativeDataList.size());
                    }
                }

                // The ad dialog is wired only when some ad is left; with every app installed the
                // image gets no click handler.
                if (MainMenuActivity.nativeDataList != null && MainMenuActivity.nativeDataList.size() > 0) {
                    activity.adsClickImage.setOnClickListener(new MainMenuNativeAdDialogListener(activity));
                }
            } else {
                // An empty list from the server shows a notice, and OK leaves the screen.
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

    /**
     * A failed call is ignored; the list and click handler stay as they were.
     */
    @Override
    public void a(b<NativeClass> call, Throwable t) {
    }

}
