/*
 * Reads from the shared preferences held by SApplicationController. An unset key reads as an empty
 * string, not null.
 */
package app.core.util;

import valrivel.tingshuxiaoshuo.SApplicationController;

/**
 * Reads the app's string settings, which PreferenceStore writes.
 */
public class AppPrefs {
    public static String get(String key) {
        return SApplicationController.getPrefs().getString(key, "");
    }
}
