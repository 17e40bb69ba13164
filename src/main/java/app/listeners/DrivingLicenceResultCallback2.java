package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.dalvinor.vahaninformation.activity.DrivingLicenceResultActivity;
import com.dalvinor.vahaninformation.activity.SearchMainActivity;

/**
 * Moves on to the licence result screen whether the request failed or not; the fields come from
 * the activity.
 */
public class DrivingLicenceResultCallback2 implements i.g.a.i0.n_2 {
    public final SearchMainActivity activity;

    public DrivingLicenceResultCallback2(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Exception e, Object result) {
        // The cast happens before the error check, so a non-string result throws even with an
        // error present.
        String response = (String) result;
        if (e != null) {
            e.printStackTrace();
        } else {
            Log.i("REP", response);
        }

        // The dialog is dismissed on both paths before the result screen starts.
        activity.progressDialog.dismiss();
        // Pass the parsed licence details on to the result screen
        Intent intent = new Intent(activity, DrivingLicenceResultActivity.class);
        // The extra keys are exact strings; the result screen must read these same keys, including
        // "Non-Transport Fr".
        intent.putExtra("DL Number", activity.dlNumber);
        intent.putExtra("Date of Birth", activity.dateOfBirth);
        intent.putExtra("Current Status", activity.currentStatus);
        intent.putExtra("Name", activity.holderName);
        intent.putExtra("Date Of Issue", activity.dateOfIssue);
        intent.putExtra("Last Transaction At", activity.lastTransactionAt);
        intent.putExtra("Non-Transport Fr", activity.nonTransportFrom);
        intent.putExtra("Non-Transport To", activity.nonTransportTo);
        intent.putExtra("Transport From", activity.transportFrom);
        intent.putExtra("Transport To", activity.transportTo);
        intent.putExtra("Hazardous Valid Till", activity.hazardousValidTill);
        intent.putExtra("Hill Valid Till", activity.hillValidTill);
        intent.putExtra("COV Category", activity.covCategory);
        intent.putExtra("Class Of Vehicle", activity.classOfVehicle);
        intent.putExtra("COV Issue Date", activity.covIssueDate);
        activity.startActivity(intent);
    }
}
