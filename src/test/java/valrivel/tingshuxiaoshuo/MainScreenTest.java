/*
 * Robolectric tests of the main screen SFirstImplementionsActivity: the search header and saved
 * history, the delete-history dialog, double back to exit, the privacy dialog, and the tab host
 * with its store list and player bar. setUp starts a content server, gives every media source a
 * 60-second duration, makes PlayService bindable and records privacy consent. It also resets the
 * static backPressedOnce, which would otherwise carry over between tests. History is read back
 * through HistoryStore under the activity's TAG and the tagSearchHistory key, the same place the
 * screen writes it.
 */
package valrivel.tingshuxiaoshuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.base.util.HistoryStore;
import app.base.util.PlayQueue;
import app.core.ui.pager.StoreListFragment;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import valrivel.tingshuxiaoshuo.fragment.SLikeTabFragment;
import valrivel.tingshuxiaoshuo.services.PlayService;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private ContentServer server;
    private PlayService service;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer("");
        // Every data source reports a 60000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        service = TestSupport.bindablePlayService();
        RuntimeEnvironment.getApplication().getSharedPreferences("PrivacyPrefs", 0).edit().putString("name", "0").commit();
        // Static state survives from one test to the next, so it must be cleared before each one.
        SFirstImplementionsActivity.backPressedOnce = false;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static SFirstImplementionsActivity open() {
        SFirstImplementionsActivity activity = Robolectric.setupActivity(SFirstImplementionsActivity.class);
        // Drains the main looper so the service binding and the loads posted during startup have
        // run.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static List<String> history(SFirstImplementionsActivity activity) {
        return new HistoryStore(activity, SFirstImplementionsActivity.TAG).getList("tagSearchHistory");
    }

    private static void search(SFirstImplementionsActivity activity, String text) {
        // Tapping the search image submits whatever text is in the header.
        activity.searchHeaderTv.setText(text);
        activity.searchHeaderImage.performClick();
    }

    @Test
    public void searchSavesTheHistoryAndOpensTheResults() {
        SFirstImplementionsActivity activity = open();

        // Opening the search hides the main content and shows the cancel control.
        activity.searchHeaderTv.performClick();
        assertEquals(View.GONE, activity.firstContent.getVisibility());
        assertEquals(View.VISIBLE, activity.headerCancelTv.getVisibility());
        // Surrounding spaces are trimmed before the query is saved and sent.
        search(activity, " 小红帽 ");

        assertEquals(Arrays.asList("小红帽"), history(activity));
        Intent results = shadowOf(activity).getNextStartedActivity();
        assertEquals(SSearchActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("小红帽", results.getStringExtra("data"));
        // The back image closes the search and hides the history layout.
        activity.headerBackImage.performClick();
        assertEquals(View.VISIBLE, activity.firstContent.getVisibility());
        assertEquals(View.GONE, activity.mSearchListLayout.getVisibility());

        // Back leaves the search also when the network has gone meanwhile.
        activity.searchHeaderTv.performClick();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.VISIBLE, activity.firstContent.getVisibility());
        assertEquals(View.GONE, activity.headerCancelTv.getVisibility());

        // Whitespace-only input counts as empty: a toast is shown and nothing starts.
        activity.searchHeaderTv.setText("   ");
        activity.onEditorAction(activity.searchHeaderTv, android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH, null);
        assertEquals(activity.getString(R.string.app_search_input_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void historyKeepsTheTenLatestNewestFirst() {
        // History is stored oldest first, k0 to k9. The flow layout shows it newest first, so
        // child 0 is k9 and child 9 is k0, and tapping a chip copies its text into the search box.
        List<String> ten = new ArrayList<>();
        for (int i = 0; i < 10; i++) ten.add("k" + i);
        new HistoryStore(RuntimeEnvironment.getApplication(), SFirstImplementionsActivity.TAG).putList("tagSearchHistory", ten);
        SFirstImplementionsActivity activity = open();

        TextView newest = (TextView) activity.mSearchHistoryFl.getChildAt(0);
        assertEquals("k9", newest.getText().toString());
        assertEquals("k0", ((TextView) activity.mSearchHistoryFl.getChildAt(9)).getText().toString());
        newest.performClick();
        assertEquals("k9", activity.searchHeaderTv.getText().toString());

        // Searching an existing entry moves it to the newest end instead of adding a duplicate.
        search(activity, "k3");
        assertEquals(Arrays.asList("k0", "k1", "k2", "k4", "k5", "k6", "k7", "k8", "k9", "k3"), history(activity));
        // A new entry added to ten stored ones drops the oldest, k0, so ten remain.
        search(activity, "new");
        assertEquals(Arrays.asList("k1", "k2", "k4", "k5", "k6", "k7", "k8", "k9", "k3", "new"), history(activity));
    }

    @Test
    public void deleteDialogClearsTheHistory() {
        new HistoryStore(RuntimeEnvironment.getApplication(), SFirstImplementionsActivity.TAG).putList("tagSearchHistory", Arrays.asList("a", "b"));
        SFirstImplementionsActivity activity = open();
        activity.searchHeaderTv.performClick();

        // Confirming clears the store and the chips and hides the history layout; idling lets the
        // dismissal finish.
        activity.searchDeleteHistory.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(history(activity).isEmpty());
        assertEquals(0, activity.mSearchHistoryFl.getChildCount());
        assertEquals(View.GONE, activity.mSearchListLayout.getVisibility());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        // The first back press shows the toast without finishing.
        SFirstImplementionsActivity activity = open();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次后退键退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // 2100 ms passes the two-second window, so the next press only shows the toast again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        ShadowToast.reset();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次后退键退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // A third press within the window finishes the screen and stops PlayService.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
        assertEquals(PlayService.class.getName(), shadowOf(activity).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void firstLaunchAsksAndDisagreeOnlyToasts() {
        // Clearing the preferences removes consent, so this screen shows the privacy dialog as
        // well.
        RuntimeEnvironment.getApplication().getSharedPreferences("PrivacyPrefs", 0).edit().clear().commit();
        SFirstImplementionsActivity activity = open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SXYinsiDialog);

        // Cancelling shows a toast and dismisses the dialog but keeps the screen, with the window
        // alpha back at exactly 1.
        dialog.findViewById(R.id.textView_canel).performClick();

        assertEquals("不同意会影响部分功能使用", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0f);
    }

    @Test
    public void likesKeepTwoPagesWhenTheirTabIsChosenAgain() {
        SFirstImplementionsActivity activity = open();

        // Leaving the likes tab and coming back must not add pages, so its adapter still has two.
        activity.tabHost.setCurrentTabByTag("我的");
        activity.tabHost.setCurrentTabByTag("首页");
        activity.tabHost.setCurrentTabByTag("我的");
        shadowOf(Looper.getMainLooper()).idle();

        SLikeTabFragment likes = (SLikeTabFragment) activity.getSupportFragmentManager().findFragmentByTag("我的");
        assertEquals(2, likes.viewPager.getAdapter().getCount());
    }

    @Test
    public void tabsShowTheStoreAndATapPlaysInTheBar() throws Exception {
        SFirstImplementionsActivity activity = open();
        // The play service is already bound once open has drained the looper.
        assertNotNull(activity.playService);
        assertEquals("首页", activity.tabHost.getCurrentTabTag());
        assertNotNull(shadowOf(activity.tabHost).getSpecByTag("我的"));
        StoreListFragment store = (StoreListFragment) activity.getSupportFragmentManager().findFragmentByTag("首页");
        // The store tab loads six items, and the loading view is hidden afterwards.
        ListView list = TestSupport.loadedList(store, 6);
        assertEquals(View.GONE, activity.findViewById(R.id.SlOOoading).getVisibility());

        // Tapping item 1 queues all six items and plays index 1, and the player bar shows that
        // item's title.
        list.performItemClick(null, 1, 1);

        assertEquals(6, PlayQueue.items.size());
        assertTrue(service.isPlaying());
        assertEquals(1, service.getCurrentIndex());
        assertEquals("丑小鸭", activity.playerFragment.titleView.getText().toString());
    }
}
