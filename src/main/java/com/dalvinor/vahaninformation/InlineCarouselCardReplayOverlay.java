/*
 * A LinearLayout subclass that adds no behaviour of its own; its three constructors pass the
 * context, XML attributes and default style straight to the matching LinearLayout constructors, so
 * it can be created in code or inflated from layout XML.
 */
package com.dalvinor.vahaninformation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class InlineCarouselCardReplayOverlay extends LinearLayout {

    public InlineCarouselCardReplayOverlay(Context context) {
        super(context);
    }

    public InlineCarouselCardReplayOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InlineCarouselCardReplayOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
