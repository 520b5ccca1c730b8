/*
 * A ViewPager with no behaviour of its own, built from layout XML attributes.
 */
package valrivel.tingshuxiaoshuo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of MTabActivity's pages.
 */
public class SMyViewPager extends ViewPager {
    public SMyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
