/*
 * An immutable holder that is read once from a server JSON object. optString turns any missing key
 * into an empty string rather than an error, so the getters never return null.
 */
package app.base.entity;

import org.json.JSONObject;

/**
 * One audio programme from the content server: its title, cover and audio address.
 */
public class AudioItem {
    private final String content;
    private final String tupian;
    private final String url;

    public AudioItem(JSONObject json) {
        content = json.optString("content");
        tupian = json.optString("tupian");
        url = json.optString("url");
    }

    public String getContent() {
        return content;
    }

    public String getTupian() {
        return tupian;
    }

    public String getUrl() {
        return url;
    }
}
