/*
 * Robolectric tests of the launch screen SFirsthActivity. It checks for a network and fetches a
 * comma-separated config from the local ContentServer. It asks for privacy consent when none is
 * stored, counts a stats hit, and then starts either SFirstImplementionsActivity or MTabActivity.
 * Consent is kept as name in the PrivacyPrefs preferences, where "0" means agreed; agreedBefore
 * writes that so the dialog is skipped. nextScreen waits until an activity has been started and
 * maps its class name to one of the two next screens.
 */
package valrivel.tingshuxiaoshuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private ContentServer server;

    @After
    public void stopServer() {
        // Null for tests that never start a server.
        if (server != null) server.stop();
    }

    private static void agreedBefore() {
        // commit writes synchronously, so the activity built right after reads the stored consent.
        RuntimeEnvironment.getApplication().getSharedPreferences("PrivacyPrefs", 0).edit().putString("name", "0").commit();
    }

    private static Class<?> nextScreen(SFirsthActivity activity) throws InterruptedException {
        TestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Returns a class object so callers can compare screens directly with assertEquals.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName().equals(MTabActivity.class.getName())
                ? MTabActivity.class : SFirstImplementionsActivity.class;
    }

    @Test
    public void firstLaunchAsksThenOpensTheMainScreenAndCountsAHit() throws Exception {
        server = TestSupport.startServer("1,1,0,1,0,0,0,http://www.configsite.example/stats");
        SFirsthActivity activity = Robolectric.setupActivity(SFirsthActivity.class);
        // While the consent dialog is showing, the window is dimmed to 0.6 alpha; agreeing
        // restores it to 1.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SXYinsiDialog);
        assertEquals(0.6f, activity.getWindow().getAttributes().alpha, 0.001f);

        dialog.findViewById(R.id.textview_ok).performClick();

        // The default of "1" in this read makes a missing value fail, so agreeing must actually
        // have written "0".
        assertEquals("0", activity.getSharedPreferences("PrivacyPrefs", 0).getString("name", "1"));
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0.001f);
        assertEquals(SFirstImplementionsActivity.class, nextScreen(activity));
        // The stats hit arrives asynchronously, so it is waited for rather than checked at once.
        TestSupport.idleUntil(() -> server.statsHits.get() == 1);
    }

    @Test
    public void configPartTwoOpensTheTabShellWithoutAskingAgain() throws Exception {
        // The config differs from the first test only in its third field, which switches the next
        // screen to MTabActivity.
        server = TestSupport.startServer("1,1,1,1,0,0,0,http://www.configsite.example/stats");
        agreedBefore();

        SFirsthActivity activity = Robolectric.setupActivity(SFirsthActivity.class);

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MTabActivity.class, nextScreen(activity));
    }

    @Test
    public void anUnreachableServerOpensTheMainScreen() throws Exception {
        int closedPort;
        // Binds a free port and closes it at once, leaving a port with nothing listening. Requests
        // then fail to connect, and launch falls back to the main screen.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        TestSupport.proxyTo(closedPort);
        agreedBefore();

        assertEquals(SFirstImplementionsActivity.class, nextScreen(Robolectric.setupActivity(SFirsthActivity.class)));
    }

    @Test
    public void offlineOnlyToasts() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network counts as offline: the screen shows only a toast, with no dialog
        // and no next screen.
        shadowOf(cm).setActiveNetworkInfo(null);

        SFirsthActivity activity = Robolectric.setupActivity(SFirsthActivity.class);

        assertEquals("需要统计手机使用APP次数数据到服务器，请打开网络", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void privacyLinksOpenTheAgreementAndThePolicy() {
        SFirsthActivity activity = Robolectric.setupActivity(SFirsthActivity.class);
        // No consent is stored here, so the dialog shows. Its text carries two URLSpans, the
        // agreement first and the policy second.
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.mtextview);
        Spanned spanned = (Spanned) text.getText();
        URLSpan[] links = spanned.getSpans(0, spanned.length(), URLSpan.class);

        // Each span click starts an in-app screen, and the started intents are taken in the order
        // they were fired.
        links[0].onClick(text);
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        links[1].onClick(text);
        Intent policy = shadowOf(activity).getNextStartedActivity();

        assertEquals("《用户协议》", spanned.subSequence(spanned.getSpanStart(links[0]), spanned.getSpanEnd(links[0])).toString());
        assertEquals(EXieyiActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(VaYinshiActivity.class.getName(), policy.getComponent().getClassName());
        // The agreement screen's content root is a ScrollView whose first child holds the text.
        EXieyiActivity screen = Robolectric.buildActivity(EXieyiActivity.class, agreement).setup().get();
        ScrollView page = (ScrollView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(((TextView) page.getChildAt(0)).getText().toString().startsWith("用户协议"));
    }
}
