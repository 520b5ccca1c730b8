package valrivel.tingshuxiaoshuo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import valrivel.tingshuxiaoshuo.circle.Srotatecircleimageview;

/**
 * Each view below is required. If the layout lacks the id, or the id has a different view type,
 * findRequiredViewAsType throws during construction.
 */
public class SAudioPlayerActivity_ViewBinding implements Unbinder {
    public SAudioPlayerActivity target;

    public SAudioPlayerActivity_ViewBinding(SAudioPlayerActivity target, View source) {
        this.target = target;

        target.mVisualEffect = Utils.findRequiredViewAsType(source, R.id.iv_visual_effect, "field 'mVisualEffect'", ImageView.class);
        target.mnaArtist = Utils.findRequiredViewAsType(source, R.id.tv_artist, "field 'mnaArtist'", TextView.class);
        target.mmmPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'mmmPlayTime'", TextView.class);
        target.mmaAudio = Utils.findRequiredViewAsType(source, R.id.sb_audio, "field 'mmaAudio'", SeekBar.class);
        target.SmmmPlayMode = Utils.findRequiredViewAsType(source, R.id.btn_play_mode, "field 'SmmmPlayMode'", Button.class);
        target.mPre = Utils.findRequiredViewAsType(source, R.id.btn_pre, "field 'mPre'", Button.class);
        target.mmaPlay = Utils.findRequiredViewAsType(source, R.id.btn_play, "field 'mmaPlay'", Button.class);
        target.mNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mNext'", Button.class);
        target.SmmmrotateImageView = Utils.findRequiredViewAsType(source, R.id.SmmmrotateImageView, "field 'SmmmrotateImageView'", Srotatecircleimageview.class);
    }

    @Override
    public void unbind() {
        SAudioPlayerActivity target = this.target;
        // unbind works only once. A second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the views be collected after unbind, even while the activity
        // object is still referenced.
        target.mVisualEffect = null;
        target.mnaArtist = null;
        target.mmmPlayTime = null;
        target.mmaAudio = null;
        target.SmmmPlayMode = null;
        target.mPre = null;
        target.mmaPlay = null;
        target.mNext = null;
        target.SmmmrotateImageView = null;
    }
}
