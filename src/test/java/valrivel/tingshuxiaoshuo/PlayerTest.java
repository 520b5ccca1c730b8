/*
 * Robolectric tests of PlayService and the screens that drive it. setUp fills the shared PlayQueue
 * with three titles, makes the service bindable and records the last position it reports through
 * PlayCallback. Time moves only when the main looper is idled, so idleFor advances playback,
 * completion and periodic updates by the given milliseconds. The play mode cycles through 0, 1 and
 * 2 and back to 0: in order with wrap-around, repeat one, and random.
 */
package valrivel.tingshuxiaoshuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.base.util.PlayQueue;

import contentserver.ContentServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import valrivel.tingshuxiaoshuo.services.PlayService;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private PlayService service;
    /**
     * Stays -1 until the service reports a position.
     */
    private int lastPosition = -1;

    @Before
    public void setUp() throws Exception {
        // The queue is filled before the service is bound, so the service sees all three items.
        TestSupport.queue("第一集", "第二集", "第三集");
        service = TestSupport.bindablePlayService();
        service.setPlayCallback(new PlayService.PlayCallback() {
            public void onProgress(int progress) {
            }

            public void onPosition(int position) {
                lastPosition = position;
            }

            public void onStateChanged() {
            }
        });
    }

    /**
     * Advances the main looper's clock, which drives playback progress and track completion.
     */
    private static void idleFor(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Returns the resource id a view's background was created from, so the play and pause icons
     * can be told apart.
     */
    private static int drawableOf(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void playPauseResumeAndSeek() {
        // Playing index 1 reports position 1 to the callback and stores it as playpos in the app
        // preferences.
        service.play(1);
        assertTrue(service.isPlaying());
        assertEquals(1, service.getCurrentIndex());
        assertEquals(1, lastPosition);
        assertEquals(1, SApplicationController.getPrefs().getInt("playpos", -1));

        // Seeks to 5 s, then plays for 2 s, so the paused position is at least 5000 ms.
        service.seekTo(5000);
        idleFor(2000);
        service.pause();
        assertFalse(service.isPlaying());
        int pausedAt = service.getPosition();
        assertTrue(pausedAt >= 5000);

        // Playing the same index again resumes from the paused position instead of restarting.
        service.play(1);
        assertTrue(service.isPlaying());
        assertEquals(pausedAt, service.getPosition());
        assertEquals(60000, service.getDuration());
    }

    @Test
    public void nextAndPreviousFollowThePlayMode() {
        // Mode 0: next from the last item wraps to 0, and previous from 0 wraps back to 2.
        service.play(2);
        service.playNextTrack();
        assertEquals(0, service.getCurrentIndex());
        service.playPrevious();
        assertEquals(2, service.getCurrentIndex());

        // Mode 1 keeps the current item for both next and previous.
        assertEquals(1, service.switchPlayMode());
        service.playNextTrack();
        assertEquals(2, service.getCurrentIndex());
        service.playPrevious();
        assertEquals(2, service.getCurrentIndex());

        // In mode 2, ten random steps all stay within 0..2, and one more switch returns to mode 0.
        assertEquals(2, service.switchPlayMode());
        for (int i = 0; i < 10; i++) {
            service.playNextTrack();
            assertTrue(service.getCurrentIndex() >= 0 && service.getCurrentIndex() < 3);
        }
        assertEquals(0, service.switchPlayMode());
    }

    @Test
    public void completionPlaysOnByTheMode() {
        service.play(2);
        // 61 s covers the 60-second track, so completion in mode 0 moves from 2 to 0 and keeps
        // playing.
        idleFor(61000);
        assertEquals(0, service.getCurrentIndex());
        assertTrue(service.isPlaying());

        // In mode 1, completion restarts the same item; a position under 2000 ms shows it began
        // again.
        service.switchPlayMode();
        idleFor(60000);
        assertEquals(0, service.getCurrentIndex());
        assertTrue(service.isPlaying());
        assertTrue(service.getPosition() < 2000);
    }

    @Test
    public void playerScreenDrivesTheService() {
        // Only create, start and resume are run; the service binding arrives when the looper is
        // idled just below.
        SPlayActivity screen = Robolectric.buildActivity(SPlayActivity.class).create().start().resume().get();
        screen.playModeButton.performClick(); // before the service is bound: nothing happens
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("第一集", screen.artistText.getText().toString());
        ShadowToast.reset();

        screen.playButton.performClick();
        assertTrue(service.isPlaying());
        assertEquals(R.drawable.player_btn_pause_normal, drawableOf(screen.playButton));
        // The time text shows elapsed/duration as mm:ss, and 60000 ms is 01:00.
        assertEquals("00:00/01:00", screen.timeText.getText().toString());
        // The disc image rotates while playing and freezes in place once paused.
        idleFor(100);
        assertNotEquals(0f, screen.rotateImage.getRotation());

        // A seek takes effect when tracking stops: 30000 ms here, shown later as 00:30.
        screen.seekBar.setProgress(30000);
        screen.seekBarListener.onStopTrackingTouch(screen.seekBar);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30000, service.getPosition());

        // Pressing play again pauses and swaps the icon back to play.
        screen.playButton.performClick();
        assertFalse(service.isPlaying());
        assertEquals(R.drawable.player_btn_play_normal, drawableOf(screen.playButton));
        float stoppedAt = screen.rotateImage.getRotation();
        idleFor(100);
        assertEquals(stoppedAt, screen.rotateImage.getRotation(), 0f);
        assertEquals("00:30/01:00", screen.timeText.getText().toString());

        // Next and previous change the index and the artist text.
        screen.nextButton.performClick();
        assertEquals(1, service.getCurrentIndex());
        assertEquals("第二集", screen.artistText.getText().toString());
        screen.previousButton.performClick();
        assertEquals(0, service.getCurrentIndex());

        // Each mode click changes the mode button's drawable, and no toast is shown.
        screen.playModeButton.performClick();
        assertEquals(R.drawable.selector_playmode_single, drawableOf(screen.playModeButton));
        screen.playModeButton.performClick();
        assertEquals(R.drawable.selector_playmode_random, drawableOf(screen.playModeButton));
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyQueueOnlyToasts() {
        // With an empty queue, pressing play shows a toast and nothing starts.
        PlayQueue.items.clear();
        SPlayActivity screen = Robolectric.setupActivity(SPlayActivity.class);
        shadowOf(Looper.getMainLooper()).idle();

        screen.playButton.performClick();

        assertEquals("请选择节目哦", ShadowToast.getTextOfLatestToast());
        assertFalse(service.isPlaying());
    }

    @Test
    public void aListTapAfterAPausePlaysTheTappedItem() throws Exception {
        // Gives every source a 60-second duration, so the 2 s of play below ends mid-track.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ContentServer server = TestSupport.startServer("");
        try {
            // Tapping item 1 of the search list and pausing leaves a paused track at a nonzero
            // position.
            SSearchActivity search = Robolectric.buildActivity(SSearchActivity.class, new Intent().putExtra("data", "小")).setup().get();
            TestSupport.loadedList(search.fragments.get(0), 3).performItemClick(null, 1, 1);
            idleFor(2000);
            search.playerFragment.playButton.performClick();
            assertFalse(service.isPlaying());

            // Tapping item 1 in another list must play that item from 0, not resume the paused
            // one. The player's data source becomes the tapped item's media.
            Intent other = new Intent().putExtra("data", new String[]{"格林童话"});
            SSecFlActivity category = Robolectric.buildActivity(SSecFlActivity.class, other).setup().get();
            TestSupport.loadedList(category.fragments.get(0), 2).performItemClick(null, 1, 1);

            assertTrue(service.isPlaying());
            assertEquals(DataSource.toDataSource("http://www.configsite.example/media/4.mp3"), shadowOf(service.mediaPlayer).getDataSource());
            assertEquals(0, service.getPosition());
            assertEquals("青蛙王子", category.playerFragment.titleView.getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void playerBarFollowsTheServiceAndOpensThePlayer() throws Exception {
        ContentServer server = TestSupport.startServer("");
        try {
            SBendStoreActivity host = Robolectric.setupActivity(SBendStoreActivity.class);
            shadowOf(Looper.getMainLooper()).idle();

            // play(1) shows 第二集 in the bar, and after 1 s of play its progress lies between 500 ms
            // and the current position, out of a 60000 max.
            service.play(1);
            idleFor(1000);

            assertEquals("第二集", host.playerFragment.titleView.getText().toString());
            // The bar is told the position every 500 ms while playing.
        int progress = host.playerFragment.progressBar.getProgress();
        assertTrue(progress >= 500 && progress <= service.getPosition());
        assertEquals(60000, host.playerFragment.progressBar.getMax());
            // Pausing from the bar swaps its icon to play.
            host.playerFragment.playButton.performClick();
            assertFalse(service.isPlaying());
            assertEquals(R.drawable.player_btn_play_normal, shadowOf(host.playerFragment.playButton.getDrawable()).getCreatedFromResId());

            // Tapping anywhere on the bar opens the full player screen.
            host.playerFragment.getView().performClick();
            assertEquals(SPlayActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop();
        }
    }
}
