/*
 * LinearLayout subclass whose three view constructors chain into one another, so it can be built
 * in code or inflated from XML; it adds no behaviour of its own.
 */
package valrivel.tingshuxiaoshuo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class STuiJView extends LinearLayout {

    public STuiJView(Context context) {
        this(context, null);
    }

    public STuiJView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public STuiJView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);

    }

}
