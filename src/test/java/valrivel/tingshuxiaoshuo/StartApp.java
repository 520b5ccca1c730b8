package valrivel.tingshuxiaoshuo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import contentserver.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

/**
 * The start command (README): the host's part of starting the app. It runs the content-server
 * stub, starts the launcher SFirsthActivity, agrees to the privacy dialog as a new user would,
 * opens the screen that the config chooses, prints what each screen shows and saves each as a
 * PNG in target/screens/. Run by name only: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        String config = System.getProperty("config", "stubs/server/data/config.txt");
        ContentServer server = new ContentServer(Paths.get("stubs/server/data"), Paths.get(config));
        TestSupport.proxyTo(server.start(0));
        // The device's player and service binding.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180000, 0));
        TestSupport.bindablePlayService();
        try {
            SFirsthActivity launcher = Robolectric.setupActivity(SFirsthActivity.class);
            show("launch", launcher.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null) {
                show("privacy-dialog", dialog.getWindow().getDecorView());
                System.out.println("[user] taps 同意");
                dialog.findViewById(R.id.textview_ok).performClick();
            }
            TestSupport.idleUntil(() -> shadowOf(launcher).peekNextStartedActivity() != null);
            Intent next = shadowOf(launcher).getNextStartedActivity();
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // Lets the screen's lists, then their covers, arrive from the stub.
            for (int i = 0; i < 4; i++) {
                Thread.sleep(500);
                TestSupport.idleUntil(() -> true);
            }
            show(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
            System.out.println("Stats hits counted by the stub: " + server.statsHits.get());
        } finally {
            server.stop();
        }
    }

    private static void show(String name, View root) throws Exception {
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + name + " ==" + texts);
        File dir = new File("target/screens");
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xffffffff);
        root.draw(new Canvas(bitmap));
        File png = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png.getPath());
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
