/*
 * Downloads a whole page as UTF-8 text over a blocking connection, and fetchMatch pulls one regex
 * group out of it. Both throw IOException when the connection or the read fails, so callers must
 * catch it.
 */
package app.base;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Plain HTTP GET of a page from the content server. Callers run it on a worker thread.
 */
public class PageFetcher {
    /** Base address of the content server's lists, on the host that serves the config page. */
    public static final String API = "http://www.configsite.example/api/";

    public static String fetch(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        // Ten seconds each to connect and to read, so a stalled server ends in an exception
        // instead of hanging the worker thread.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Returns the first group of the regex's first match in the page, or null when the page has
     * no match.
     */
    public static String fetchMatch(String address, String regex) throws IOException {
        // DOTALL lets "." cross line breaks, so a pattern can span several lines of the page.
        Matcher matcher = Pattern.compile(regex, Pattern.DOTALL).matcher(fetch(address));
        return matcher.find() ? matcher.group(1) : null;
    }
}
