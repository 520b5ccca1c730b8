/*
 * Static arrays read by index: SHARE_DRAWABLES[i] is the icon for SHARE_IDS[i], so both must keep
 * the same length and order. CHART_IDS lists stamp drawables only.
 */
package app.draw.board.constant;

import app.draw.board.data.paint.PathData;

import valrivel.tingshuxiaoshuo.R;

/**
 * The grid's cells: the pen shapes (images and the shape each stands for, in the same order) and
 * the chart stamps.
 */
public class AppConstants {
    public static final int[] SHARE_DRAWABLES = {R.drawable.share_free, R.drawable.share_line, R.drawable.share_rect, R.drawable.share_oval};
    public static final int[] SHARE_IDS = {PathData.SHAPE_FREE, PathData.SHAPE_LINE, PathData.SHAPE_RECT, PathData.SHAPE_OVAL};
    public static final int[] CHART_IDS = {R.drawable.tuan1, R.drawable.tuan2, R.drawable.tuan3};
}
