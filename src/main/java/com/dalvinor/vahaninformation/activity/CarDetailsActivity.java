package com.dalvinor.vahaninformation.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalvinor.vahaninformation.MyApplication;
import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.newdata.ApiClient;

import app.listeners.CarDetailsSpecsCallback;
import app.listeners.CarDetailsVariantCallback;
import app.model.CarColor;
import app.model.ModelSummary;
import app.model.VehicleApi;
import app.model.VehicleItem;
import app.vehicle.adapter.BikeVariantAdapter;
import app.vehicle.adapter.CarImagePagerAdapter;
import app.vehicle.adapter.CarVariantAdapter;
import app.vehicle.adapter.ColorAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One car or bike model, from the extras CarListAdapter and BikeListAdapter put: images, colours,
 * variants, and a summary of the first variant's specs.
 */
public class CarDetailsActivity extends AppCompatActivity {
    public TextView fuelTypeText, suspensionCcText, mileageText;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_details);
        boolean bike = "bike".equals(getIntent().getStringExtra("vehicle_type"));

        ((TextView) findViewById(R.id.car_name)).setText(getIntent().getStringExtra("car_name"));
        ((TextView) findViewById(R.id.car_showroom_price)).setText(getIntent().getStringExtra("car_price"));
        fuelTypeText = findViewById(R.id.txt_fuel_type);
        suspensionCcText = findViewById(R.id.txt_engine_cc);
        mileageText = findViewById(R.id.txt_mileage);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Getting details ...");

        ViewPager imagePager = findViewById(R.id.vp_car_images);
        imagePager.setAdapter(new CarImagePagerAdapter(this, getIntent().getStringArrayExtra("car_images"), getIntent().getStringExtra("image_url")));

        ArrayList<CarColor> colors = new ArrayList<>();
        for (String colorCode : getIntent().getStringArrayExtra("car_color_varients")) {
            colors.add(new CarColor(colorCode));
        }
        RecyclerView colorList = findViewById(R.id.rv_colors);
        colorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        colorList.setAdapter(new ColorAdapter(this, colors));

        // car_varients is a JSON array text: [{"id", "variant_name", "price", "transmission",
        // "fuel_type", "engine"}, ...]; bikes carry id, variant_name, price and engine.
        RecyclerView variantList = findViewById(R.id.rv_variants);
        variantList.setLayoutManager(new LinearLayoutManager(this));
        VehicleApi api = ApiClient.getClient().create(VehicleApi.class);
        try {
            JSONArray variantArray = new JSONArray(getIntent().getStringExtra("car_varients"));
            if (bike) {
                ArrayList<ModelSummary> variants = new ArrayList<>();
                for (int i = 0; i < variantArray.length(); i++) {
                    JSONObject json = variantArray.getJSONObject(i);
                    ModelSummary variant = new ModelSummary();
                    variant.id = json.getInt("id");
                    variant.name = json.optString("variant_name");
                    variant.price = json.optString("price");
                    variant.engine = json.optString("engine");
                    variants.add(variant);
                }
                variantList.setAdapter(new BikeVariantAdapter(this, variants));
                if (variants.size() > 0) {
                    progressDialog.show();
                    api.getBikeVariantDetail(MyApplication.signatureHash, variants.get(0).id).enqueue(new CarDetailsVariantCallback(this));
                }
            } else {
                ArrayList<VehicleItem> variants = new ArrayList<>();
                for (int i = 0; i < variantArray.length(); i++) {
                    JSONObject json = variantArray.getJSONObject(i);
                    VehicleItem variant = new VehicleItem();
                    variant.id = json.getInt("id");
                    variant.name = json.optString("variant_name");
                    variant.price = json.optString("price");
                    variant.transmission = json.optString("transmission");
                    variant.fuelType = json.optString("fuel_type");
                    variant.engine = json.optString("engine");
                    variants.add(variant);
                }
                variantList.setAdapter(new CarVariantAdapter(this, variants));
                if (variants.size() > 0) {
                    progressDialog.show();
                    api.getCarVariantDetail(MyApplication.signatureHash, variants.get(0).id).enqueue(new CarDetailsSpecsCallback(this));
                }
            }
        } catch (JSONException e) {
            // A model without a readable variant list shows no variants and no summary.
        }
    }
}
