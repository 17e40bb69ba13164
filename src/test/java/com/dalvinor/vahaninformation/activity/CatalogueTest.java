package com.dalvinor.vahaninformation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The car and bike catalogue: companies, models, model details, variant specs; and the company filter. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    @Test
    public void carChainShowsModelsDetailsAndVariantSpecs() {
        CarDetailsActivity details = openFirstModel(CarInfoActivity.class, "car");
        assertTrue(TestSupport.idleUntil(() -> details.mileageText.getText().toString().endsWith("KM/L"), 10));
        assertTrue(details.suspensionCcText.getText().toString().endsWith(" cc"));
        Activity variant = openFirstVariant(details, CarVariantDetailsActivity.class);
        TextView fuel = variant.findViewById(R.id.txt_fuel);
        assertTrue(TestSupport.idleUntil(() -> fuel.getText().toString().contains("Fuel Type: "), 10));
    }

    @Test
    public void bikeChainShowsModelsDetailsAndVariantSpecs() {
        CarDetailsActivity details = openFirstModel(BikeInfoActivity.class, "bike");
        assertTrue(TestSupport.idleUntil(() -> details.suspensionCcText.getText().toString().endsWith(" cc"), 10));
        assertEquals(View.GONE, details.fuelTypeText.getVisibility());
        Activity variant = openFirstVariant(details, BikeVariantDetailsActivity.class);
        TextView tyres = variant.findViewById(R.id.txt_tyres);
        assertTrue(TestSupport.idleUntil(() -> tyres.getText().toString().contains("Tyre Size: "), 10));
    }

    /** Any case, any part of the name; a query that matches nothing leaves the last list; clearing restores all. */
    @Test
    public void companySearchFiltersByNamePart() {
        CarInfoActivity info = Robolectric.buildActivity(CarInfoActivity.class).setup().get();
        assertTrue(TestSupport.idleUntil(() -> info.companyAdapter != null, 10));
        int all = info.companies.size();
        String name = info.companies.get(all - 1).name;
        info.findViewById(R.id.searchbtn).performClick();
        EditText field = (EditText) ((ViewGroup) info.searchView).getChildAt(0);
        field.setText(name.substring(1, 4).toUpperCase());
        long matches = info.companies.stream().filter(c -> c.name.toLowerCase().contains(name.substring(1, 4).toLowerCase())).count();
        assertTrue(matches < all);
        assertEquals(matches, info.companyAdapter.getItemCount());
        field.setText(name.toLowerCase() + "zzz");
        assertEquals(matches, info.companyAdapter.getItemCount());
        field.setText("");
        assertEquals(all, info.companyAdapter.getItemCount());
    }

    /** Company grid -> first company's models -> first model's details screen. */
    private static CarDetailsActivity openFirstModel(Class<? extends Activity> start, String type) {
        Activity info = Robolectric.buildActivity(start).setup().get();
        RecyclerView grid = info.findViewById(R.id.rv_company_list);
        assertTrue(TestSupport.idleUntil(() -> grid.getChildCount() > 0, 10));
        grid.getChildAt(0).performClick();
        Intent models = shadowOf(info).getNextStartedActivity();
        assertEquals(type, models.getStringExtra("vehicle_type"));
        Activity list = Robolectric.buildActivity(CarlistActivity.class, models).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_car_list);
        assertTrue(TestSupport.idleUntil(() -> rows.getChildCount() > 0, 10));
        TextView price = rows.getChildAt(0).findViewById(R.id.car_showroom_price);
        assertTrue(price.getText().length() > 0);
        rows.getChildAt(0).performClick();
        CarDetailsActivity details = Robolectric.buildActivity(CarDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertTrue(((ViewPager) details.findViewById(R.id.vp_car_images)).getAdapter().getCount() > 0);
        assertTrue(((RecyclerView) details.findViewById(R.id.rv_colors)).getAdapter().getItemCount() > 0);
        return details;
    }

    private static Activity openFirstVariant(CarDetailsActivity details, Class<? extends Activity> expected) {
        RecyclerView variants = details.findViewById(R.id.rv_variants);
        assertTrue(TestSupport.idleUntil(() -> variants.getChildCount() > 0, 10));
        variants.getChildAt(0).performClick();
        Intent intent = shadowOf(details).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
