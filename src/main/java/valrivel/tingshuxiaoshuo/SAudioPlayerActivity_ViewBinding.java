/*
 * Binds the nine view fields of SAudioPlayerActivity to views found by id under a given root view,
 * and clears them again. The constructor looks up each view with findRequiredViewAsType, which
 * throws if the id is missing or the view has a different type. unbind nulls the stored target and
 * every bound field, and it can run only once.
 */
package valrivel.tingshuxiaoshuo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import valrivel.tingshuxiaoshuo.circle.Srotatecircleimageview;

public class SAudioPlayerActivity_ViewBinding implements Unbinder {
    public SAudioPlayerActivity target;

    public SAudioPlayerActivity_ViewBinding(SAudioPlayerActivity target, View source) {
        this.target = target;

        // The quoted field description is used only in the exception message when the lookup
        // fails.
        target.mVisualEffect = Utils.findRequiredViewAsType(source, R.id.iv_visual_effect, "field 'mVisualEffect'", ImageView.class);
        target.mArtist = Utils.findRequiredViewAsType(source, R.id.tv_artist, "field 'mArtist'", TextView.class);
        target.mPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'mPlayTime'", TextView.class);
        target.mAudio = Utils.findRequiredViewAsType(source, R.id.sb_audio, "field 'mAudio'", SeekBar.class);
        target.mPlayMode = Utils.findRequiredViewAsType(source, R.id.btn_play_mode, "field 'mPlayMode'", Button.class);
        target.mPre = Utils.findRequiredViewAsType(source, R.id.btn_pre, "field 'mPre'", Button.class);
        target.mPlay = Utils.findRequiredViewAsType(source, R.id.btn_play, "field 'mPlay'", Button.class);
        target.mNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mNext'", Button.class);
        target.mRotateImageView = Utils.findRequiredViewAsType(source, R.id.SmmmrotateImageView, "field 'mRotateImageView'", Srotatecircleimageview.class);
    }

    @Override
    public void unbind() {
        SAudioPlayerActivity target = this.target;
        // The first call nulls target, so a second call ends here with an exception instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVisualEffect = null;
        target.mArtist = null;
        target.mPlayTime = null;
        target.mAudio = null;
        target.mPlayMode = null;
        target.mPre = null;
        target.mPlay = null;
        target.mNext = null;
        target.mRotateImageView = null;
    }
}
