/*
 * TextView whose paint is set to fake bold when it is built from XML, so all the text it draws is
 * thickened.
 */
package valrivel.tingshuxiaoshuo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text drawn bold by the paint, for fonts that have no bold face.
 */
public class SFakeBoldTextView extends TextView {
    public SFakeBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFakeBoldText(true);
    }
}
