/*
 * Robolectric tests of favorites. The album screen's favorite button writes the album to
 * erge_like.json, and the likes screen lists saved entries in two tab pages whose tab colors
 * follow the pager.
 */
package valrivel.tingshuxiaoshuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import valrivel.tingshuxiaoshuo.fragment.SLikeTabFragment;

@RunWith(RobolectricTestRunner.class)
public class LikesAndAlbumTest {
    /**
     * Text colors of the likes tabs: GREEN for the chosen tab, GRAY for the other.
     */
    private static final int GREEN = Color.rgb(0x57, 0x99, 0x08);
    private static final int GRAY = Color.rgb(0x38, 0x38, 0x38);

    /**
     * Each likes page's root view is its ListView.
     */
    private static ListView list(Fragment page) {
        return (ListView) page.getView();
    }

    /** A ButterKnife click; its debouncer takes clicks again once the main looper has run. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void favoriteOnTheAlbumIsListedInLikes() throws Exception {
        SsublistActivity album = Robolectric.setupActivity(SsublistActivity.class);

        // The first click writes a single JSON object with id and name and selects the button.
        click(album.btnFavoriteAlbum);

        String saved = new String(Files.readAllBytes(new File(album.getFilesDir(), "erge_like.json").toPath()), "UTF-8");
        assertEquals("{\"id\":\"1\",\"name\":\"Android将军\"}", saved);
        assertTrue(album.btnFavoriteAlbum.isSelected());
        // The second click only clears the selection; the likes screen below still lists one
        // entry.
        click(album.btnFavoriteAlbum);
        assertFalse(album.btnFavoriteAlbum.isSelected());

        Slikeactivity likes = Robolectric.setupActivity(Slikeactivity.class);
        SLikeTabFragment tabs = (SLikeTabFragment) likes.getSupportFragmentManager().findFragmentById(R.id.like_fragment);
        // Page 0 reads the erge likes, and its adapter items are the saved names.
        ListView erge = list(tabs.fragments.get(0));
        assertEquals(1, erge.getAdapter().getCount());
        assertEquals("Android将军", erge.getAdapter().getItem(0));
        // donghua_like.json was never written.
        assertEquals(0, list(tabs.fragments.get(1)).getAdapter().getCount());
    }

    @Test
    public void backClosesTheAlbum() {
        SsublistActivity album = Robolectric.setupActivity(SsublistActivity.class);

        click(album.ivBack);

        assertTrue(album.isFinishing());
    }

    @Test
    public void tabTapsAndSwipesKeepTheHighlightInStep() {
        Slikeactivity likes = Robolectric.setupActivity(Slikeactivity.class);
        SLikeTabFragment tabs = (SLikeTabFragment) likes.getSupportFragmentManager().findFragmentById(R.id.like_fragment);

        // Tapping a tab moves the pager and recolors both tabs.
        tabs.tabSecond.performClick();
        assertEquals(1, tabs.viewPager.getCurrentItem());
        assertEquals(GREEN, tabs.tabSecond.getCurrentTextColor());
        assertEquals(GRAY, tabs.tabFirst.getCurrentTextColor());

        // Moving the pager directly recolors the tabs too, so the highlight stays in step both
        // ways.
        tabs.viewPager.setCurrentItem(0);
        assertEquals(GREEN, tabs.tabFirst.getCurrentTextColor());
        assertEquals(GRAY, tabs.tabSecond.getCurrentTextColor());
    }
}
