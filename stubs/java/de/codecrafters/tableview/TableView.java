// Stand-in for the SortableTableView library (not served here): a header row, then one row per data item with cells weighted by the column model.
package de.codecrafters.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import de.codecrafters.tableview.model.TableColumnWeightModel;

public class TableView<T> extends LinearLayout {
    private final LinearLayout header, rows;
    private TableDataAdapter<T> adapter;
    private TableColumnWeightModel columnModel = new TableColumnWeightModel(0);

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = new LinearLayout(context);
        rows = new LinearLayout(context);
        rows.setOrientation(VERTICAL);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setDataAdapter(TableDataAdapter<T> dataAdapter) {
        adapter = dataAdapter;
        fill();
    }

    public void setColumnModel(TableColumnWeightModel model) {
        columnModel = model;
        fill();
    }

    public void setHeaderVisible(boolean visible) {
        header.setVisibility(visible ? VISIBLE : GONE);
    }

    private void fill() {
        rows.removeAllViews();
        if (adapter == null) return;
        for (int r = 0; r < adapter.getCount(); r++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int c = 0; c < columnModel.getColumnCount(); c++) {
                row.addView(adapter.getCellView(r, c, row),
                        new LayoutParams(0, LayoutParams.WRAP_CONTENT, columnModel.getColumnWeight(c)));
            }
            rows.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
