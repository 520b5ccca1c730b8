/*
 * Robolectric tests of the article screens against a local ContentServer started fresh for each
 * test: the category grid, the paged article list, its search and category filters, and the list
 * of opened articles. The list helper builds SAutolistactivity from an intent and waits until its
 * items reach an expected count, because loading finishes asynchronously. The cur_search
 * preference, set before each list is built, selects which kind of list the activity loads. The
 * grid sets it itself when a subcategory is opened.
 */
package valrivel.tingshuxiaoshuo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;

import app.core.ArticleDetailActivity;
import app.core.data.Article;
import app.core.util.AppPrefs;
import app.core.util.PreferenceStore;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {
    private ContentServer server;

    @Before
    public void setUp() throws Exception {
        // A new server for each test, stopped in tearDown, so no served state carries from one
        // test to the next.
        server = TestSupport.startServer("");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls instead of idling once because items fill in asynchronously. The expected value must
     * be the exact final count, not a minimum.
     */
    private static SAutolistactivity list(Intent intent, int expected) throws Exception {
        SAutolistactivity activity = Robolectric.buildActivity(SAutolistactivity.class, intent).setup().get();
        TestSupport.idleUntil(() -> activity.items.size() == expected);
        return activity;
    }

    /**
     * Reduces articles to their titles so whole lists can be compared in order with one assertion.
     */
    private static List<String> titles(List<Article> articles) {
        List<String> titles = new ArrayList<>();
        for (Article article : articles) titles.add(article.getBiaoti());
        return titles;
    }

    @Test
    public void gridShowsTheSubCategoriesAndOpensTheirArticles() throws Exception {
        // fenleeeitext names the parent category; the grid shows it as its title and loads that
        // category's subcategories.
        Intent intent = new Intent().putExtra("fenleeeitext", "童话故事");
        Sgridviewactivity grid = Robolectric.buildActivity(Sgridviewactivity.class, intent).setup().get();
        TestSupport.idleUntil(() -> grid.gridView.getAdapter() != null);

        // Two subcategories are shown. Opening the one at index 1 passes its name as the fenlei
        // extra and sets cur_search to "3", the same value the category list below is built with.
        assertEquals(2, grid.gridView.getAdapter().getCount());
        assertEquals("格林童话", ((Map) grid.gridView.getAdapter().getItem(1)).get("fenleizu"));
        assertEquals("童话故事", grid.titleView.getText().toString());
        assertEquals(View.GONE, grid.loadingBar.getVisibility());

        grid.gridView.performItemClick(null, 1, 1);
        Intent opened = shadowOf(grid).getNextStartedActivity();
        assertEquals(SAutolistactivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("格林童话", opened.getStringExtra("fenlei"));
        assertEquals("3", AppPrefs.get("cur_search"));

        // An empty search box only shows the empty-input toast. With text, the search result list
        // receives it as the neirong extra.
        grid.searchButton.performClick();
        assertEquals(grid.getString(R.string.app_search_input_empty), ShadowToast.getTextOfLatestToast());
        grid.searchEdit.setText("三年级");
        grid.searchButton.performClick();
        assertEquals("三年级", shadowOf(grid).getNextStartedActivity().getStringExtra("neirong"));
    }

    @Test
    public void listLoadsPagesOfTenAsTheUserScrollsToTheEnd() throws Exception {
        PreferenceStore.put("cur_search", "5");
        // cur_search "5" with neirong is a search list, and its first page holds exactly 10
        // articles.
        SAutolistactivity activity = list(new Intent().putExtra("neirong", "作文"), 10);
        assertEquals("写景作文第1篇", activity.items.get(0).getBiaoti());
        assertEquals(View.VISIBLE, activity.listView.getVisibility());

        // Selecting the last of the ten rows and then reporting the idle scroll state requests the
        // next page. The list grows to 20, and the new rows continue the numbering at 11.
        activity.listView.setSelection(9);
        shadowOf(Looper.getMainLooper()).idle();
        activity.listView.onScrollStateChanged(activity.listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        TestSupport.idleUntil(() -> activity.items.size() == 20);

        assertEquals("叙事作文第11篇", activity.items.get(10).getBiaoti());
    }

    @Test
    public void listsFilterByTitleOrGradeAndByCategory() throws Exception {
        PreferenceStore.put("cur_search", "5");
        // A grade word matches four articles, kept in the order the server returns them (第2, 8,
        // 14, 20篇).
        assertEquals(List.of("状物作文第2篇", "写人作文第8篇", "状物作文第14篇", "写人作文第20篇"),
                titles(list(new Intent().putExtra("neirong", "三年级"), 4).items));
        // A title fragment that occurs in only one article yields exactly one result.
        assertEquals(1, list(new Intent().putExtra("neirong", "第25篇"), 1).items.size());

        PreferenceStore.put("cur_search", "3");
        // cur_search "3" with fenlei lists one category: six 写人 articles, beginning with 第4篇.
        List<Article> category = list(new Intent().putExtra("fenlei", "写人"), 6).items;
        assertEquals("写人作文第4篇", category.get(0).getBiaoti());
        assertEquals("写人", category.get(5).getFenlei());
    }

    @Test
    public void openedArticlesAreKeptAndListedOnReturn() throws Exception {
        PreferenceStore.put("cur_search", "5");
        SAutolistactivity activity = list(new Intent().putExtra("neirong", "作文"), 10);

        // Tapping row 2 starts the detail screen for a result and passes the article's title as
        // biaoti.
        activity.listView.performItemClick(null, 2, 2);
        Intent detail = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("叙事作文第3篇", detail.getStringExtra("biaoti"));
        // Returning, even as cancelled, is what triggers the reload checked below.
        shadowOf(activity).receiveResult(detail, Activity.RESULT_CANCELED, null);

        // The network list reloads its first page.
        TestSupport.idleUntil(() -> activity.items.size() == 10);
        assertEquals("写景作文第1篇", activity.items.get(0).getBiaoti());
        // cur_search "2" with no extras lists the opened articles, and only the one tapped above
        // is there.
        PreferenceStore.put("cur_search", "2");
        assertEquals(List.of("叙事作文第3篇"), titles(list(new Intent(), 1).items));
    }
}
