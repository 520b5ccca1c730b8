/*
 * Builds a GET address from a list name and four query values, then fetches it on a new thread for
 * each call. request targets the "articles" list; CategoryRequest reuses get for "categories".
 */
package app.core.data;

import android.content.Context;
import android.net.Uri;

import app.base.PageFetcher;

import java.io.IOException;

/**
 * Asks the content server for a page of articles. The answer reaches the callback on a worker
 * thread; an unreachable server answers "".
 */
public class Requester {
    public interface Callback {
        void onResponse(String result);
    }

    /**
     * Articles whose title or grade holds keyword, of category when it is not empty, from offset
     * on. cache is unused: the server keeps no cache of its own.
     */
    public static void request(Context context, Callback callback, String id, String keyword, String category, int offset, boolean cache) {
        get("articles", id, keyword, category, offset, callback);
    }

    /** GET of the server's list on a worker thread. */
    public static void get(String list, String id, String keyword, String category, int offset, final Callback callback) {
        // Each value is URL-encoded and a null becomes empty. For example, with a null id, list
        // "articles", keyword "a b" and offset 20, this gives
        // articles?id=&keyword=a%20b&category=&offset=20.
        final String address = PageFetcher.API + list + "?id=" + encode(id) + "&keyword=" + encode(keyword)
                + "&category=" + encode(category) + "&offset=" + offset;
        new Thread() {
            public void run() {
                String result;
                try {
                    result = PageFetcher.fetch(address);
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failure still calls the callback, with "", so the caller hears back once
                    // per request.
                    result = "";
                }
                callback.onResponse(result);
            }
        }.start();
    }

    /** A query value; an absent one is empty. */
    private static String encode(String value) {
        return value == null ? "" : Uri.encode(value);
    }
}
