package com.dalvinor.vahaninformation.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose edges can be given the same spacing as its items.
 */
public class BaseRecyclerView extends RecyclerView {

    public BaseRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Pads all four edges by the given pixels; items scroll through the padding.
     */
    public void setSpacing(int spacing) {
        setPadding(spacing, spacing, spacing, spacing);
        setClipToPadding(false);
    }
}
