/*
 * Each call starts a fresh thread that fetches the address and discards the page. Any failure,
 * including a bad address, is only logged.
 */
package app.base.util;

import app.base.PageFetcher;

/**
 * Sends one hit to the stats address from the config, in the background; the answer is not used.
 */
public class StatsReporter {
    public static void report(final String address) {
        new Thread() {
            public void run() {
                try {
                    PageFetcher.fetch(address);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
