/*
 * Plays tracks of the shared PlayQueue.items through a single MediaPlayer. play loads or resumes a
 * track and restarts a 500 ms main-thread tick that reports the position while playing. step picks
 * the next index for the play mode, and onCompletion uses it to move on. currentIndex of -1 means
 * nothing is loaded, which stops getDuration and getPosition from querying an unprepared player.
 * One callback, set by a bound screen, gets the position, the chosen index and every state change.
 */
package valrivel.tingshuxiaoshuo.services;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.base.util.PlayQueue;

import java.util.Random;

import valrivel.tingshuxiaoshuo.SApplicationController;

/**
 * Plays PlayQueue.items with one MediaPlayer. Bound screens get the chosen index, the position
 * while playing and state changes through their PlayCallback.
 */
public class PlayService extends Service implements MediaPlayer.OnCompletionListener {
    /** Play modes: in order, one track again, random. */
    public static final int MODE_ORDER = 0, MODE_SINGLE = 1, MODE_RANDOM = 2;

    public MediaPlayer mediaPlayer = new MediaPlayer();
    private int currentIndex = -1;
    private int playMode = MODE_ORDER;
    private PlayCallback callback;
    private final Random random = new Random();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself only while playing, so it stops on its own after a pause or the end of a
     * track, and play starts it again.
     */
    private final Runnable progressTick = new Runnable() {
        public void run() {
            if (mediaPlayer.isPlaying()) {
                if (callback != null) callback.onProgress(getPosition());
                handler.postDelayed(this, 500);
            }
        }
    };

    public interface PlayCallback {
        void onProgress(int progress);

        void onPosition(int position);

        void onStateChanged();
    }

    public class PlayBinder extends Binder {
        public PlayService getService() {
            return PlayService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The completion listener is set on binding, so tracks advance by themselves only once a
        // client has bound.
        mediaPlayer.setOnCompletionListener(this);
        return new PlayBinder();
    }

    public void setPlayCallback(PlayCallback callback) {
        this.callback = callback;
    }

    /**
     * Plays the queue's item at index, or the first item when index is outside the queue. The
     * current item, when paused, is resumed where it stopped.
     */
    public void play(int index) {
        if (PlayQueue.items.isEmpty()) return;
        if (index < 0 || index >= PlayQueue.items.size()) index = 0;
        // Resumes only when the same track is loaded and stopped. A duration above 0 shows the
        // track was prepared.
        if (index == currentIndex && !mediaPlayer.isPlaying() && getDuration() > 0) {
            mediaPlayer.start();
        } else {
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(PlayQueue.items.get(index).getUrl());
                // prepare blocks the calling thread until the source is ready. If any of these
                // steps throws, the trace is printed and the code below still runs.
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
            currentIndex = index;
            // Saves the index under "playpos" in the prefs returned by
            // SApplicationController.getPrefs().
            SApplicationController.getPrefs().edit().putInt("playpos", index).apply();
            if (callback != null) callback.onPosition(index);
        }
        // Removing the pending tick first keeps a single tick loop, even when play is called again
        // while one is waiting.
        handler.removeCallbacks(progressTick);
        handler.post(progressTick);
        if (callback != null) callback.onStateChanged();
    }

    /** Plays the queue's item at index from its start, also when it is the current item, paused. */
    public void playFromStart(int index) {
        // Forgets the current index, so play's resume branch cannot apply and the player is reset
        // and reloaded.
        currentIndex = -1;
        play(index);
    }

    public void pause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        if (callback != null) callback.onStateChanged();
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    public void playNextTrack() {
        play(step(1));
    }

    public void playPrevious() {
        play(step(-1));
    }

    /** The index that a step forward (1) or back (-1) reaches in the current play mode. */
    private int step(int direction) {
        int size = PlayQueue.items.size();
        // Single mode returns the current track for both next and previous. With nothing chosen
        // (-1), play turns that into item 0.
        if (playMode == MODE_SINGLE) return currentIndex;
        if (playMode == MODE_RANDOM) return random.nextInt(size);
        // Wraps in both directions. With 5 items, index 0 and direction -1 give ((-1 % 5) + 5) % 5
        // = 4, and index 4 with +1 gives 0.
        return ((currentIndex + direction) % size + size) % size;
    }

    /**
     * step(1) runs before playFromStart clears the index, so single mode gets the track that just
     * ended. Plain play would see that finished track as paused and resume it at its end.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        // The next track starts from its beginning, also when the mode repeats this one.
        playFromStart(step(1));
    }

    public void seekTo(int ms) {
        mediaPlayer.seekTo(ms);
    }

    /** Position in the current track, in ms. */
    public int getPosition() {
        // The guard keeps any position from being read before a track is loaded.
        return getDuration() > 0 ? mediaPlayer.getCurrentPosition() : 0;
    }

    /** Length of the current track in ms, 0 before one is loaded. */
    public int getDuration() {
        return currentIndex < 0 ? 0 : mediaPlayer.getDuration();
    }

    /** Index in PlayQueue.items of the current track, -1 before one is chosen. */
    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getPlayMode() {
        return playMode;
    }

    /** Moves to the next play mode and returns it. */
    public int switchPlayMode() {
        // Cycles 0 → 1 → 2 → 0, that is order, single, random.
        playMode = (playMode + 1) % 3;
        return playMode;
    }

    @Override
    public void onDestroy() {
        // Stops the tick before releasing the player, since the tick calls isPlaying on it.
        handler.removeCallbacks(progressTick);
        mediaPlayer.release();
        super.onDestroy();
    }
}
