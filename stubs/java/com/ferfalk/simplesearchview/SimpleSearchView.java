// Stand-in for the SimpleSearchView library (not served here): a hidden search field that reports its text to a listener.
package com.ferfalk.simplesearchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

public class SimpleSearchView extends FrameLayout {
    private final EditText field;
    private OnQueryTextListener listener;

    public SimpleSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        field = new EditText(context);
        field.setSingleLine(true);
        field.setHint("Search");
        field.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        field.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            public void afterTextChanged(Editable s) {
                if (listener == null) return;
                if (s.length() == 0) listener.onQueryTextCleared();
                else listener.onQueryTextChange(s.toString());
            }
        });
        field.setOnEditorActionListener((v, actionId, event) ->
                listener != null && listener.onQueryTextSubmit(field.getText().toString()));
        setVisibility(INVISIBLE);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }

    /** Shows the field and focuses it (no animation here). */
    public void showSearch(boolean animate) {
        setVisibility(VISIBLE);
        field.requestFocus();
    }

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);

        boolean onQueryTextCleared();
    }
}
