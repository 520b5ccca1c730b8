/*
 * Builds an uncaught-exception handler that appends the thread name and stack trace to crash.log
 * in the app's files directory. It then passes the same thread and throwable to the default
 * handler that was in place when this builder ran.
 */
package app.main;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * Writes an uncaught exception's stack trace to crash.log in the app's files, then hands it on to
 * the handler that was in place before.
 */
public class CrashHandler {
    public static Thread.UncaughtExceptionHandler getAppExceptionHandler(final Context context) {
        // This is read once, at build time, so a default handler installed later is not the one
        // called.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        return new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                // The true argument opens the file for appending, which keeps earlier crashes. A
                // failure to write is only printed, so the hand-off below still happens.
                try (PrintWriter out = new PrintWriter(new FileWriter(new File(context.getFilesDir(), "crash.log"), true))) {
                    out.println("Thread " + thread.getName() + ":");
                    throwable.printStackTrace(out);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
            }
        };
    }
}
