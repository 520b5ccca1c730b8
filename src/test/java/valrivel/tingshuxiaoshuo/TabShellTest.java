package valrivel.tingshuxiaoshuo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

import valrivel.tingshuxiaoshuo.fragment.SLikeTabFragment;

@RunWith(RobolectricTestRunner.class)
public class TabShellTest {
    private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

    private static WebView web(MTabActivity activity) {
        return activity.findViewById(R.id.video_webview);
    }

    @Test
    public void showsTheWebHomePageAndTheLikes() {
        ActivityController<MTabActivity> controller = Robolectric.buildActivity(MTabActivity.class).setup();
        MTabActivity activity = controller.get();

        assertTrue(activity.fragments.get(0) instanceof HGHUVaSubFragment);
        assertTrue(activity.fragments.get(1) instanceof SLikeTabFragment);
        assertEquals("首页", activity.tabLayout.getTabAt(0).getText().toString());
        assertEquals("我的", activity.tabLayout.getTabAt(1).getText().toString());
        assertEquals("http://m.qingting.fm", shadowOf(web(activity)).getLastLoadedUrl());
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());

        controller.pause();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void backAsksBeforeQuittingAndCancelStays() {
        MTabActivity activity = Robolectric.setupActivity(MTabActivity.class);
        activity.viewPager.setCurrentItem(1);

        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof HGHUQuitDialog);
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.textView_canel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backGoesThroughTheHistoryAndClearsFilteredPages() {
        MTabActivity activity = Robolectric.setupActivity(MTabActivity.class);
        WebView web = web(activity);
        shadowOf(web).pushEntryToHistory("http://m.qingting.fm/home");
        shadowOf(web).pushEntryToHistory("http://m.qingting.fm/album/1");

        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
        assertEquals(1, shadowOf(web).getGoBackInvocations());

        shadowOf(web).pushEntryToHistory("http://m.qingting.fm/download/app");
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertEquals("http://m.qingting.fm/home", shadowOf(web).getLastLoadedUrl());
        assertNull(ShadowDialog.getLatestDialog());

        // A full-screen video is left first.
        View video = new View(activity);
        shadowOf(web).getWebChromeClient().onShowCustomView(video, () -> { });
        View videoView = activity.findViewById(R.id.video_view);
        assertEquals(View.VISIBLE, videoView.getVisibility());
        assertEquals(View.GONE, web.getVisibility());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
        assertEquals(View.GONE, videoView.getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(1, shadowOf(web).getGoBackInvocations());

        // A page that fails hides the view; Back still goes back, and the next page shows it.
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "offline", "http://m.qingting.fm/album/2");
        assertEquals(View.GONE, web.getVisibility());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
        assertEquals(2, shadowOf(web).getGoBackInvocations());
        client.onPageStarted(web, "http://m.qingting.fm/home", null);
        assertEquals(View.VISIBLE, web.getVisibility());
    }

    @Test
    public void filterAnswersAdsAndBlocksTheirLinks() throws Exception {
        MTabActivity activity = Robolectric.setupActivity(MTabActivity.class);
        WebView web = web(activity);
        WebViewClient client = shadowOf(web).getWebViewClient();

        WebResourceResponse adImage = client.shouldInterceptRequest(web, "http://POS.baidu.com/banner.png");
        assertEquals("image/png", adImage.getMimeType());
        try (InputStream asset = activity.getAssets().open(HGHUVaADFilterTool.adImageAsset)) {
            assertArrayEquals(asset.readAllBytes(), adImage.getData().readAllBytes());
        }
        WebResourceResponse ad = client.shouldInterceptRequest(web, "https://ad.doubleclick.net/x.js");
        assertNull(ad.getMimeType());
        assertNull(ad.getData());
        assertNull(client.shouldInterceptRequest(web, "http://m.qingting.fm/app.js"));

        assertTrue(client.shouldOverrideUrlLoading(web, "https://googlesyndication.com/click"));
        assertTrue(client.shouldOverrideUrlLoading(web, "qtfm://open/album/1"));
        assertFalse(client.shouldOverrideUrlLoading(web, "http://m.qingting.fm/album/2"));

        shadowOf(web).getWebChromeClient().onProgressChanged(web, 50);
        assertEquals("javascript:setInterval(hideOther,100);", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void centerButtonShowsSettingsAndLosingTheNetworkToasts() {
        MTabActivity activity = Robolectric.setupActivity(MTabActivity.class);

        activity.centerButton.performClick();
        AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.action_settings), shadowOf(settings).getMessage().toString());
        settings.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("网络已断开，请检查网络", ShadowToast.getTextOfLatestToast());
    }
}
