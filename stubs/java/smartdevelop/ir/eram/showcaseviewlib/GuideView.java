// Stand-in for the ShowCaseView GuideView library (not served here): a dimmed overlay with a title and text by its target.
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class GuideView extends FrameLayout {
    private final Builder spec;
    private final LinearLayout box;
    private final View hole;

    private GuideView(Builder b) {
        super(b.context);
        spec = b;
        setBackgroundColor(0x99000000);
        // A tap on the target dismisses for every type, on the message only for "anywhere",
        // elsewhere for all but "targetView".
        setOnClickListener(v -> { if (b.dismissType != DismissType.targetView) dismiss(); });
        hole = new View(b.context);
        hole.setOnClickListener(v -> dismiss());
        addView(hole);
        box = new LinearLayout(b.context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(24, 16, 24, 16);
        box.setOnClickListener(v -> { if (b.dismissType == DismissType.anywhere) dismiss(); });
        for (int i = 0; i < 2; i++) {
            TextView t = new TextView(b.context);
            t.setText(i == 0 ? b.title : b.contentText);
            t.setTextSize(i == 0 ? b.titleTextSize : b.contentTextSize);
            t.setTextColor(Color.BLACK);
            box.addView(t);
        }
        addView(box);
    }

    /** Adds the overlay to the activity's decor view, the message below the target (above it when the target is low). */
    public void show() {
        ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        View target = spec.targetView;
        int[] at = new int[2];
        if (target != null) target.getLocationInWindow(at);
        int h = target == null ? 0 : target.getHeight();
        LayoutParams lp = new LayoutParams(target == null ? 0 : target.getWidth(), h);
        lp.setMargins(at[0], at[1], 0, 0);
        hole.setLayoutParams(lp);
        lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        if (decor.getHeight() > 0 && at[1] + h / 2 > decor.getHeight() / 2) {
            lp.gravity = Gravity.BOTTOM;
            lp.setMargins(32, 0, 32, decor.getHeight() - at[1]);
        } else {
            lp.setMargins(32, at[1] + h, 32, 0);
        }
        box.setLayoutParams(lp);
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Removes the overlay and tells the listener, passing the target. */
    public void dismiss() {
        if (getParent() == null) return;
        ((ViewGroup) getParent()).removeView(this);
        if (spec.guideListener != null) spec.guideListener.onDismiss(spec.targetView);
    }

    public static class Builder {
        final Context context;
        View targetView;
        String title, contentText;
        DismissType dismissType = DismissType.targetView;
        GuideListener guideListener;
        int titleTextSize = 18, contentTextSize = 14;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTargetView(View view) {
            targetView = view;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setTitleTextSize(int size) {
            titleTextSize = size;
            return this;
        }

        public Builder setContentTextSize(int size) {
            contentTextSize = size;
            return this;
        }

        public Builder setDismissType(DismissType type) {
            dismissType = type;
            return this;
        }

        public Builder setGuideListener(GuideListener listener) {
            guideListener = listener;
            return this;
        }

        public GuideView build() {
            return new GuideView(this);
        }
    }
}
