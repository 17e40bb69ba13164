/*
 * Holds a context and an activity for separate jobs. The constructor decodes Base64 string
 * resources and stores two of the results in static tokens. The class can also show a dialog that
 * closes the activity when offline, log long text in chunks, and build a map of short keys to
 * one-element lists describing the app, device and time. Both tokens start null and are set in
 * this class only by the constructor, so an instance must be built before they are read. Each new
 * instance overwrites them for all readers.
 */
package util.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;

import com.dalvinor.vahaninformation.R;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

public class DeviceInfoCollector {

    public Context context;
    public Activity activity;

    public static String primaryToken = null;
    public static String secondaryToken = null;

    /**
     * Decodes with Base64.DEFAULT and builds the String with the platform default charset.
     * Malformed input makes Base64.decode throw IllegalArgumentException.
     */
    public static String decodeString(String encoded) {
        return new String(Base64.decode(encoded, Base64.DEFAULT));
    }

    public DeviceInfoCollector(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;

        // decoding the Base64 string resources; only two of them are kept
        decodeString(context.getString(R.string.test1));
        secondaryToken = decodeString(context.getString(R.string.test2));
        // The discarded decodes still run, so every one of the eight resources must be valid
        // Base64 or construction throws.
        decodeString(context.getString(R.string.test3));
        decodeString(context.getString(R.string.test4));
        decodeString(context.getString(R.string.test5));
        // primaryToken comes from the sixth resource.
        primaryToken = decodeString(context.getString(R.string.test6));
        decodeString(context.getString(R.string.test7));
        decodeString(context.getString(R.string.test8));

    }

    /**
     * Does nothing when online. Unlike AppUtils.isNetworkConnected, a network that is still
     * connecting counts as online here.
     */
    public void showNoInternetDialog() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

        if (!isConnected) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("No Internet Connection");
            builder.setMessage("Please check your mobile internet connection and then try again.");
            // Pressing OK finishes the stored activity. The builder needs an activity-based
            // context to show its window.
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    activity.finish();
                }
            });
            builder.show();
        }
    }

    /**
     * Splits the message into 2048-character chunks under the tag JRAM so long text is not cut off
     * by logcat's per-entry limit. For example, 5000 characters log as 2048, 2048 and 904. An
     * empty message logs nothing.
     */
    public void logLongMessage(String message) {
        int maxLogSize = 2048;
        for (int i = 0; i < message.length(); i += maxLogSize) {
            int end = Math.min(message.length(), i + maxLogSize);
            Log.i("JRAM", message.substring(i, end));
        }
    }

    /**
     * Each value is an immutable one-element list, so callers must copy a list before adding to
     * it. Values come from the clock, package info, ANDROID_ID, Build fields and the time zone,
     * plus fixed placeholders.
     */
    public HashMap<String, List<String>> buildDeviceParams() {

        HashMap<String, List<String>> deviceParams = new HashMap<>();

        // Local time as digits with no separators. For example, 14:05:09 ends in 140509 after the
        // date digits.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        sdf.setTimeZone(TimeZone.getDefault());
        deviceParams.put("ti", Collections.singletonList(sdf.format(new Date())));

        deviceParams.put("pkg", Collections.singletonList(context.getPackageName()));

        String versionCode;

        // If the package cannot be found, the value falls back to FF, the same marker used for vn.
        try {
            versionCode = Integer.toString(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            versionCode = "FF";
            e.printStackTrace();
        }

        deviceParams.put("vc", Collections.singletonList(versionCode));

        // This may be null, which singletonList accepts as its single element.
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        deviceParams.put("did", Collections.singletonList(deviceId));

        // ui, ph and em are fixed constants, not values read from the device.
        deviceParams.put("ui", Collections.singletonList("y"));

        String versionName;

        // Looks the package info up a second time. Failure again yields FF, and versionName itself
        // can be null when the manifest sets none.
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "FF";
            e.printStackTrace();
        }

        deviceParams.put("vn", Collections.singletonList(versionName));

        // kv is the Android release string, pm the model and mf the manufacturer, all taken from
        // Build.
        deviceParams.put("kv", Collections.singletonList(Build.VERSION.RELEASE));

        deviceParams.put("pm", Collections.singletonList(Build.MODEL));

        deviceParams.put("mf", Collections.singletonList(Build.MANUFACTURER));

        // tz holds the zone ID, and ti above was formatted in that same zone.
        deviceParams.put("tz", Collections.singletonList(TimeZone.getDefault().getID()));

        deviceParams.put("ph", Collections.singletonList("0"));

        deviceParams.put("em", Collections.singletonList("-"));

        return deviceParams;
    }


}
