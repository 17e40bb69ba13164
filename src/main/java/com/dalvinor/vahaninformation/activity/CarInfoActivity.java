package com.dalvinor.vahaninformation.activity;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.dalvinor.vahaninformation.MyApplication;
import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.newdata.ApiClient;
import com.dalvinor.vahaninformation.util.SpacingItemDecoration;
import com.dalvinor.vahaninformation.widget.BaseRecyclerView;

import app.listeners.CarInfoBackClickListener;
import app.listeners.CarInfoListCallback;
import app.listeners.CarInfoSearchClickListener;
import app.model.CarListResponse;
import app.model.VehicleApi;
import app.vehicle.adapter.CompanyAdapter;

import java.util.ArrayList;

/**
 * Car companies in a grid; CarInfoListCallback fills it and wires the search view.
 */
public class CarInfoActivity extends AppCompatActivity {
    public BaseRecyclerView companyRecyclerView;
    public ArrayList<CarListResponse.CompanyItem> companies;
    public CompanyAdapter companyAdapter;
    public ProgressDialog progressDialog;
    public SimpleSearchView searchView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_info);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.statusbarcolor));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        companies = new ArrayList<>();

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Getting car info ...");

        companyRecyclerView = findViewById(R.id.rv_company_list);
        searchView = findViewById(R.id.searchview);
        ImageView searchButton = findViewById(R.id.searchbtn);
        ImageView backButton = findViewById(R.id.img_left_arrow);

        companyRecyclerView.setHasFixedSize(true);
        companyRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        float spacing = getResources().getDimension(R.dimen.timeline_decorator_spacing);
        companyRecyclerView.setSpacing((int) (spacing / 2));
        companyRecyclerView.addItemDecoration(new SpacingItemDecoration((int) spacing));

        backButton.setOnClickListener(new CarInfoBackClickListener(this));
        searchButton.setOnClickListener(new CarInfoSearchClickListener(this));

        progressDialog.show();
        ApiClient.getClient().create(VehicleApi.class)
                .getCarCompanies(MyApplication.signatureHash)
                .enqueue(new CarInfoListCallback(this));
    }
}
