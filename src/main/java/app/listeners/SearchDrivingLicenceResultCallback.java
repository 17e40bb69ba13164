/*
 * Completion handler for the driving licence lookup request. Whether the request failed or
 * succeeded, it logs the outcome and dismisses the licence progress dialog. It then starts the
 * result screen with fifteen extras copied from fields on the search activity.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.koushikdutta.async.future.FutureCallback;

import com.dalvinor.vahaninformation.activity.DrivingLicenceResultActivity;
import com.dalvinor.vahaninformation.activity.SearchMainActivity;

public class SearchDrivingLicenceResultCallback implements FutureCallback<String> {
    public final SearchMainActivity activity;

    public SearchDrivingLicenceResultCallback(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted(Exception e, String result) {
        // The result string is only logged. The extras come from activity fields, so they hold
        // whatever those fields contain when the request completes.
        if (e != null) {
            e.printStackTrace();
        } else {
            Log.i("REP", result);
        }

        // Dismissal and navigation also run after an error, so the dialog never stays up and the
        // result screen opens regardless.
        activity.dlProgressDialog.dismiss();
        // Pass the parsed licence details on to the result screen
        Intent intent = new Intent(activity, DrivingLicenceResultActivity.class);
        // The extra keys contain spaces and mixed case, so the result screen has to read them with
        // exactly these strings.
        intent.putExtra("DL Number", activity.dlNumber);
        intent.putExtra("Date of Birth", activity.dlDob);
        intent.putExtra("Current Status", activity.currentStatus);
        intent.putExtra("Name", activity.holderName);
        intent.putExtra("Date Of Issue", activity.issueDate);
        intent.putExtra("Last Transaction At", activity.lastTransactionDate);
        intent.putExtra("Non-Transport Fr", activity.nonTransportFrom);
        intent.putExtra("Non-Transport To", activity.nonTransportTo);
        intent.putExtra("Transport From", activity.transportFrom);
        intent.putExtra("Transport To", activity.transportTo);
        intent.putExtra("Hazardous Valid Till", activity.hazardValidity);
        intent.putExtra("Hill Valid Till", activity.hillValidity);
        intent.putExtra("COV Category", activity.coverCategory);
        intent.putExtra("Class Of Vehicle", activity.vehicleCovers);
        intent.putExtra("COV Issue Date", activity.coverIssueDate);
        activity.startActivity(intent);
    }
}
