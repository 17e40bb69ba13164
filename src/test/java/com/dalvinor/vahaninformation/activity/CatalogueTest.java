package com.dalvinor.vahaninformation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import app.listeners.BikeVariantDetailsCallback;
import app.listeners.CarDetailsSpecsCallback;
import app.listeners.CarDetailsVariantCallback;
import app.listeners.CarInfoListCallback;
import app.listeners.CarVariantDetailsCallback;
import app.listeners.CarlistAltResponseCallback;
import app.listeners.CarlistResponseCallback;

import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import retrofit2.Callback;
import retrofit2.Response;

/** The car and bike catalogue: companies, models, model details, variant specs; and the company filter. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    /** A non-200 reply, whose body is absent. */
    @SuppressWarnings("rawtypes")
    private static final Response ERROR = Response.error(500, ResponseBody.create(null, ""));

    @Test
    public void carChainShowsModelsDetailsAndVariantSpecs() {
        CarDetailsActivity details = openFirstModel(CarInfoActivity.class, "car");
        assertTrue(TestSupport.idleUntil(() -> details.mileageText.getText().toString().endsWith("KM/L"), 10));
        assertTrue(details.suspensionCcText.getText().toString().endsWith(" cc"));
        assertErrorReplyToasted(new CarDetailsSpecsCallback(failedLoad(CarDetailsActivity.class, details.getIntent())));
        Activity variant = openFirstVariant(details, CarVariantDetailsActivity.class);
        TextView fuel = variant.findViewById(R.id.txt_fuel);
        assertTrue(TestSupport.idleUntil(() -> fuel.getText().toString().contains("Fuel Type: "), 10));
    }

    @Test
    public void bikeChainShowsModelsDetailsAndVariantSpecs() {
        CarDetailsActivity details = openFirstModel(BikeInfoActivity.class, "bike");
        assertTrue(TestSupport.idleUntil(() -> details.suspensionCcText.getText().toString().endsWith(" cc"), 10));
        assertEquals(View.GONE, details.fuelTypeText.getVisibility());
        assertErrorReplyToasted(new CarDetailsVariantCallback(failedLoad(CarDetailsActivity.class, details.getIntent())));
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

    /** Offline, each list and spec screen closes its dialog and toasts the failure (the bike grid after one retry); a non-200 reply toasts its status. */
    @Test
    public void failedLoadsAndErrorRepliesAreToasted() {
        Intent car = new Intent().putExtra("vehicle_type", "car");
        Intent bike = new Intent().putExtra("vehicle_type", "bike");
        failedLoad(BikeInfoActivity.class, bike);
        for (Callback<?> callback : List.of(new CarInfoListCallback(failedLoad(CarInfoActivity.class, car)),
                new CarlistResponseCallback(failedLoad(CarlistActivity.class, car)),
                new CarlistAltResponseCallback(failedLoad(CarlistActivity.class, bike)),
                new CarVariantDetailsCallback(failedLoad(CarVariantDetailsActivity.class, car)),
                new BikeVariantDetailsCallback(failedLoad(BikeVariantDetailsActivity.class, bike)))) {
            assertErrorReplyToasted(callback);
        }
    }

    private static <T extends Activity> T failedLoad(Class<T> screen, Intent intent) {
        ShadowToast.reset();
        T activity = TestSupport.offline(() -> {
            T started = Robolectric.buildActivity(screen, intent).setup().get();
            assertTrue(TestSupport.idleUntil(() -> ShadowToast.getLatestToast() != null, 10));
            return started;
        });
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static void assertErrorReplyToasted(Callback<?> callback) {
        ShadowToast.reset();
        callback.onResponse(null, ERROR);
        assertEquals("Response.error()", ShadowToast.getTextOfLatestToast());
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
