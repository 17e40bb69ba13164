package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import com.dalvinor.vahaninformation.activity.MainMenuActivity;
import com.dalvinor.vahaninformation.newdata.SearchVehicleHistoryTableAdapter;

import h.b.k.f;

/**
 * Clears search history after a confirmation, or reports that none exists.
 */
public class ClearHistoryClickListener implements View.OnClickListener {
    public final MainMenuActivity activity;

    public ClearHistoryClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Loads up to 20 history rows only to learn whether any exist.
        activity.historyList = new SearchVehicleHistoryTableAdapter(activity).getSearchVehicleHistoryList(true, 20);

        // With no history a single Ok dialog is shown and the method returns before the delete
        // prompt.
        if (activity.historyList.size() == 0) {
            f.a db1 = new f.a(activity);
            db1.a.f = "History";
            db1.a.h = "Sorry! No history found.";
            DialogInterface.OnClickListener okListener = (dialog, id) -> dialog.dismiss();
            db1.a.i = "Ok";
            db1.a.j = okListener;
            db1.b();
            return;
        }
        f.a db = new f.a(activity);
        db.a.f = "Delete?";
        db.a.h = "Are you sure want to clear history?";

        DialogInterface.OnClickListener positiveListener = (dialog, id) -> {
            // Deletion runs only from the Yes button; No has no listener, so it just closes the
            // dialog.
            new SearchVehicleHistoryTableAdapter(activity).deleteAllHistory(true);
            Toast.makeText(activity, "All Record Deleted Successfully.. ", Toast.LENGTH_SHORT).show();
        };
        db.a.i = "Yes";
        db.a.j = positiveListener;
        DialogInterface.OnClickListener negativeListener = null;
        db.a.k = "No";
        db.a.l = negativeListener;
        db.b();
    }
}
