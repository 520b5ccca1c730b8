/*
 * Turns each touch on the board into a stroke. A press builds a PathData from the board's draw
 * type, the shared DrawSettings values and the activity's chosen drawable, then hands it to
 * activity.q().addPath. Later moves extend that same object and redraw the board.
 */
package app.draw.board.module.main;

import android.view.MotionEvent;
import android.view.View;

import app.draw.board.data.paint.DrawSettings;
import app.draw.board.data.paint.PathData;

import valrivel.tingshuxiaoshuo.whiteboard.module.main.ZYMainActivity;
import valrivel.tingshuxiaoshuo.whiteboard.widget.BoardView;

/**
 * Turns touches on the board into strokes of the current tool, shape and width, kept by the
 * activity's presenter. A chart stamp is placed where the finger goes down.
 */
public class BoardController implements View.OnTouchListener {
    private final ZYMainActivity activity;
    private final BoardView board;
    private PathData current;

    public BoardController(ZYMainActivity activity, BoardView board) {
        this.activity = activity;
        this.board = board;
        board.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each new stroke starts at the press point, which is the only point a chart stamp
                // ever uses.
                current = new PathData(board.getDrawType(), DrawSettings.selectedShareType, DrawSettings.strokeWidth,
                        activity.selectedDrawableId, event.getX(), event.getY());
                activity.q().addPath(current);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // current is null until the first press. Chart strokes ignore moves, so the stamp
                // stays where the finger landed.
                if (current != null && current.drawType != BoardView.TYPE_CHART) {
                    current.lineTo(event.getX(), event.getY());
                    board.invalidate();
                }
                break;
        }
        // Returning true consumes the press, which Android needs in order to keep sending this
        // gesture's moves and its lift to this listener.
        return true;
    }
}
