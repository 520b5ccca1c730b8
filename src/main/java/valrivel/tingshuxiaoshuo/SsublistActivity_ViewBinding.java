/*
 * Binds SsublistActivity's view fields from its root view and wires its clicks, in the form of a
 * ButterKnife view binding. The constructor fills each field by id and sets one debouncing
 * listener, which forwards to onViewClicked, on every id in CLICK_IDS. unbind then nulls those
 * fields and removes those listeners, and it may run only once. The source view is kept in
 * clickView between the two calls so the same views can be reached again.
 */
package valrivel.tingshuxiaoshuo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;

public class SsublistActivity_ViewBinding implements Unbinder {
    public SsublistActivity target;
    /**
     * Holds the root view the bindings came from, kept so unbind can reach the clicked views. It
     * is null after unbind.
     */
    public View clickView;
    /** The ids of the @OnClick method. */
    public static final int[] CLICK_IDS = {R.id.iv_back, R.id.btn_favorite_album, R.id.iv_pre, R.id.iv_play, R.id.iv_next, R.id.tv_nav_title, R.id.btn_play_all, R.id.btn_download_all};

    public SsublistActivity_ViewBinding(SsublistActivity target, View source) {
        this.target = target;

        // findRequiredView and findRequiredViewAsType throw an IllegalStateException naming the
        // field when the id is missing or the view has the wrong class. A layout change that drops
        // or retypes one of these views therefore fails here, at bind time.
        target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvAlbumTitle = Utils.findRequiredViewAsType(source, R.id.tv_album_title, "field 'tvAlbumTitle'", TextView.class);
        target.tvAlbumCount = Utils.findRequiredViewAsType(source, R.id.tv_album_count, "field 'tvAlbumCount'", TextView.class);
        target.tvPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_play_count, "field 'tvPlayCount'", TextView.class);
        target.ivPlayIcon = Utils.findRequiredViewAsType(source, R.id.iv_play_icon, "field 'ivPlayIcon'", ImageView.class);
        target.tvPlayTitle = Utils.findRequiredViewAsType(source, R.id.tv_play_title, "field 'tvPlayTitle'", TextView.class);
        target.subTvPlayTime = Utils.findRequiredViewAsType(source, R.id.subtv_play_time, "field 'subTvPlayTime'", TextView.class);
        target.ivPre = Utils.findRequiredViewAsType(source, R.id.iv_pre, "field 'ivPre'", ImageView.class);
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
        target.playProgress = Utils.findRequiredViewAsType(source, R.id.play_progress, "field 'playProgress'", SeekBar.class);
        target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
        target.subListView1 = Utils.findRequiredViewAsType(source, R.id.subListView1, "field 'subListView1'", ListView.class);
        target.mscrollView1 = Utils.findRequiredViewAsType(source, R.id.mscrollView1, "field 'mscrollView1'", ScrollView.class);
        target.btnFavoriteAlbum = Utils.findRequiredViewAsType(source, R.id.btn_favorite_album, "field 'btnFavoriteAlbum'", TextView.class);
        target.ivAlbumBackground = Utils.findRequiredViewAsType(source, R.id.iv_album_background, "field 'ivAlbumBackground'", ImageView.class);
        target.btnGroup = Utils.findRequiredViewAsType(source, R.id.btn_group, "field 'btnGroup'", LinearLayout.class);
        target.subivAlbumImg = Utils.findRequiredViewAsType(source, R.id.Ssssubiv_album_img, "field 'subivAlbumImg'", NetworkImageView.class);
        target.btnPlayAll = Utils.findRequiredViewAsType(source, R.id.btn_play_all, "field 'btnPlayAll'", TextView.class);
        target.btnDownloadAll = Utils.findRequiredViewAsType(source, R.id.btn_download_all, "field 'btnDownloadAll'", ImageView.class);
        target.rlController = Utils.findRequiredViewAsType(source, R.id.rl_controller, "field 'rlController'", RelativeLayout.class);

        // One listener for every id of the @OnClick method, as the generated code would wire it.
        final SsublistActivity onClickTarget = target;
        // A DebouncingOnClickListener ignores clicks that arrive before it re-enables itself after
        // a handled one, so a quick double tap runs onViewClicked once.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                onClickTarget.onViewClicked(p0);
            }
        };
        clickView = source;
        for (int id : CLICK_IDS) {
            // A missing id fails here just as it does for the fields. unbind walks the same
            // CLICK_IDS, so adding an id there covers both wiring and clearing.
            Utils.findRequiredView(source, id, "method 'onViewClicked'").setOnClickListener(click);
        }
    }

    @Override
    public void unbind() {
        SsublistActivity target = this.target;
        // A second unbind throws. target is cleared before the rest, so this instance counts as
        // unbound from this point on.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fakeStatusBar = null;
        target.ivBack = null;
        target.tvAlbumTitle = null;
        target.tvAlbumCount = null;
        target.tvPlayCount = null;
        target.ivPlayIcon = null;
        target.tvPlayTitle = null;
        target.subTvPlayTime = null;
        target.ivPre = null;
        target.ivPlay = null;
        target.ivNext = null;
        target.playProgress = null;
        target.tvNavTitle = null;
        target.subListView1 = null;
        target.mscrollView1 = null;
        target.btnFavoriteAlbum = null;
        target.ivAlbumBackground = null;
        target.btnGroup = null;
        target.subivAlbumImg = null;
        target.btnPlayAll = null;
        target.btnDownloadAll = null;
        target.rlController = null;

        for (int id : CLICK_IDS) {
            // Uses the same ids and the same kept root view as binding did.
            clickView.findViewById(id).setOnClickListener(null);
        }
        clickView = null;
    }
}
