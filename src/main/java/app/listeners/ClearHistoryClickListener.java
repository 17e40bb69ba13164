/*
 * Clears the saved vehicle search history from the main menu after a confirmation. It first
 * reloads the history list into the activity. If the list is empty, it shows an informational
 * dialog and stops. Otherwise it asks for confirmation and deletes all rows only when Yes is
 * pressed.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.dalvinor.vahaninformation.activity.MainMenuActivity;
import com.dalvinor.vahaninformation.newdata.SearchVehicleHistoryTableAdapter;

public class ClearHistoryClickListener implements View.OnClickListener {
    public final MainMenuActivity activity;

    public ClearHistoryClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The list is fetched again on every click, so the empty check reflects the current table,
        // and the result replaces the activity's copy.
        activity.searchVehicleHistoryList = new SearchVehicleHistoryTableAdapter(activity).getSearchVehicleHistoryList(true, 20);

        if (activity.searchVehicleHistoryList.size() == 0) {
            AlertDialog.Builder noHistoryBuilder = new AlertDialog.Builder(activity);
            noHistoryBuilder.setTitle("History");
            noHistoryBuilder.setMessage("Sorry! No history found.");
            DialogInterface.OnClickListener okListener = (dialog, id) -> dialog.dismiss();
            noHistoryBuilder.setPositiveButton("Ok", okListener);
            noHistoryBuilder.show();
            return;
        }
        AlertDialog.Builder confirmBuilder = new AlertDialog.Builder(activity);
        confirmBuilder.setTitle("Delete?");
        confirmBuilder.setMessage("Are you sure want to clear history?");

        DialogInterface.OnClickListener positiveListener = (dialog, id) -> {
            // Deletion goes through a fresh table adapter. The activity's loaded list is not
            // updated here, so it still holds the deleted rows until it is reloaded.
            new SearchVehicleHistoryTableAdapter(activity).deleteAllHistory(true);
            Toast.makeText(activity, "All Record Deleted Successfully.. ", Toast.LENGTH_SHORT).show();
        };
        confirmBuilder.setPositiveButton("Yes", positiveListener);
        // A null listener still gives a No button that closes the dialog without deleting
        // anything.
        DialogInterface.OnClickListener negativeListener = null;
        confirmBuilder.setNegativeButton("No", negativeListener);
        confirmBuilder.show();
    }
}
