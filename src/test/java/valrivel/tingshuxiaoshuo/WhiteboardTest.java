package valrivel.tingshuxiaoshuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import app.draw.board.data.paint.DrawSettings;
import app.draw.board.data.paint.PathData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import valrivel.tingshuxiaoshuo.whiteboard.module.main.ZYMainActivity;
import valrivel.tingshuxiaoshuo.whiteboard.widget.BoardView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WhiteboardTest {
    private ZYMainActivity activity;

    @Before
    public void setUp() {
        DrawSettings.strokeWidth = 15.0f;
        activity = Robolectric.setupActivity(ZYMainActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private void stroke(float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        activity.boardView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        activity.boardView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
        activity.boardView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    private List<PathData> paths() {
        return activity.q().paths;
    }

    private PathData last() {
        return paths().get(paths().size() - 1);
    }

    private Bitmap board() {
        BoardView board = activity.boardView;
        Bitmap bitmap = Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888);
        board.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The scale a view's cell animation ends at. */
    private static float endScale(View cell) {
        Animation animation = cell.getAnimation();
        animation.initialize(10, 10, 10, 10);
        animation.setStartTime(0);
        Transformation transformation = new Transformation();
        animation.getTransformation(animation.getDuration(), transformation);
        float[] values = new float[9];
        transformation.getMatrix().getValues(values);
        return values[0];
    }

    @Test
    public void penDrawsTheChosenShapeAndWidthAndTheEraserErases() {
        stroke(20, 20, 120, 20);
        assertEquals(BoardView.TYPE_PEN, last().drawType);
        assertEquals(PathData.SHAPE_FREE, last().shape);
        assertEquals(15f, last().width, 0f);
        assertEquals(Color.BLACK, board().getPixel(70, 20));

        activity.brushImage3.performClick();
        assertEquals(R.drawable.bijian_3_down, shadowOf(activity.brushImage3.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.bijian_1, shadowOf(activity.brushImage1.getDrawable()).getCreatedFromResId());
        View rectCell = activity.shareGrid.getChildAt(2);
        activity.shareGrid.performItemClick(rectCell, 2, 2);
        assertEquals(1.3f, endScale(rectCell), 0.001f);
        assertEquals(1.0f, endScale(activity.shareGrid.getChildAt(0)), 0.001f);
        stroke(40, 60, 140, 160);
        assertEquals(PathData.SHAPE_RECT, last().shape);
        assertEquals(25f, last().width, 0f);
        Bitmap drawn = board();
        assertEquals(Color.BLACK, drawn.getPixel(90, 60));
        assertEquals(Color.WHITE, drawn.getPixel(90, 110));

        activity.findViewById(R.id.xiangpicha).performClick();
        assertEquals(View.INVISIBLE, activity.shareGrid.getVisibility());
        stroke(10, 20, 130, 20);
        assertEquals(BoardView.TYPE_ERASER, last().drawType);
        assertEquals(Color.WHITE, board().getPixel(70, 20));
    }

    @Test
    public void chartModeStampsTheChosenChartAndClearEmptiesTheBoard() {
        activity.findViewById(R.id.tubiao).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(3, activity.shareGrid.getAdapter().getCount());
        activity.shareGrid.performItemClick(activity.shareGrid.getChildAt(1), 1, 1);
        assertEquals(R.drawable.tuan2, activity.selectedDrawableId);

        stroke(100, 100, 200, 200);
        assertEquals(BoardView.TYPE_CHART, last().drawType);
        assertEquals(R.drawable.tuan2, last().drawableId);
        assertEquals(100f, last().endX, 0f);
        assertEquals(Color.rgb(0x15, 0x65, 0xc0), board().getPixel(100, 100));

        activity.findViewById(R.id.qingpin).performClick();
        assertTrue(paths().isEmpty());
        assertEquals(Color.WHITE, board().getPixel(100, 100));
    }

    @Test
    public void screenshotIsSavedOnlyWhenStorageIsMounted() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        activity.findViewById(R.id.jieping).performClick();
        File[] shots = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.startsWith("test1") && name.endsWith(".jpg"));
        assertEquals(1, shots.length);
        assertTrue(shots[0].length() > 0);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("截图成功并保存在"));

        ShadowEnvironment.setExternalStorageDirectory(new File(shots[0], "missing").toPath());
        activity.findViewById(R.id.jieping).performClick();
        assertEquals("sdcard不可用", ShadowToast.getTextOfLatestToast());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        activity.findViewById(R.id.jieping).performClick();
        assertEquals("sdcard不可用", ShadowToast.getTextOfLatestToast());
    }
}
