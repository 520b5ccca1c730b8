/*
 * Robolectric tests of two pieces of app-wide wiring: the crash handler the application installs
 * at startup, and the bitmap cache's size-based eviction. The crash test replaces the default
 * handler with a recorder. This lets it check that a crash sent through the app's handler is first
 * written to crash.log in the files directory and then passed on unchanged.
 */
package valrivel.tingshuxiaoshuo;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import app.main.CrashHandler;
import app.main.util.BitmapCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {
    @Test
    public void crashesAreLoggedAndHandedOn() throws Exception {
        SApplicationController app = SApplicationController.getInstance();
        // getInstance must return the very object Robolectric created as the application, so its
        // onCreate has already run before anything below.
        assertSame(RuntimeEnvironment.getApplication(), app);
        // The application installed its handler in onCreate.
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        // The handler is captured before the default is replaced, so it still refers to the
        // application's handler. The recorder then receives whatever the crash handler passes on.
        AtomicReference<Throwable> handedOn = new AtomicReference<>();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn.set(e));
        // This handler is obtained after the swap, so the throwable it forwards must land in the
        // recorder; the last assertion requires that exact instance, not a copy.
        Thread.UncaughtExceptionHandler handler = CrashHandler.getAppExceptionHandler(app);
        RuntimeException crash = new RuntimeException("boom in worker");

        // A crash through the handler installed at startup must also reach the log, but only its
        // message is checked.
        installed.uncaughtException(new Thread("main"), new IllegalStateException("first crash"));
        handler.uncaughtException(new Thread("worker"), crash);

        // Both crashes must be in the log, and the worker's entry is prefixed with its thread
        // name.
        String log = new String(Files.readAllBytes(new File(app.getFilesDir(), "crash.log").toPath()), "UTF-8");
        assertTrue(log.contains("first crash"));
        assertTrue(log.contains("Thread worker:"));
        assertTrue(log.contains("boom in worker"));
        assertSame(crash, handedOn.get());
    }

    @Test
    public void imageCacheKeepsTheMostRecentBitmapsWithinItsSize() {
        // The cache size must hold two of these bitmaps but not three. Each is 1024 × 512 pixels ×
        // 4 bytes (ARGB_8888) = 2,097,152 bytes.
        BitmapCache cache = new BitmapCache();
        Bitmap a = Bitmap.createBitmap(1024, 512, Bitmap.Config.ARGB_8888); // 2 MB each
        Bitmap b = Bitmap.createBitmap(1024, 512, Bitmap.Config.ARGB_8888);
        Bitmap c = Bitmap.createBitmap(1024, 512, Bitmap.Config.ARGB_8888);
        cache.putBitmap("a", a);
        cache.putBitmap("b", b);
        // Reading a makes it the most recently used entry. When c then pushes the cache over its
        // size, b is the least recent and is the one evicted.
        assertSame(a, cache.getBitmap("a"));
        cache.putBitmap("c", c);

        assertNull(cache.getBitmap("b"));
        assertSame(a, cache.getBitmap("a"));
        assertSame(c, cache.getBitmap("c"));
    }
}
