package valrivel.tingshuxiaoshuo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.base.entity.AudioItem;
import app.base.util.PlayQueue;

import contentserver.ContentServer;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import valrivel.tingshuxiaoshuo.services.PlayService;

/** What the tests share: the content-server stub, waiting for worker threads, the bound player. */
public final class TestSupport {
    /** Starts the stub with the shipped data and this config, and points the JVM's HTTP proxy at it. */
    public static ContentServer startServer(String config) throws Exception {
        Path configFile = Files.createTempFile("config", ".txt");
        Files.write(configFile, config.getBytes(StandardCharsets.UTF_8));
        ContentServer server = new ContentServer(Paths.get("stubs/server/data"), configFile);
        proxyTo(server.start(0));
        return server;
    }

    public static void proxyTo(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 10 s");
            Thread.sleep(20);
        }
    }

    /** The list view of an audio list page, once its count items have arrived. */
    public static ListView loadedList(Fragment page, int count) throws InterruptedException {
        ListView list = (ListView) page.getView();
        idleUntil(() -> list.getAdapter().getCount() == count);
        return list;
    }

    /** A PlayService that bindService hands to the app, as Android would. */
    public static PlayService bindablePlayService() {
        PlayService service = Robolectric.setupService(PlayService.class);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayService.class), service.onBind(null));
        return service;
    }

    /** Fills PlayQueue with items of these titles, each a playable minute of audio. */
    public static void queue(String... titles) throws Exception {
        PlayQueue.items.clear();
        for (int i = 0; i < titles.length; i++) {
            String url = "http://www.configsite.example/media/test" + i + ".mp3";
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
            PlayQueue.items.add(new AudioItem(new JSONObject().put("content", titles[i]).put("url", url)));
        }
    }
}
