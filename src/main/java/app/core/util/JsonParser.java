/*
 * Turns the server's article answer into Article objects. optString makes a missing field empty,
 * so only a malformed answer or a non-object element stops the loop, and the articles read before
 * it are kept.
 */
package app.core.util;

import app.core.data.Article;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class JsonParser {
    /** The articles of the server's {"list":[...]} answer; none for an answer that is no such list. */
    public static List<Article> parseArticles(String json) {
        List<Article> articles = new ArrayList<>();
        try {
            // The "" that Requester hands over on failure is not valid JSON, so it is logged and
            // gives an empty list.
            JSONArray list = new JSONObject(json).getJSONArray("list");
            for (int i = 0; i < list.length(); i++) {
                JSONObject o = list.getJSONObject(i);
                articles.add(new Article(o.optString("biaoti"), o.optString("fenlei"), o.optString("zishu"),
                        o.optString("zuowen"), o.optString("nianji")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return articles;
    }
}
