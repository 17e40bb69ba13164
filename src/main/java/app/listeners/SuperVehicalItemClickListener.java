/*
 * Click handler for one super vehicle row that opens the detail screen through the adapter's
 * context, passing the row position as the int extra abc.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dalvinor.vahaninformation.activity.SuperVehicalShowActivity;
import com.dalvinor.vahaninformation.activity.SupervehicalActivity;

public class SuperVehicalItemClickListener implements View.OnClickListener {

    public final SupervehicalActivity.VehicleAdapter parent;
    public final int position;

    public SuperVehicalItemClickListener(SupervehicalActivity.VehicleAdapter parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(parent.context, SuperVehicalShowActivity.class);
        // The detail screen has to read the same key, abc, as an int.
        intent.putExtra("abc", position);
        parent.context.startActivity(intent);
    }

}
