package com.dalvinor.vahaninformation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvinor.vahaninformation.R;

import app.model.CityFuelPrice;

import java.util.ArrayList;
import java.util.List;

/**
 * The fuel dialog's city picker: lists the cities handed over under "data" and returns the tapped
 * one under "data" with RESULT_OK. Back returns no result.
 */
public class CityListActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_list);

        List<CityFuelPrice> cities = (List<CityFuelPrice>) getIntent().getSerializableExtra("data");
        List<String> names = new ArrayList<>();
        for (CityFuelPrice city : cities) {
            names.add(city.cityName + ", " + city.stateName);
        }

        ListView cityList = findViewById(R.id.city_list);
        cityList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        cityList.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra("data", cities.get(position)));
            finish();
        });
    }
}
