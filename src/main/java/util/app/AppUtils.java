/*
 * Static helpers and fixed lookup tables used across screens. It covers an activity liveness
 * check, a connectivity check that reports false instead of throwing, a default interstitial ad
 * load, two small string helpers, and parallel arrays of names, drawables and ids. No method keeps
 * state. The arrays are public static fields, so every caller reads the same instances.
 */
package util.app;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dalvinor.vahaninformation.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AppUtils {

    /**
     * Returns true only for an Activity that is neither finishing nor destroyed. An Application
     * context, any other non-Activity context, or null yields false, because instanceof is false
     * for null.
     */
    public static boolean isActivityAlive(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only when the active network reports itself connected. A missing connectivity
     * service, no active network, or any exception all give false.
     */
    public static boolean isNetworkConnected(final Context context) {
        final ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null)
            return false;
        // Any exception thrown by the query is swallowed and falls through to the final false.
        try {
            final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected())
                return true;
        } catch (final Exception ignore) {
        }

        return false;
    }

    /**
     * Requests an ad for the given interstitial with a default request.
     */
    public static void loadInterstitialAd(InterstitialAd ad) {
        // The ad must not be null. The load result arrives through whatever listener the caller
        // set on the ad.
        ad.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Returns a new builder that already holds the text, so callers can chain further appends. A
     * null text appends the four characters null.
     */
    public static StringBuilder startText(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Null is checked first so isEmpty is never called on null. A string of spaces counts as
     * non-empty.
     */
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * famousPersonNames, vehicleNumbers and famousPersonImages each hold 11 entries, so one index
     * reads all three.
     */
    public static String[] famousPersonNames = {"Mukesh Ambani", "Tiger Shroff", "Hritik Roshan", "ranveer singh", "Arijit Singh", "Virat Kohli", "Ms Dhoni", "Hardik Pandya", "Alia Bhutt", "Sanjay Dutt", "Sara Ali Khan"};

    public static String[] vehicleNumbers = {"MH01CP8619", "MH02EP0447", "MH46AD1001", "MH02EP6969", "MP04CM6578", "HR26BW0018", "JH01DP7781", "MH02FG1234", " MH02EK2800", "MH02CB4545", "MH02DN1885"};


    /**
     * Every entry is the same drawable, so all 11 items show one default picture.
     */
    public static int[] famousPersonImages = {R.drawable.ic_famous_person_default_01, R.drawable.ic_famous_person_default_01,
            R.drawable.ic_famous_person_default_01, R.drawable.ic_famous_person_default_01, R.drawable.ic_famous_person_default_01,
            R.drawable.ic_famous_person_default_01, R.drawable.ic_famous_person_default_01, R.drawable.ic_famous_person_default_01,
            R.drawable.ic_famous_person_default_01, R.drawable.ic_famous_person_default_01, R.drawable.ic_famous_person_default_01};

    /**
     * licenseServiceNames, licenseServiceImages and licenseServiceIds each hold 7 entries at
     * matching positions.
     */
    public static String[] licenseServiceNames = {"Learner's DL", "permanent DL", "renewal of DL", "Duplicate DL", "Addition of Class", "international Driving permit", "License Related fees"};

    public static int[] licenseServiceImages = {R.drawable.learner_dl_s_01, R.drawable.permenant_dl_01, R.drawable.renewal_dl_01, R.drawable.duplicate_dl_01, R.drawable.additional_class_01, R.drawable.international_driving_01, R.drawable.licence_related_feess};

    public static int[] licenseServiceIds = {1, 2, 3, 4, 5, 6, 7};

    /**
     * vehicleServiceNames, vehicleServiceImages and vehicleServiceIds each hold 14 entries at
     * matching positions.
     */
    public static String[] vehicleServiceNames = {"Temporary Registration", "permanent Registration", "renewal of Registration", "Duplicate RC", "No Objection Certificate", "HP Endoresement", "HP Termination", "Address Change", "Reassignment of vehicle", "Trade Certificate", "Duplicate Trade certificate", "Ownership Transfer", "Diplomatic Vehicles", "Registration Display"};

    public static int[] vehicleServiceImages = {R.drawable.temporaryu_registration_01, R.drawable.permenant_registration_01, R.drawable.renewal_of_rc_01, R.drawable.duplicate_rc_01, R.drawable.no_objection_01, R.drawable.hp_edoresement_01, R.drawable.hp_termination_01, R.drawable.address_change_01, R.drawable.reassign_vehicle_01, R.drawable.trade_certificate_01, R.drawable.duplicate_trade_certi_01, R.drawable.owership_01, R.drawable.dipomatic_01, R.drawable.registration_display_01};

    /**
     * Ids are one-based, so the id always equals index plus one. For example, id 5 sits at index
     * 4.
     */
    public static int[] vehicleServiceIds = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14};


}
