/*
 * Click handler for one upcoming vehicle row that opens the detail screen through the adapter's
 * context, passing the row position as the int extra abc.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dalvinor.vahaninformation.activity.UpcomingVehicalActivity;
import com.dalvinor.vahaninformation.activity.UpcomingVehicalShowActivity;

public class UpcomingVehicalItemClickListener implements View.OnClickListener {

    public final UpcomingVehicalActivity.UpcomingVehicleAdapter parent;
    public final int position;

    public UpcomingVehicalItemClickListener(UpcomingVehicalActivity.UpcomingVehicleAdapter parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(parent.context, UpcomingVehicalShowActivity.class);
        // The detail screen has to read the same key, abc, as an int, for example 2 for the third
        // row.
        intent.putExtra("abc", position);
        parent.context.startActivity(intent);
    }

}
