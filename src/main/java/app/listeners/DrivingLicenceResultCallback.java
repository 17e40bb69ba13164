/*
 * Completion callback for an async string request made from the driving licence screen. Whether
 * the request failed or succeeded, it records the outcome, closes the activity's progress dialog
 * and opens the result screen. It passes fifteen licence fields already held on the activity as
 * string-keyed intent extras. The response body itself is only logged, never parsed here.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.dalvinor.vahaninformation.activity.DrivingLicenceActivity;
import com.dalvinor.vahaninformation.activity.DrivingLicenceResultActivity;

import com.koushikdutta.async.future.FutureCallback;

public class DrivingLicenceResultCallback implements FutureCallback<String> {

    public final DrivingLicenceActivity activity;

    public DrivingLicenceResultCallback(DrivingLicenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted(Exception exc, String result) {
        // A failure prints its stack trace and a success logs the body under the tag REP; either
        // way, all the code below still runs.
        if (exc != null)
            exc.printStackTrace();
        else
            Log.i("REP", result);
        activity.progressDialog.dismiss();
        Intent i = new Intent(activity, DrivingLicenceResultActivity.class);
        // Any screen that reads these extras has to use the same key strings, with the exact
        // spacing and casing shown.
        i.putExtra("DL Number", activity.dlNumber);
        i.putExtra("Date of Birth", activity.dateOfBirth);
        i.putExtra("Current Status",activity.currentStatus);
        i.putExtra("Name",activity.holderName);
        i.putExtra("Date Of Issue",activity.dateOfIssue);
        i.putExtra("Last Transaction At",activity.lastTransactionAt);
        i.putExtra("Non-Transport Fr",activity.nonTransportFrom);
        i.putExtra("Non-Transport To",activity.nonTransportTo);
        i.putExtra("Transport From",activity.transportFrom);
        i.putExtra("Transport To",activity.transportTo);
        i.putExtra("Hazardous Valid Till",activity.hazardousValidTill);
        i.putExtra("Hill Valid Till",activity.hillValidTill);
        i.putExtra("COV Category",activity.covCategory);
        i.putExtra("Class Of Vehicle",activity.classOfVehicle);
        i.putExtra("COV Issue Date",activity.covIssueDate);
        activity.startActivity(i);
    }

}
