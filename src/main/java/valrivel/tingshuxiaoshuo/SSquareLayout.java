/*
 * RelativeLayout that makes itself square. It takes its width from the parent's spec, then
 * remeasures its children with both dimensions fixed to that width.
 */
package valrivel.tingshuxiaoshuo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SSquareLayout extends RelativeLayout {
	public SSquareLayout(Context context) {
		super(context);
	}

	public SSquareLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = getDefaultSize(0, widthMeasureSpec);
		int height = getDefaultSize(0, heightMeasureSpec);
		setMeasuredDimension(width, height);

		int widthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(),
				MeasureSpec.EXACTLY);
		// The height spec is built from the width, so a layout 300 px wide measures 300 x 300
		// whatever height it was offered.
		int heightSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(),
				MeasureSpec.EXACTLY);
		super.onMeasure(widthSpec, heightSpec);
	}
}
