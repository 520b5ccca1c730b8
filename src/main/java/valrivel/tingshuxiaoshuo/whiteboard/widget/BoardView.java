/*
 * White drawing surface that paints a list of PathData in order, so later strokes cover earlier
 * ones. It holds the current draw type for the touch handler to read and calls a down listener
 * before any touch listener sees a press. Each redraw fills the board white and draws chart
 * entries as bitmaps centred on their start point. Other entries are drawn with one reused paint
 * as a line, rectangle, oval or free path.
 */
package valrivel.tingshuxiaoshuo.whiteboard.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import app.draw.board.data.paint.PathData;

import java.util.ArrayList;
import java.util.List;

/**
 * White board that draws its strokes: pen strokes in their shape, eraser strokes in the board's
 * white, chart stamps as their image.
 */
public class BoardView extends View {
    public static final int TYPE_PEN = 123, TYPE_ERASER = 127, TYPE_CHART = 129;

    public interface DownActionListener {
        void onDown();
    }

    /**
     * setPaths replaces this with the caller's list itself, so strokes added to or extended in
     * that list show on the next redraw.
     */
    private List<PathData> paths = new ArrayList<>();
    private int drawType = TYPE_PEN;
    private DownActionListener downAction;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Stamp images by drawable id, decoded once rather than on every redraw. */
    private final SparseArray<Bitmap> stamps = new SparseArray<>();

    public BoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setOnDownAction(DownActionListener downAction) {
        this.downAction = downAction;
    }

    public void setPaths(List<PathData> paths) {
        this.paths = paths;
        invalidate();
    }

    public void setDrawType(int drawType) {
        this.drawType = drawType;
    }

    public int getDrawType() {
        return drawType;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Runs before super, which passes the event to the touch listener, so onDown acts before a
        // stroke is made from this press.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && downAction != null) {
            downAction.onDown();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Erasing works by overdrawing: eraser strokes use this same white.
        canvas.drawColor(Color.WHITE);
        for (PathData p : paths) {
            if (p.drawType == TYPE_CHART) {
                Bitmap stamp = stamps.get(p.drawableId);
                if (stamp == null) {
                    stamp = BitmapFactory.decodeResource(getResources(), p.drawableId);
                    stamps.put(p.drawableId, stamp);
                }
                // Centres the image on the tap point. For example, a 64×64 stamp at (300, 400) is
                // drawn from (268, 368).
                canvas.drawBitmap(stamp, p.startX - stamp.getWidth() / 2f, p.startY - stamp.getHeight() / 2f, null);
                continue;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(p.width);
            paint.setColor(p.drawType == TYPE_ERASER ? Color.WHITE : Color.BLACK);
            // Eraser strokes ignore the chosen shape and always follow the finger's path.
            int shape = p.drawType == TYPE_ERASER ? PathData.SHAPE_FREE : p.shape;
            // Sorting the corners lets a drag in any direction give a box. For example, start
            // (200, 50) and end (100, 150) give left 100, top 50, right 200, bottom 150.
            float left = Math.min(p.startX, p.endX), top = Math.min(p.startY, p.endY);
            float right = Math.max(p.startX, p.endX), bottom = Math.max(p.startY, p.endY);
            if (shape == PathData.SHAPE_LINE) {
                canvas.drawLine(p.startX, p.startY, p.endX, p.endY, paint);
            } else if (shape == PathData.SHAPE_RECT) {
                canvas.drawRect(left, top, right, bottom, paint);
            } else if (shape == PathData.SHAPE_OVAL) {
                canvas.drawOval(left, top, right, bottom, paint);
            } else {
                canvas.drawPath(p.path, paint);
            }
        }
    }
}
