/*
 * Robolectric tests of the audio list screens (search results, category tabs and the store), each
 * loading its items from a local ContentServer. PlayService is made bindable before each test
 * because these screens bind to it. The titles helper waits through TestSupport.loadedList until a
 * page fragment's list reaches the given count, then reads each AudioItem's content in adapter
 * order.
 */
package valrivel.tingshuxiaoshuo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;

import androidx.fragment.app.Fragment;

import app.base.entity.AudioItem;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioListsTest {
    private ContentServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer("");
        // Lets the screens started below bind to PlayService.
        TestSupport.bindablePlayService();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * count must equal the loaded size; reading beyond the adapter's items would fail.
     */
    private static List<String> titles(Fragment page, int count) throws Exception {
        Adapter adapter = TestSupport.loadedList(page, count).getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < count; i++) titles.add(((AudioItem) adapter.getItem(i)).getContent());
        return titles;
    }

    @Test
    public void searchShowsProgressUntilTheAnswerComes() throws Exception {
        Intent intent = new Intent().putExtra("data", "小");
        // Port 0 asks the system for a free port. While the request hangs, the loading view must
        // be visible and the results layout hidden.
        try (ServerSocket silent = new ServerSocket(0)) {
            // Takes the connection and never answers, until it is closed.
            TestSupport.proxyTo(silent.getLocalPort());
            SSearchActivity waiting = Robolectric.buildActivity(SSearchActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, waiting.findViewById(R.id.SlOOoading).getVisibility());
            assertEquals(View.GONE, waiting.findViewById(R.id.secfllayout).getVisibility());
        }
        // Once the silent socket is closed, requests go back to the content server, and a second
        // activity is built with the same intent.
        TestSupport.proxyTo(server.port);
        SSearchActivity activity = Robolectric.buildActivity(SSearchActivity.class, intent).setup().get();

        // Searching 小 returns the three titles containing that character, in server order; the
        // loading view is then hidden and the results shown.
        assertEquals(List.of("小红帽", "丑小鸭", "小猫钓鱼"), titles(activity.fragments.get(0), 3));
        assertEquals(View.GONE, activity.findViewById(R.id.SlOOoading).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.secfllayout).getVisibility());
    }

    @Test
    public void categoryTabsListTheirOwnCategory() throws Exception {
        // The data array supplies the tab names, and position chooses the tab shown first.
        Intent intent = new Intent().putExtra("data", new String[]{"安徒生童话", "格林童话"}).putExtra("position", 1);
        SSecFlActivity activity = Robolectric.buildActivity(SSecFlActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals("格林童话", activity.tabLayout.getTabAt(1).getText().toString());
        // Each tab's fragment loads only its own category, and tab 0 loads too even though tab 1
        // was opened.
        assertEquals(List.of("白雪公主", "青蛙王子"), titles(activity.fragments.get(1), 2));
        assertEquals(List.of("小红帽", "丑小鸭", "小猫钓鱼"), titles(activity.fragments.get(0), 3));
    }

    @Test
    public void storeListsTheStoreItems() throws Exception {
        SBendStoreActivity activity = Robolectric.setupActivity(SBendStoreActivity.class);

        // The store lists all six items across categories, in the order the server sends them.
        assertEquals(List.of("小红帽", "丑小鸭", "白雪公主", "三字经 第一讲", "静夜思", "大象的鼻子"), titles(activity.fragments.get(0), 6));
    }
}
