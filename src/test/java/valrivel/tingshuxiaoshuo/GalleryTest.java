/*
 * Robolectric tests of the gallery screen, which is opened with a position extra that chooses an
 * image group. Its pages come from that group, and the pager's starting page depends on how many
 * images the group has.
 */
package valrivel.tingshuxiaoshuo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    private Sgalleryactivity open(int position) {
        Intent intent = new Intent().putExtra("position", position);
        return Robolectric.buildActivity(Sgalleryactivity.class, intent).setup().get();
    }

    @Test
    public void showsTheChosenGroupOnItsSecondPage() {
        // Group 0 has three images. pageData holds each page's image path, and the pager opens on
        // the second page, index 1.
        Sgalleryactivity activity = open(0);

        assertEquals(3, activity.viewPager.getAdapter().getCount());
        assertEquals("qimeng/q2.png", ((Map) activity.pageData.get(1)).get("images"));
        assertEquals(1, activity.viewPager.getCurrentItem());
    }

    @Test
    public void aGroupWithOneImageStaysOnIt() {
        // With a single image there is no second page, so the pager stays at index 0.
        Sgalleryactivity activity = open(1);

        assertEquals(1, activity.viewPager.getAdapter().getCount());
        assertEquals("qimeng/q3.png", ((Map) activity.pageData.get(0)).get("images"));
        assertEquals(0, activity.viewPager.getCurrentItem());
    }
}
