/*
 * Type, shape, width, stamp and start point are fixed at creation. lineTo extends the path and
 * moves the end point, so a line, rectangle or oval can be drawn from the start and end points
 * alone.
 */
package app.draw.board.data.paint;

import android.graphics.Path;

/**
 * One stroke on the board: what it draws (pen 123, eraser 127, chart stamp 129), the shape, the
 * width, the points it went through and, for a stamp, the drawable it stamps.
 */
public class PathData {
    public static final int SHAPE_FREE = 0, SHAPE_LINE = 1, SHAPE_RECT = 2, SHAPE_OVAL = 3;

    public final int drawType;
    public final int shape;
    public final float width;
    public final int drawableId;
    public final float startX, startY;
    public float endX, endY;
    public final Path path = new Path();

    public PathData(int drawType, int shape, float width, int drawableId, float x, float y) {
        this.drawType = drawType;
        this.shape = shape;
        this.width = width;
        this.drawableId = drawableId;
        // The end point begins at the start point, so a stroke with no lineTo call has zero
        // length.
        startX = endX = x;
        startY = endY = y;
        path.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
        endX = x;
        endY = y;
    }
}
