package app.listeners;

import com.dalvinor.vahaninformation.activity.SearchMainActivity;

import app.model.CityFuelPrice;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A subclass made only to carry the generic type List<CityFuelPrice> at runtime; the activity
 * field is not used here.
 */
public class SearchResultListType extends TypeToken<List<CityFuelPrice>> {
    public final SearchMainActivity activity;

    public SearchResultListType(SearchMainActivity activity) {
        super();
        this.activity = activity;
    }
}
