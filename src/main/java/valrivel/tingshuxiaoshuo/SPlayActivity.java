/*
 * Player screen that drives a bound playback service and mirrors its state. The buttons forward
 * previous, next, play/pause and play-mode requests to playService, and the seek bar seeks it when
 * the user lets go. The service is bound in onResume and unbound in onPause, so most calls first
 * check playService for null. Service callbacks onPlayPosition and onPlayProgress feed
 * prepareTrack and the seek bar. prepareTrack sets the play icon, track text and mode icon, and
 * while playing it starts a handler loop that redraws the elapsed time every 300 ms.
 */
package valrivel.tingshuxiaoshuo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import app.base.entity.AudioItem;
import app.base.util.PlayQueue;
import app.base.util.TimeFormatter;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import valrivel.tingshuxiaoshuo.circle.Srotatecircleimageview;
import valrivel.tingshuxiaoshuo.services.PlayService;

public class SPlayActivity extends SBaseActivity implements View.OnClickListener {
    public ArrayList<View> pageViews = new ArrayList<>(2); // Views for ViewPager
    public TextView artistText; // Displays the current item's content
    public Button previousButton; // Previous track button
    public Button playButton; // Play/Pause button
    public Button nextButton; // Next track button
    public Button playModeButton; // Play mode button (order, single, random)
    public SeekBar seekBar; // Seek bar for audio progress
    public TextView timeText; // Displays elapsed time and total duration
    /**
     * Rotating disc image: togglePlay starts and stops it, and previous/next reset it to the
     * default bitmap.
     */
    public Srotatecircleimageview rotateImage;

    // OnSeekBarChangeListener for SeekBar progress updates
    public SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Seeking happens only on release, so a drag sends one seek, not one per step.
            // Progress shares the scale of the max set from the service duration, so it passes
            // straight to seekTo.
            int progress = seekBar.getProgress();
            if (playService != null) {
                playService.seekTo(progress);
            }
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }
    };

    public SPlayActivity() {
        // Page adapter over pageViews; it is not attached to any ViewPager
        new PagerAdapter() {
            @Override
            public int getCount() {
                return pageViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object obj) {
                return view == obj;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pageViews.get(position));
                return pageViews.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Must come before setContentView, because requesting a window feature after the content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // No title bar

        setContentView(R.layout.audio_content);


        initViews();

    }




    /**
     * Looks up the controls and shows the content text of the queue item at the saved "playpos"
     * index. For example, with playpos 2 and three queued items, it shows the third item's text.
     * It then makes this activity the click handler for all four buttons.
     */
    public final void initViews() {
        artistText = findViewById(R.id.tv_artist);

        previousButton = findViewById(R.id.btn_pre);
        playButton = findViewById(R.id.btn_play);
        nextButton = findViewById(R.id.btn_next);
        playModeButton = findViewById(R.id.btn_play_mode);

        seekBar = findViewById(R.id.sb_audio);
        timeText = findViewById(R.id.tv_play_time);

        int playingPosition = SApplicationController.getPrefs().getInt("playpos", 0);
        // An empty queue leaves the text unset instead of indexing into it.
        if (PlayQueue.items.size() > 0) {
             artistText.setText(PlayQueue.items.get(playingPosition).getContent());
         }
        rotateImage=findViewById(R.id.SmmmrotateImageView);

        nextButton.setOnClickListener(this);
        playModeButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);

        seekBar.setOnSeekBarChangeListener(seekBarListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binding here and unbinding in onPause keeps the service connection only while the screen
        // is in the foreground.
        bindPlayService();

    }

    @Override
    public void onPause() {
        unbindPlayService();
        super.onPause();
    }


    /**
     * Writes "elapsed/total" and moves the seek bar, then schedules message 1 in 300 ms.
     * progressHandler turns that message back into this call, so the refresh repeats until
     * removeProgressUpdates clears message 1 or playService is null.
     */
    public void updateProgress() {

        // Clearing any pending message first keeps a single loop running, even when several
        // callers start it.
        removeProgressUpdates();
        if (playService != null) {
            timeText.setText(TimeFormatter.format(playService.getPosition())+"/"+TimeFormatter.format(playService.getDuration()));
            seekBar.setProgress(playService.getPosition());
            progressHandler.sendEmptyMessageDelayed(1, 300);
        }
    }

    public void removeProgressUpdates() {
        progressHandler.removeMessages(1);
    }

    public void playPrevious() {
        if (playService != null) {
            playService.playPrevious();
        }
    }

    /**
     * When playing, it pauses, shows the play icon and stops the disc. Otherwise it replays the
     * current index and leaves the icon, seek bar max and progress loop to prepareTrack.
     */
    public void togglePlay() {
        if (playService != null) {
            if (playService.isPlaying()) {
                playService.pause();
                playButton.setBackgroundResource(R.drawable.player_btn_play_normal);
                rotateImage.stopRotate();
            }else{
                playService.play(playService.getCurrentIndex());
                prepareTrack(playService.getCurrentIndex());
                rotateImage.startRotate();
            }
        }
    }

    public void playNext() {

        if (playService != null) {
            playService.playNextTrack();

        }
    }
    /**
     * Decodes the default disc bitmap on each call and hands it to the rotating view. invalidate
     * forces a redraw with the new bitmap.
     */
    public final void resetRotateImage(){
        Bitmap bitmap=BitmapFactory.decodeResource(this.getResources(), R.drawable.rotateiamgeview);
        rotateImage.setRotateBitmap(bitmap);
        rotateImage.invalidate();
    }

    /**
     * Syncs the controls to a track and returns at once on an empty queue. The seek bar max comes
     * from the media player's duration, and the icon is pause while playing and play otherwise.
     * refreshTrackInfo then sets the text, the progress loop and the mode icon.
     */
    public final void prepareTrack(int trackIndex) {
        if(PlayQueue.items.size()==0){
            return;
        }
        AudioItem item = PlayQueue.items.get((trackIndex));

        if(PlayQueue.items.size()>0){
            item=PlayQueue.items.get(trackIndex);
        }
        if(playService.mediaPlayer!=null){
            seekBar.setMax(playService.mediaPlayer.getDuration());
        }
        if (playService.isPlaying()) {
            playButton.setBackgroundResource(R.drawable.player_btn_pause_normal);
        }else{
            playButton.setBackgroundResource(R.drawable.player_btn_play_normal);
        }
        refreshTrackInfo();

    }
    /**
     * The text comes from the service's current index, not from the index given to prepareTrack.
     * While playing it resets the seek bar max and starts the progress loop; otherwise it stops
     * the loop.
     */
    public void refreshTrackInfo(){
        AudioItem item=null;
            item = PlayQueue.items.get(playService.getCurrentIndex());
            artistText.setText(item.getContent());
        if(playService != null) {
            if (playService.isPlaying()) {

                seekBar.setMax(playService.getDuration());
                updateProgress();
            } else {
                removeProgressUpdates();
            }

            updatePlayModeIcon(playService.getPlayMode());
        }
    }
    /**
     * Created with the looper of the thread that builds the activity. Message 1 calls
     * updateProgress, and any other code is ignored.
     */
    public Handler progressHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    updateProgress();
                    break;
                default:
                    break;
            }

            super.handleMessage(msg);

        }
    };

    @Override
    public void onPlayProgress(int progress) {
        // Progress pushed by the service, in the same units as the seek bar max.
        seekBar.setProgress(progress);
    }

    @Override
    public void onPlayPosition(final int position) {
        // A negative position means nothing is selected, so the user gets a toast instead of an
        // out-of-range lookup.
        if (position < 0) {
            Toast.makeText(getApplicationContext(),"还没有选择播放的音频哦",Toast.LENGTH_SHORT).show();
            return;
        }
        prepareTrack(position);
    }

    @Override
    public void onClick(View v) {
        // Every button is blocked with a toast while the queue is empty, so the cases below can
        // assume at least one item. Until the service is bound, the play-mode button does nothing.
        if (PlayQueue.items.size() <= 0) {
            Toast.makeText(getApplicationContext(),"请选择节目哦",Toast.LENGTH_SHORT).show();
            return;
        }
        switch (v.getId()) {
            case R.id.btn_pre:
                playPrevious();
                // Previous and next also put the disc image back to its default bitmap.
                resetRotateImage();
                break;
            case R.id.btn_next:
                playNext();
                resetRotateImage();
                break;
            case R.id.btn_play:
                togglePlay();
                break;
            case R.id.btn_play_mode:
                if (playService == null) break;
                // switchPlayMode returns the mode now in force, and that value picks the icon.
                int nextMode = playService.switchPlayMode();
                updatePlayModeIcon(nextMode);
                break;
        }
    }
    /**
     * Maps MODE_ORDER, MODE_RANDOM and MODE_SINGLE to their selector drawables. Any other value
     * keeps the order icon set as the default.
     */
    public final void updatePlayModeIcon(int playMode) {
        int drawableId = R.drawable.selector_playmode_order;

              switch (playMode)
            {
                case PlayService.MODE_ORDER:
                    drawableId = R.drawable.selector_playmode_order;
                    break;
                case PlayService.MODE_RANDOM:
                    drawableId = R.drawable.selector_playmode_random;
                    break;
                case PlayService.MODE_SINGLE:
                    drawableId = R.drawable.selector_playmode_single;
                    break;
            }

        playModeButton.setBackgroundResource(drawableId);
    }

    @Override
    public void showDefaultFragment() { }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
