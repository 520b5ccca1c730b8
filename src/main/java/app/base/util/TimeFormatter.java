/*
 * Keeps whole seconds only: for example, 125400 ms becomes 125 s and is shown as "02:05".
 */
package app.base.util;

import java.util.Locale;

public class TimeFormatter {
    /** Milliseconds as "mm:ss". */
    public static String format(int ms) {
        int seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
