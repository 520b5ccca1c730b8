/*
 * Writes into the shared preferences held by SApplicationController. apply updates memory at once
 * and saves to disk later.
 */
package app.core.util;

import valrivel.tingshuxiaoshuo.SApplicationController;

/**
 * Writes the app's string settings, which AppPrefs reads.
 */
public class PreferenceStore {
    public static void put(String key, String value) {
        SApplicationController.getPrefs().edit().putString(key, value).apply();
    }
}
