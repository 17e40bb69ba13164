/*
 * Application subclass that sets up process-wide state once at startup. It creates the shared
 * AppOpenManager and registers an ActivityHelper for activity lifecycle callbacks. It computes a
 * hash of the app's signing certificate into the static signatureHash, which BikeInfoActivity
 * sends with its API calls. It also lazily hands out a single GlobalTracker through the
 * GlobalTracker.Provider interface.
 */
package com.dalvinor.vahaninformation;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalvinor.vahaninformation.activity.ActivityHelper;
import com.dalvinor.vahaninformation.nativead.AppOpenManager;
import com.dalvinor.vahaninformation.newdata.GlobalTracker;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MyApplication extends Application implements GlobalTracker.Provider {
    /**
     * Volatile so that a tracker published by one thread inside the synchronized block is seen
     * fully built by threads that read it without the lock.
     */
    public volatile GlobalTracker tracker;
    public static AppOpenManager appOpenManager;
    public static String signatureHash;

    @Override
    public GlobalTracker getTracker() {
        // Double-checked locking: the unlocked read makes later calls cheap, and the second read
        // under the lock stops two threads that both saw null from building two trackers.
        GlobalTracker result = tracker;
        if (result == null) {
            synchronized (this) {
                result = tracker;
                if (result == null) {
                    result = new GlobalTracker(FirebaseAnalytics.getInstance(this));
                    tracker = result;
                }
            }
        }
        return result;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getApplicationContext();
        appOpenManager = new AppOpenManager(this);
        registerActivityLifecycleCallbacks(new ActivityHelper());

        getSharedPreferences("ps", MODE_PRIVATE);

        // Alphanumeric SHA digest of the signing certificate, sent along with API requests
        try {
            PackageInfo info = getPackageManager().getPackageInfo("com.dalvinor.vahaninformation", PackageManager.GET_SIGNATURES);
            // Each signature overwrites signatureHash, so with several certificates the last one's
            // hash is kept. If the package lookup or the digest throws, the field stays null. The
            // regex drops the Base64 characters '+', '/' and '='.
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                signatureHash = Base64.encodeToString(md.digest(), Base64.NO_WRAP).replaceAll("[^a-zA-Z0-9]", "");
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException ignored) {
        }
    }
}
