/*
 * Lists traffic signs. Each row shows a 1-based number, a drawable from the fixed signImages
 * array, and a name from a localized string array. onCreateView attaches a TrafficSignAdapter,
 * whose constructor picks the name array once from QuestionBankActivity's static language string.
 * The row count comes from signImages, so the chosen name array needs at least as many entries as
 * there are images, in the same order.
 */
package app.quiz;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.activity.QuestionBankActivity;

import app.data.FuelPriceStrings;

public class TrafficSignFragment extends Fragment {
    public ListView listView;
    public TrafficSignAdapter adapter;
    /**
     * Order matters: row i pairs signImages[i] with signNames[i], so inserting or removing an
     * entry here shifts every later image against its name.
     */
    public int[] signImages = {R.drawable.sign163,R.drawable.sign165,R.drawable.sign166,R.drawable.sign81,R.drawable.sign76,R.drawable.sign69,R.drawable.sign4,R.drawable.sign19,R.drawable.sign90,R.drawable.sign67,R.drawable.sign20,R.drawable.sign3,R.drawable.sign9,R.drawable.sign17,R.drawable.sign18,R.drawable.sign16,R.drawable.sign162,R.drawable.sign89,R.drawable.sign64,R.drawable.sign14,R.drawable.sign21,R.drawable.sign30,R.drawable.sign82,R.drawable.sign83,R.drawable.sign91,R.drawable.sign94,R.drawable.sign6,R.drawable.sign65,R.drawable.sign80,R.drawable.sign11,R.drawable.sign22,R.drawable.sign15,R.drawable.sign164,R.drawable.sign12,R.drawable.sign92,R.drawable.sign167,R.drawable.sign24,R.drawable.sign25,R.drawable.sign26,R.drawable.sign28,R.drawable.sign5,R.drawable.sign47,R.drawable.sign38,R.drawable.sign1,R.drawable.sign40,R.drawable.sign41,R.drawable.sign32,R.drawable.sign7,R.drawable.sign46,R.drawable.sign70,R.drawable.sign13,R.drawable.sign118,R.drawable.sign72,R.drawable.sign71,R.drawable.sign129,R.drawable.sign34,R.drawable.sign35,R.drawable.sign29,R.drawable.sign120,R.drawable.warning_road_narrowing_right,R.drawable.warning_road_narrowing_left,R.drawable.two_way_traffic_straight_ahead,R.drawable.sign10,R.drawable.truck_lay_bay,R.drawable.toll_boot_ahead,R.drawable.sign2,R.drawable.sign52,R.drawable.sign53,R.drawable.sign55,R.drawable.sign54,R.drawable.sign161,R.drawable.sign56,R.drawable.sign66,R.drawable.sign78,R.drawable.sign160,R.drawable.sign43,R.drawable.sign75,R.drawable.sign50,R.drawable.sign74 , R.drawable.pedestrian_subway,R.drawable.repair_facility};
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag_traffic_sign,container,false);
        listView = v.findViewById(R.id.listview);
        // The language is read only in the adapter constructor, so a change of language shows up
        // only when this view is created again.
        adapter = new TrafficSignAdapter(getActivity());
        listView.setAdapter(adapter);

        return v;
    }

    public class TrafficSignAdapter extends BaseAdapter {
        public String[] signNames;
        public AssetManager am;
        public Context context;

        public TrafficSignAdapter(Context context) {
            this.context = context;
            am = context.getAssets();
            LayoutInflater.from(context);

            // Matching ignores case. Any other value falls through to the default names, and a
            // null language throws NullPointerException.
            if (QuestionBankActivity.language.equalsIgnoreCase("english")){
                signNames    = FuelPriceStrings.englishSignNames;
            }else if (QuestionBankActivity.language.equalsIgnoreCase("gujarati")){
                signNames    = FuelPriceStrings.gujaratiSignNames;
            }else if (QuestionBankActivity.language.equalsIgnoreCase("hindi")){
                signNames    = FuelPriceStrings.hindiSignNames;
            }else {
                signNames    = FuelPriceStrings.defaultSignNames;
            }

        }

        @Override
        public int getCount() {
            // Rows are counted from the images, not the names. A shorter name array makes getView
            // throw for the rows past its end.
            return signImages.length;
        }

        @Override
        public Object getItem(int i) {
            // Returns the drawable resource id boxed as an Integer, not the sign's name.
            return  signImages[i];
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id, which stays stable because the array never changes.
            return i;
        }

        @Override
        public View getView(int i, View v, ViewGroup viewGroup) {
            View view = v;
            // A recycled row is reused as is. Every field is set below, so no stale text or image
            // remains.
            if (view == null){
              view = LayoutInflater.from(context).inflate(R.layout.traffic_sign_item,viewGroup,false);
            }

            TextView count = view.findViewById(R.id.count);
            ImageView imageView = view.findViewById(R.id.sign);
            TextView txt_sign_name = view.findViewById(R.id.name);

            txt_sign_name.setText(signNames[i]);
            imageView.setImageResource(signImages[i]);
            // Shows position plus one, so the first row reads "1".
            count.setText(String.valueOf(i+1));

            return view;
        }
    }
}
