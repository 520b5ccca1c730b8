/*
 * Runs a drawing-board screen with a navigation drawer, five tool icons, four stroke-width icons
 * and a grid of shape choices, and turns taps into BoardView draw types and static DrawSettings
 * values. onCreate wires every listener and builds a BoardController around this activity and the
 * board. The grid is refilled with share drawables for the pen and with CHART_IDS for charts.
 * selectedBrushView and selectedToolView hold the highlighted grid cell and tool, and the switch
 * methods zoom the old one back while the new one zooms out. After a grid refill, the first cell
 * is highlighted 500 ms later, once the grid has had time to lay out its children.
 */
package valrivel.tingshuxiaoshuo.whiteboard.module.main;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import cn.lemon.common.base.ToolbarActivity;

import lib.mvp.core.presenter.annotation.PresenterBinding;

import app.draw.board.constant.AppConstants;
import app.draw.board.module.main.BoardController;
import app.draw.board.module.main.MainPresenter;
import app.draw.board.module.main.ShareGridAdapter;
import app.draw.board.data.paint.DrawSettings;
import app.draw.board.data.paint.PathData;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import valrivel.tingshuxiaoshuo.R;
import valrivel.tingshuxiaoshuo.whiteboard.widget.BoardView;

@PresenterBinding(MainPresenter.class)
public class ZYMainActivity extends ToolbarActivity<MainPresenter> implements View.OnClickListener {

    public BoardView boardView;
    /**
     * Int copy of the last width written to DrawSettings.strokeWidth (15, 20, 25 or 30); stays 0
     * until a width icon is tapped.
     */
    public int brushWidth = 0;
    public GridView shareGrid;
    public PopupWindow popupM;
    public PopupWindow popupN;
    /**
     * These flags record whether each popup is showing; onDrawerOpened checks popupM first and
     * dismisses at most one of the two.
     */
    public boolean popupMShowing = false;
    public boolean popupNShowing = false;
    public ImageView clearImage, eraserImage, chartImage, penImage, screenshotImage, brushImage1, brushImage2, brushImage3, brushImage4;
    public DrawerLayout drawerLayout;
    /**
     * Grid cell currently shown zoomed out; null until the first delayed highlight or the first
     * tap on a cell.
     */
    public View selectedBrushView = null;
    /**
     * Chart resource picked in the chart grid, taken from CHART_IDS by the tapped position.
     */
    public int selectedDrawableId = R.drawable.tuan1;
    /**
     * Tool icon currently shown zoomed out; set to the pen once the startup delay has run.
     */
    public View selectedToolView = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b(false);
        setContentView(R.layout.main_activity);
        boardView = findViewById(R.id.board_view);
        drawerLayout = findViewById(R.id.drawer_layout);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, v(),
                R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // 当抽屉已打开时，判断二级菜单是否显示，如果显示，则关闭
                if (popupMShowing) {
                    popupM.dismiss();
                    popupMShowing = false;
                } else if (popupNShowing) {
                    popupN.dismiss();
                    popupNShowing = false;
                }

            }
        };
        // syncState runs after the listener is added so the toolbar indicator matches the drawer's
        // current open or closed state.
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        new BoardController(this, boardView);
        boardView.setOnDownAction(new BoardView.DownActionListener() {
            @Override
            public void onDown() {

            }
        });

        brushImage1 = findViewById(R.id.bijian_1);
        brushImage2 = findViewById(R.id.bijian_2);
        brushImage3 = findViewById(R.id.bijian_3);
        brushImage4 = findViewById(R.id.bijian_4);
        brushImage1.setOnClickListener(this);
        brushImage2.setOnClickListener(this);
        brushImage3.setOnClickListener(this);
        brushImage4.setOnClickListener(this);

        // Width icon 1 starts in its pressed image, the same state updateBrushIcons gives for
        // bijian_1.
        brushImage1.setImageResource(R.drawable.bijian_1_down);

        screenshotImage = findViewById(R.id.jieping);
        penImage = findViewById(R.id.huabi);
        eraserImage = findViewById(R.id.xiangpicha);
        chartImage = findViewById(R.id.tubiao);
        clearImage = findViewById(R.id.qingpin);

        screenshotImage.setOnClickListener(this);
        penImage.setOnClickListener(this);
        eraserImage.setOnClickListener(this);
        chartImage.setOnClickListener(this);
        clearImage.setOnClickListener(this);

        // Fills the grid with share drawables and sets DrawSettings.selectedShareType to the first
        // entry, so the pen has a shape before any tap.
        setupShareGrid(AppConstants.SHARE_DRAWABLES);
        Handler handler = new Handler();
        // The delay gives the grid time to create its child views; read earlier, getChildAt(0)
        // could return null.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                selectedBrushView = shareGrid.getChildAt(0);
                selectedBrushView.startAnimation(AnimationUtils.loadAnimation(ZYMainActivity.this, R.anim.scale_zoome_out_anim));
                penImage.startAnimation(AnimationUtils.loadAnimation(ZYMainActivity.this, R.anim.scale_zoome_out_anim));
                // The pen was animated directly just above, so it is recorded here without going
                // through switchToolSelection, which would also zoom it.
                selectedToolView = penImage;
            }
        }, 500);

    }

    /**
     * 将 view 保存为 JPEG 图片, true when the file was written
     */
    public final boolean saveViewAsJpeg(View view, String filepath) {
        try {
            // 创建对应大小的bitmap
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                    Bitmap.Config.ARGB_8888);
            // Drawing the view onto a canvas backed by the bitmap copies its current content at
            // full view size; a view with zero width or height makes createBitmap throw, and the
            // catch turns that into false.
            Canvas canvas = new Canvas();
            canvas.setBitmap(bitmap);
            view.draw(canvas);
            FileOutputStream fos = new FileOutputStream(filepath);
            // Quality 100 is the highest JPEG setting; compress reports through its return value
            // whether the image was written.
            boolean saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            return saved;
        } catch (Exception e) {
            // Any exception, such as a path that cannot be opened for writing, ends with a printed
            // stack trace and false.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 设置画板的路径
     */
    public void setPaths(List<PathData> paths) {
        boardView.setPaths(paths);
    }

    /**
     * 渲染GridView
     */
    public void setupShareGrid(int[] drawableResIds) {
        // The grid is looked up again and gets a new adapter and click listener on each call,
        // replacing any chart setup.
        shareGrid = findViewById(R.id.mshare_grroup);
        ShareGridAdapter adapter = new ShareGridAdapter(this, drawableResIds);
        shareGrid.setAdapter(adapter);
        // A transparent selector leaves the zoom animation as the only mark on the chosen cell.
        shareGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        shareGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                switchBrushSelection(view);
                // The position indexes SHARE_IDS, so SHARE_IDS needs at least as many entries as
                // the drawable array; tapping cell 2 stores SHARE_IDS[2].
                DrawSettings.selectedShareType = AppConstants.SHARE_IDS[position];
            }
        });
        // Each refill resets the share type to entry 0, the same cell the delayed highlight zooms.
        DrawSettings.selectedShareType = AppConstants.SHARE_IDS[0];
    }

    public void showChartGrid() {
        // CHART_IDS serves both as the adapter's drawables and as the values stored in
        // selectedDrawableId; selectedShareType is left as it was.
        ShareGridAdapter adapter = new ShareGridAdapter(this, AppConstants.CHART_IDS);
        shareGrid.setAdapter(adapter);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                selectedBrushView = shareGrid.getChildAt(0);
                selectedBrushView.startAnimation(AnimationUtils.loadAnimation(ZYMainActivity.this, R.anim.scale_zoome_out_anim));
            }
        }, 500);
        shareGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Tapping cell 1 sets selectedDrawableId to CHART_IDS[1]; without a tap, the last
                // chosen value remains.
                selectedDrawableId = AppConstants.CHART_IDS[position];
                switchBrushSelection(view);
            }
        });
    }

    public final void switchBrushSelection(View selectedView) {
        // The first call only records the view, so no animation plays when nothing was highlighted
        // before.
        if (selectedBrushView == null) {
            this.selectedBrushView = selectedView;
            return;
        }
        // The old cell plays the zoom-in animation and the new one zooms out; tapping the same
        // cell again starts both on one view, and the second replaces the first.
        selectedBrushView.startAnimation(AnimationUtils.loadAnimation(ZYMainActivity.this, R.anim.scale_zoom_in_anim));
        selectedView.startAnimation(AnimationUtils.loadAnimation(ZYMainActivity.this, R.anim.scale_zoome_out_anim));
        this.selectedBrushView = selectedView;
    }

    public final void switchToolSelection(View selectedView) {
        // Same pattern as switchBrushSelection, applied to the tool icons.
        if (null == selectedToolView) {
            this.selectedToolView = selectedView;
            return;
        }
        selectedToolView.startAnimation(AnimationUtils.loadAnimation(ZYMainActivity.this, R.anim.scale_zoom_in_anim));
        selectedView.startAnimation(AnimationUtils.loadAnimation(ZYMainActivity.this, R.anim.scale_zoome_out_anim));
        this.selectedToolView = selectedView;
    }

    @Override
    public void onClick(View view) {
        // One listener serves all nine icons, and the view id picks the action.
        switch (view.getId()) {
            case R.id.huabi:
                // Pen shows the grid, refills it with share drawables, and switches the board to
                // TYPE_PEN.
                shareGrid.setVisibility(View.VISIBLE);
                switchToolSelection(penImage);
                setupShareGrid(AppConstants.SHARE_DRAWABLES);
                boardView.setDrawType(BoardView.TYPE_PEN);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // selectedBrushView is replaced by cell 0 directly, without zooming the
                        // previous cell back.
                        selectedBrushView = shareGrid.getChildAt(0);
                        selectedBrushView.startAnimation(AnimationUtils.loadAnimation(ZYMainActivity.this, R.anim.scale_zoome_out_anim));
                    }
                }, 500);
                break;
            case R.id.xiangpicha:
                switchToolSelection(eraserImage);
                boardView.setDrawType(BoardView.TYPE_ERASER);
                // INVISIBLE hides the grid but keeps its space in the layout, so the toolbar row
                // does not shift.
                shareGrid.setVisibility(View.INVISIBLE);
                break;
            case R.id.tubiao:
                shareGrid.setVisibility(View.VISIBLE);
                boardView.setDrawType(BoardView.TYPE_CHART);
                switchToolSelection(chartImage);
                // showChartGrid swaps the adapter on the same grid and schedules its own highlight
                // of cell 0.
                showChartGrid();
                break;
            case R.id.qingpin:
                switchToolSelection(clearImage);
                // Clearing goes through q().clearBoard(); no setDrawType call is made here, so the
                // board keeps the draw type it had before.
                q().clearBoard();
                break;
            case R.id.jieping:
                switchToolSelection(screenshotImage);
                // The screenshot captures the window's decor view, so the whole window is saved,
                // not only the board.
                String sdState = Environment.getExternalStorageState();
                // Writes only when external storage reports MEDIA_MOUNTED; any other state, or a
                // failed write, just shows a message.
                if (sdState.equals(Environment.MEDIA_MOUNTED)) {
                    File sdDir = Environment.getExternalStorageDirectory();//获取跟目录
                    // The file lands at the storage root; a time of 123 ms gives "/test1123.jpg".
                    String path = "/test1" + System.currentTimeMillis() + ".jpg";
                    if (saveViewAsJpeg(getWindow().getDecorView(), sdDir + path)) {
                        Toast.makeText(this, "截图成功并保存在" + sdDir + path + "路径下", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(this, "sdcard不可用", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "sdcard不可用", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.bijian_1:
                // Each width case sets the pressed image, then writes the width to
                // DrawSettings.strokeWidth and brushWidth, rising from 15 to 30 in steps of 5.
                updateBrushIcons(R.id.bijian_1, R.drawable.bijian_1_down);
                DrawSettings.strokeWidth = 15.0f;
                brushWidth = 15;
                break;
            case R.id.bijian_2:
                updateBrushIcons(R.id.bijian_2, R.drawable.bijian_2_down);
                DrawSettings.strokeWidth = 20.0f;
                brushWidth = 20;
                break;
            case R.id.bijian_3:
                updateBrushIcons(R.id.bijian_3, R.drawable.bijian_3_down);
                DrawSettings.strokeWidth = 25.0f;
                brushWidth = 25;
                break;
            case R.id.bijian_4:
                updateBrushIcons(R.id.bijian_4, R.drawable.bijian_4_down);
                DrawSettings.strokeWidth = 30.0f;
                brushWidth = 30;
                break;
            default:
                break;
        }

    }

    /**
     * Shows the pressed image for checkedItem and resets the other three icons to normal; an
     * unknown id leaves all four as they are.
     */
    public void updateBrushIcons(int checkedItem,int imageUpdate){
        switch (checkedItem){
            case R.id.bijian_1:
                brushImage2.setImageResource(R.drawable.bijian_2);
                brushImage1.setImageResource(R.drawable.bijian_1_down);
                brushImage3.setImageResource(R.drawable.bijian_3);
                brushImage4.setImageResource(R.drawable.bijian_4);
                break;
            case R.id.bijian_2:
                brushImage1.setImageResource(R.drawable.bijian_1);
                brushImage2.setImageResource(R.drawable.bijian_2_down);
                brushImage3.setImageResource(R.drawable.bijian_3);
                brushImage4.setImageResource(R.drawable.bijian_4);
                break;
            case R.id.bijian_3:
                brushImage1.setImageResource(R.drawable.bijian_1);
                brushImage2.setImageResource(R.drawable.bijian_2);
                brushImage3.setImageResource(R.drawable.bijian_3_down);
                brushImage4.setImageResource(R.drawable.bijian_4);
                break;
            case R.id.bijian_4:
                brushImage1.setImageResource(R.drawable.bijian_1);
                brushImage2.setImageResource(R.drawable.bijian_2);
                brushImage3.setImageResource(R.drawable.bijian_3);
                brushImage4.setImageResource(R.drawable.bijian_4_down);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Nothing is released here beyond what the superclass does.
        super.onDestroy();
    }
}
