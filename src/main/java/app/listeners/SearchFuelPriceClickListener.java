package app.listeners;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.activity.SearchMainActivity;

import h.y.c;

import i.c.b.x.m_2;

import app.data.FuelPriceStrings;

/**
 * Shows the fuel price dialog with the last stored values, then requests fresh prices.
 */
public class SearchFuelPriceClickListener implements View.OnClickListener {

    public final SearchMainActivity activity;

    public SearchFuelPriceClickListener(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fuelDialogView = activity.getLayoutInflater().inflate(R.layout.fuledilog, null);
        final AlertDialog.Builder alert1 = new AlertDialog.Builder(activity);
        alert1.setView(activity.fuelDialogView);
        alert1.setCancelable(true);
        final AlertDialog alert2 = alert1.create();
        // A transparent background lets the layout's own shape show through.
        alert2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        alert2.show();
        final RelativeLayout btn_addcity = (RelativeLayout) activity.fuelDialogView.findViewById(R.id.ll_addcity);
        final ImageView close = (ImageView) activity.fuelDialogView.findViewById(R.id.close);
        // The text views are kept on the activity so its response handler can update them when the
        // request returns.
        activity.txtCityName = (TextView) activity.fuelDialogView.findViewById(R.id.txt_cityname);
        activity.txtDieselPrice = (TextView) activity.fuelDialogView.findViewById(R.id.txt_diesel_price);
        activity.txtPetrolPrice = (TextView) activity.fuelDialogView.findViewById(R.id.txt_petrol_price);
        btn_addcity.setOnClickListener(v2 -> activity.onAddCityClick(v2));
        // Shows the stored values at once so the dialog is never blank while the request runs.
        activity.txtCityName.setText(FuelPriceStrings.cityName);
        activity.txtDieselPrice.setText(FuelPriceStrings.dieselPrice);
        activity.txtPetrolPrice.setText(FuelPriceStrings.petrolPrice);
        close.setOnClickListener(new SearchDismissDialogListener(activity, alert2));
        String url = "https://fuel-data.example/fuel-price";
        // Method 0 is a GET; the response and the error both go back to the activity.
        final m_2 request = new m_2(0, url,
                s -> activity.onFuelPriceResponse(s),
                volleyError -> activity.onFuelPriceError(volleyError));
        // Queued after the dialog is shown, so the reply can arrive while it is open.
        c.N(activity).a(request);

    }

}
