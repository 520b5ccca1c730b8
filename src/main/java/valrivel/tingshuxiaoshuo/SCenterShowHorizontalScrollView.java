/*
 * Horizontal scroll view that creates its own horizontal LinearLayout as its single child, sized
 * to its content in width and to the parent in height, with children centred vertically. Callers
 * add their views to container.
 */
package valrivel.tingshuxiaoshuo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class SCenterShowHorizontalScrollView extends HorizontalScrollView {
    public LinearLayout container;

    public SCenterShowHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // WRAP_CONTENT width lets the row grow past the view's width, and that extra width is what
        // scrolls.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        container.setGravity(Gravity.CENTER_VERTICAL);
        addView(container, layoutParams);
    }
}
