/*
 * Displays the sub_listactivity layout with its views bound by ButterKnife and handles their
 * clicks in one method. Of the bound click targets, only back and the favourite button act. Back
 * finishes the activity. Favourite writes a small JSON object to erge_like.json in internal
 * storage, replacing earlier contents, then flips the button's selected state; the other cases
 * have empty bodies.
 */
package valrivel.tingshuxiaoshuo;

import android.app.Activity;
import android.os.Bundle;
import android.util.JsonWriter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.NetworkImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class SsublistActivity extends Activity {

    /**
     * ButterKnife fills these public fields when bind runs; they are null before that.
     */
    @BindView(R.id.fake_status_bar)
    public View fakeStatusBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_album_title)
    public TextView tvAlbumTitle;
    @BindView(R.id.tv_album_count)
    public TextView tvAlbumCount;
    @BindView(R.id.tv_play_count)
    public TextView tvPlayCount;
    @BindView(R.id.iv_play_icon)
    public ImageView ivPlayIcon;
    @BindView(R.id.tv_play_title)
    public TextView tvPlayTitle;
    @BindView(R.id.subtv_play_time)
    public TextView subTvPlayTime;
    @BindView(R.id.iv_pre)
    public ImageView ivPre;
    @BindView(R.id.iv_play)
    public ImageView ivPlay;
    @BindView(R.id.iv_next)
    public ImageView ivNext;
    @BindView(R.id.play_progress)
    public SeekBar playProgress;
    @BindView(R.id.tv_nav_title)
    public TextView tvNavTitle;
    @BindView(R.id.subListView1)
    public ListView subListView1;
    @BindView(R.id.mscrollView1)
    public ScrollView mscrollView1;
    public String filePath;
    public FileOutputStream outputStream;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub_listactivity);
        // Must follow setContentView, because binding looks the ids up in the layout just set.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves every listed id; the switch picks the action from the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.btn_favorite_album, R.id.iv_pre, R.id.iv_play, R.id.iv_next, R.id.tv_nav_title, R.id.btn_play_all, R.id.btn_download_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_pre:
                break;
            case R.id.iv_play:
                break;
            case R.id.iv_next:
                break;
            case R.id.tv_nav_title:
                break;
            case R.id.btn_play_all:
                break;
            case R.id.btn_download_all:
                break;
            case R.id.btn_favorite_album:
                // createFile only makes sure the file exists; the stream opened below truncates it
                // and writes the content.
                createFile("erge_like.json");
                try {
                    // Builds the same path createFile used, getFilesDir() followed by the name.
                    filePath = getFilesDir() + "/" + "erge_like.json";
                    outputStream = new FileOutputStream(filePath);
                    // Closing the JsonWriter also closes the OutputStreamWriter and the file
                    // stream beneath it.
                    JsonWriter writer = new JsonWriter(new OutputStreamWriter(outputStream, "UTF-8"));
                    // The file ends up holding a single object with the string fields id, set to
                    // "1", and name.
                    writer.beginObject();
                    writer.name("id").value("1");
                    writer.name("name").value("Android将军");
                    writer.endObject();
                    System.out.println("JSON数据写入完毕！");
                    writer.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Each click flips the selected state, so two clicks restore the original one.
                if (btnFavoriteAlbum.isSelected()) {
                    btnFavoriteAlbum.setSelected(false);
                } else {
                    btnFavoriteAlbum.setSelected(true);
                }

                break;
        }
    }

    @BindView(R.id.btn_favorite_album)
    public TextView btnFavoriteAlbum;
    @BindView(R.id.iv_album_background)
    public ImageView ivAlbumBackground;
    @BindView(R.id.btn_group)
    public LinearLayout btnGroup;
    @BindView(R.id.Ssssubiv_album_img)
    public NetworkImageView subivAlbumImg;
    @BindView(R.id.btn_play_all)
    public TextView btnPlayAll;
    @BindView(R.id.btn_download_all)
    public ImageView btnDownloadAll;
    @BindView(R.id.rl_controller)
    public RelativeLayout rlController;

    /**
     * createNewFile returns false without error when the file already exists, so repeated calls
     * leave it in place; only an IOException is caught and printed.
     */
    public void createFile(String name) {
// 获取应用程序文件目录的根路径
        File filesDir = getFilesDir();
        File file = new File(filesDir, name);
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
