/*
 * Checks a URL against three string-array resources. Each check is true when the URL contains any
 * entry of its array as a substring. The arrays are read from resources again on every call.
 */
package valrivel.tingshuxiaoshuo;

import android.content.Context;

/**
 * Ad filter of the web home page, over the string arrays in res/values/arrays.xml.
 */
public class HGHUVaADFilterTool {
    /** Asset image that stands in for an ad image. */
    public static String adImageAsset = "ad_blocked.png";

    /** An ad image, answered with adImageAsset. */
    public static boolean isAdImage(Context context, String url) {
        return matches(context, R.array.ad_image_hosts, url);
    }

    /** An ad, answered empty and not followed. */
    public static boolean isAd(Context context, String url) {
        return matches(context, R.array.ad_hosts, url);
    }

    /** A page that Back clears from the history. */
    public static boolean isFilteredPage(Context context, String url) {
        return matches(context, R.array.filter_pages, url);
    }

    private static boolean matches(Context context, int arrayId, String url) {
        for (String part : context.getResources().getStringArray(arrayId)) {
            // This is a plain substring test: an entry matches anywhere in the URL, including the
            // path or query, and the first hit ends the loop.
            if (url.contains(part)) return true;
        }
        return false;
    }
}
