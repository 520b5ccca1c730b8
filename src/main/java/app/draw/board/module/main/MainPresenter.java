/*
 * Holds the board's strokes in one list. After every add or clear it passes that same list object
 * to activity.setPaths, never a copy, so a holder that keeps the reference sees later changes to
 * it.
 */
package app.draw.board.module.main;

import app.draw.board.data.paint.PathData;

import java.util.ArrayList;
import java.util.List;

import valrivel.tingshuxiaoshuo.whiteboard.module.main.ZYMainActivity;

/**
 * Keeps the board's strokes and shows them on the activity's board.
 */
public class MainPresenter {
    private final ZYMainActivity activity;
    public final List<PathData> paths = new ArrayList<>();

    public MainPresenter(ZYMainActivity activity) {
        this.activity = activity;
    }

    public void addPath(PathData path) {
        paths.add(path);
        activity.setPaths(paths);
    }

    public void clearBoard() {
        paths.clear();
        activity.setPaths(paths);
    }
}
