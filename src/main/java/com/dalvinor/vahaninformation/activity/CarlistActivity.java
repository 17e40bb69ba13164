package com.dalvinor.vahaninformation.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.dalvinor.vahaninformation.MyApplication;
import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.newdata.ApiClient;

import app.listeners.CarlistAltResponseCallback;
import app.listeners.CarlistBackClickListener;
import app.listeners.CarlistResponseCallback;
import app.listeners.CarlistSearchClickListener;
import app.model.BikeModelResponse;
import app.model.CarModelResponse;
import app.model.VehicleApi;
import app.vehicle.adapter.BikeListAdapter;
import app.vehicle.adapter.CarListAdapter;

import java.util.ArrayList;

/**
 * Models of the company in the extras (company_id, company_name, vehicle_type). Cars come through
 * CarlistResponseCallback, bikes through CarlistAltResponseCallback; both fill carListView.
 */
public class CarlistActivity extends AppCompatActivity {
    public ArrayList<CarModelResponse.CarModel> carModels;
    public ArrayList<BikeModelResponse.BikeModel> carModelItems;
    public CarListAdapter carAdapter;
    public BikeListAdapter carDetailsAdapter;
    public RecyclerView carListView;
    // Image base URL of the list, handed on to the details screen.
    public String pendingTitle;
    public SimpleSearchView searchView;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carlist);
        int companyId = getIntent().getIntExtra("company_id", 0);
        String vehicleType = getIntent().getStringExtra("vehicle_type");

        ((TextView) findViewById(R.id.txt_company_name)).setText(getIntent().getStringExtra("company_name"));
        carListView = findViewById(R.id.rv_car_list);
        carListView.setLayoutManager(new LinearLayoutManager(this));
        searchView = findViewById(R.id.searchview);
        findViewById(R.id.searchbtn).setOnClickListener(new CarlistSearchClickListener(this));
        findViewById(R.id.img_left_arrow).setOnClickListener(new CarlistBackClickListener(this));

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Getting models ...");
        progressDialog.show();

        VehicleApi api = ApiClient.getClient().create(VehicleApi.class);
        if ("bike".equals(vehicleType)) {
            api.getBikeModels(MyApplication.signatureHash, companyId).enqueue(new CarlistAltResponseCallback(this));
        } else {
            api.getCarModels(MyApplication.signatureHash, companyId).enqueue(new CarlistResponseCallback(this));
        }
    }
}
