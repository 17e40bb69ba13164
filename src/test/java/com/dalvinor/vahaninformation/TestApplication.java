package com.dalvinor.vahaninformation;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;

import retrofit2.Retrofit;

/**
 * Fills two gaps of the Robolectric host, not of the app: Retrofit delivers callbacks on the main
 * looper only when it takes the platform for Android (it checks java.vm.name once), and the
 * package has no signing certificate for MyApplication to hash.
 */
public class TestApplication extends MyApplication {
    static {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        new Retrofit.Builder();
        System.setProperty("java.vm.name", vm);
    }

    @Override
    public void onCreate() {
        shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).signatures =
                new Signature[] {new Signature(new byte[] {1, 2, 3, 4})};
        super.onCreate();
    }
}
