/*
 * Lists recent vehicle searches read from a history table, logs how many were loaded as an
 * analytics event, and deletes all history after a confirmation dialog. historyList is shared by
 * three methods: onCreate fills it from the table, clear empties it together with the table, and
 * onResume shows either the list or an empty-state animation depending on whether it is empty.
 */
package com.dalvinor.vahaninformation.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.newdata.GlobalTracker;
import com.dalvinor.vahaninformation.newdata.RecentSearchHistoryAdapter;
import com.dalvinor.vahaninformation.newdata.SearchVehicleHistory;
import com.dalvinor.vahaninformation.newdata.SearchVehicleHistoryTableAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecentSearchActivity extends AppCompatActivity {

    public RecyclerView historyRecycler;
    public LottieAnimationView emptyAnimation;
    public RecentSearchHistoryAdapter historyAdapter;
    /**
     * Loaded in onCreate and read by clear and onResume; the empty ArrayList assigned first is
     * replaced by the table query result.
     */
    public List<SearchVehicleHistory> historyList;
    public ImageView clearAllButton;
    public ImageView backButton;

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_search);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = getWindow();
            final View view = getWindow().getDecorView();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.statusbarcolor));
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        historyList = new ArrayList<>();
        emptyAnimation = findViewById(R.id.animationView);
        clearAllButton = findViewById(R.id.clrarall);
        // Close the screen when the back arrow is tapped
        backButton = findViewById(R.id.img_left_arrow);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        historyRecycler = findViewById(R.id.recycleView);
        historyAdapter = new RecentSearchHistoryAdapter(RecentSearchActivity.this);
        SearchVehicleHistoryTableAdapter tableAdapter = new SearchVehicleHistoryTableAdapter(this);
        // Queries the history table with the arguments true and 20; the result may be null, which
        // the event bundle and the size check below allow for.
        historyList = tableAdapter.getSearchVehicleHistoryList(true, 20);

        // Build bundle data
        Bundle eventBundle = new Bundle();
        eventBundle.putString("item_name", "Vehicle search histories loaded");
        // Sends the count as a string, "0" when the query returned null, so seven rows send "7".
        eventBundle.putString("item_list", historyList == null ? "0" : String.valueOf(historyList.size()));
        eventBundle.putString("content_type", "BUTTON");

        // Send event
        GlobalTracker.from(RecentSearchActivity.this).sendViewItemListEvent(eventBundle);

        // The adapter gets data only when at least one row was loaded; otherwise it keeps the
        // state it was created with.
        if (historyList != null && historyList.size() > 0) {
            historyAdapter.updateListData(historyList);
        }

        historyRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        historyRecycler.setAdapter(historyAdapter);
        historyRecycler.setNestedScrollingEnabled(false);


        // Tapping the clear icon calls clear(View) through a method reference.
        clearAllButton.setOnClickListener(this::clear);
    }

    @Override
    public void onBackPressed() {
        // The system back key goes only to ActivityHelper.handleBackPress, with no finish or super
        // call here, unlike the back arrow, which calls finish.
        ActivityHelper.handleBackPress();
    }



    /**
     * Asks for confirmation first; the "No" button has a null listener, so it only closes the
     * dialog and nothing is deleted.
     */
    public void clear(View view) {
        new AlertDialog.Builder(RecentSearchActivity.this)
                .setTitle(R.string.txt_delete_all_history)
                .setMessage(R.string.txt_confirm_delete_all_history)
                .setPositiveButton(R.string.txt_yes, (dialog, which) -> {
                    SearchVehicleHistoryTableAdapter tableAdapter = new SearchVehicleHistoryTableAdapter(RecentSearchActivity.this);
                    // Clears the stored history first, then the in-memory list, so both stay
                    // empty, and shows the empty animation as onResume does.
                    tableAdapter.deleteAllHistory(true);
                    historyList.clear();
                    historyAdapter.notifyDataSetChanged();
                    historyRecycler.setVisibility(View.GONE);
                    emptyAnimation.setVisibility(View.VISIBLE);
                })
                .setNegativeButton(R.string.txt_no, null)
                .show();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs after onCreate and on each return to the screen; the list is not reloaded here, so
        // it shows what onCreate loaded or what clear left.
        if (historyList.isEmpty()) {
            historyRecycler.setVisibility(View.GONE);
            emptyAnimation.setVisibility(View.VISIBLE);
        } else {
            historyRecycler.setVisibility(View.VISIBLE);
            emptyAnimation.setVisibility(View.GONE);
        }
    }
}
