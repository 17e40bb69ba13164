package com.dalvinor.vahaninformation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvinor.vahaninformation.R;

import de.codecrafters.tableview.TableView;

import de.codecrafters.tableview.TableDataAdapter;
import de.codecrafters.tableview.model.TableColumnWeightModel;

import java.util.ArrayList;
import java.util.List;

import util.app.DeviceInfoCollector;

/**
 * Shows 15 label/value rows taken from intent extras keyed by the same label text.
 */
public class DrivingLicenceResultActivity extends AppCompatActivity {

    /**
     * The system back button and the home item clear the stack; the header back arrow below only
     * finishes this screen.
     */
    @Override
    public void onBackPressed() {
        ActivityHelper.clearStack();

        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_licenceresult);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            View decorView = getWindow().getDecorView();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.statusbarcolor));

            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        Intent intent = getIntent();
        ArrayList<String[]> list = new ArrayList<>();
        ImageView backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DrivingLicenceResultActivity.this.finish();
            }
        });
        // Each extra key is the label shown in the row, so the sender must use exactly these
        // strings. A missing extra gives a null value, and that cell shows blank.
        list.add(new String[]{"DL Number", intent.getStringExtra("DL Number")});
        list.add(new String[]{"Date of Birth", intent.getStringExtra("Date of Birth")});
        list.add(new String[]{"Current Status", intent.getStringExtra("Current Status")});
        list.add(new String[]{"Name", intent.getStringExtra("Name")});
        list.add(new String[]{"Date Of Issue", intent.getStringExtra("Date Of Issue")});
        list.add(new String[]{"Last Transaction At", intent.getStringExtra("Last Transaction At")});
        list.add(new String[]{"Non-Transport Fr", intent.getStringExtra("Non-Transport Fr")});
        list.add(new String[]{"Non-Transport To", intent.getStringExtra("Non-Transport To")});
        list.add(new String[]{"Transport From", intent.getStringExtra("Transport From")});
        list.add(new String[]{"Transport To", intent.getStringExtra("Transport To")});
        list.add(new String[]{"Hazardous Valid Till", intent.getStringExtra("Hazardous Valid Till")});
        list.add(new String[]{"Hill Valid Till", intent.getStringExtra("Hill Valid Till")});
        list.add(new String[]{"COV Category", intent.getStringExtra("COV Category")});
        list.add(new String[]{"Class Of Vehicle", intent.getStringExtra("Class Of Vehicle")});
        list.add(new String[]{"COV Issue Date", intent.getStringExtra("COV Issue Date")});
        // Constructed only for its constructor's effect; the reference is not kept.
        new DeviceInfoCollector(this, this);
        TableView<String[]> table = (TableView<String[]>) findViewById(R.id.tableView);
        ResultTableAdapter tableAdapter = new ResultTableAdapter(this, list);
        // Same value the adapter constructor already sets.
        tableAdapter.textSize = 18;
        table.setDataAdapter(tableAdapter);
        // Header hidden because every row carries its own label in column 0.
        table.setHeaderVisible(false);
        TableColumnWeightModel columnModel = new TableColumnWeightModel(2);
        columnModel.setColumnWeight(0, 1);
        columnModel.setColumnWeight(1, 2);
        table.setColumnModel(columnModel);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Builds one fresh TextView per cell with fixed padding, size and black text; views are not
     * reused.
     */
    public final class ResultTableAdapter extends TableDataAdapter<String[]> {
        public final String logTag = ResultTableAdapter.class.getName();
        public int textSize, paddingLeft, paddingTop, paddingRight, paddingBottom;


        public ResultTableAdapter(Context context, List<String[]> data) {
            super(context, data);
            textSize = 18;
            paddingLeft = 20;
            paddingRight = 20;
            paddingTop = 15;
            paddingBottom = 15;
        }

        @Override
        public View getCellView(int rowIndex, int columnIndex, ViewGroup parentView) {
            TextView textView = new TextView(getContext());
            textView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            textView.setTextSize(textSize);
            textView.setTextColor(getResources().getColor(R.color.black));

            try {
                // An index past the row's array (ArrayIndexOutOfBoundsException is an
                // IndexOutOfBoundsException) is logged. The empty TextView is still returned, so
                // the cell stays blank instead of crashing the table.
                String cellValue = getItem(rowIndex)[columnIndex];
                textView.setText(cellValue);
            } catch (IndexOutOfBoundsException ex) {
                Log.w(logTag, "No Sting given for row " + rowIndex + ", column " + columnIndex + ". Caught exception: " + ex.toString());
            }
            return textView;
        }
    }
}
