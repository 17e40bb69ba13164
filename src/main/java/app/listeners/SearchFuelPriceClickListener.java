/*
 * Click handler that opens the fuel price dialog. It inflates the layout into the activity's
 * priceView, shows the dialog and stores the city and price labels on the activity. It fills those
 * labels from the cached FuelPriceStrings values, then sends a Volley GET whose reply goes to
 * loadFuelPrices or showRequestError. The label fields are assigned before the request is queued,
 * so they are set by the time Volley delivers either callback on the main thread.
 */
package app.listeners;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.activity.SearchMainActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import app.data.FuelPriceStrings;

public class SearchFuelPriceClickListener implements View.OnClickListener {

    public final SearchMainActivity activity;

    public SearchFuelPriceClickListener(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.priceView = activity.getLayoutInflater().inflate(R.layout.fuledilog, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(activity.priceView);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        final RelativeLayout btn_addcity = activity.priceView.findViewById(R.id.ll_addcity);
        final ImageView close = activity.priceView.findViewById(R.id.close);
        activity.cityNameLabel = activity.priceView.findViewById(R.id.txt_cityname);
        activity.dieselPriceText = activity.priceView.findViewById(R.id.txt_diesel_price);
        activity.petrolPriceText = activity.priceView.findViewById(R.id.txt_petrol_price);
        // A tap on the add-city row passes that row's view to the activity's city picker.
        btn_addcity.setOnClickListener(v2 -> activity.openCityPicker(v2));
        // Shows the last cached city and prices at once, before any network reply arrives.
        activity.cityNameLabel.setText(FuelPriceStrings.cityName);
        activity.dieselPriceText.setText(FuelPriceStrings.dieselPrice);
        activity.petrolPriceText.setText(FuelPriceStrings.petrolPrice);
        close.setOnClickListener(new SearchDismissDialogListener(activity, dialog));
        String url = "https://fuel-data.example/fuel-price";
        // The response and the error both go back to the activity.
        final StringRequest request = new StringRequest(Request.Method.GET, url,
                s -> activity.loadFuelPrices(s),
                volleyError -> activity.showRequestError(volleyError));
        // Each click builds a fresh request queue for this one request.
        Volley.newRequestQueue(activity).add(request);

    }

}
