/*
 * Holds two readers: a static parser of the server's category answer, and an instance method that
 * reads a whole JSON asset and keeps only the entries of one type. Both log any error and return
 * what they had gathered.
 */
package app.core.util;

import app.core.adapter.ImageItem;
import app.core.api.CategoryItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import valrivel.tingshuxiaoshuo.SApplicationController;

public class JsonUtils {
    /** The categories of the server's {"list":[...]} answer; none for an answer that is no such list. */
    public static List<CategoryItem> parseCategories(String json) {
        List<CategoryItem> items = new ArrayList<>();
        try {
            JSONArray list = new JSONObject(json).getJSONArray("list");
            for (int i = 0; i < list.length(); i++) {
                // optString makes a missing title empty rather than ending the list.
                items.add(new CategoryItem(list.getJSONObject(i).optString("biaoti")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return items;
    }

    /** The images of the given type in a JSON array asset of {"type":n,"images":"path"}. */
    public List<ImageItem> loadImageItems(String assetName, int type) {
        List<ImageItem> items = new ArrayList<>();
        // Reads through the application context's assets, so SApplicationController.appContext
        // must be set before this runs.
        try (InputStream in = SApplicationController.appContext.getAssets().open(assetName)) {
            // The \A delimiter matches only at the start of the input, so next() returns the whole
            // file as one token.
            JSONArray array = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // getInt and getString throw on a missing key, which ends the loop. For example,
                // type 2 keeps only the entries whose "type" is 2.
                if (o.getInt("type") == type) {
                    items.add(new ImageItem(o.getString("images")));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return items;
    }
}
