/*
 * Calls Requester.get with the "categories" list and passes the raw answer on unchanged.
 * JsonUtils.parseCategories can read that answer.
 */
package app.core.api;

import android.content.Context;

import app.core.data.Requester;

/**
 * Asks the content server for the sub-categories of a category; the answer reaches the callback on
 * a worker thread.
 */
public class CategoryRequest {
    public interface Callback {
        void onResult(String result);
    }

    public static void send(Context context, final Callback callback, String id, String keyword, String category, int offset, boolean cache) {
        Requester.get("categories", id, keyword, category, offset, new Requester.Callback() {
            public void onResponse(String result) {
                // Runs on the worker thread, so the callback must post to the main thread before
                // it touches any view.
                callback.onResult(result);
            }
        });
    }
}
