/*
 * Each key holds one list serialised as a JSON array string. putList replaces the whole array and
 * getList parses it back in the same order.
 */
package app.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * String lists kept as JSON arrays in the preference file named by the caller.
 */
public class HistoryStore {
    private final SharedPreferences prefs;

    public HistoryStore(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The stored list, or an empty one. */
    public List<String> getList(String key) {
        List<String> list = new ArrayList<>();
        try {
            // An absent key reads as "[]" and gives an empty list. An unparsable value is logged
            // and read as empty.
            JSONArray array = new JSONArray(prefs.getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public void putList(String key, List<String> list) {
        // apply updates the in-memory preferences at once, so a following getList already sees the
        // new list.
        prefs.edit().putString(key, new JSONArray(list).toString()).apply();
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
