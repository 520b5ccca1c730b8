/*
 * Holds a fixed host name string that geteighturl returns.
 */
package valrivel.tingshuxiaoshuo.utils;

public class GKeys {
    /** Host of the web home page, the site whose page script HGHUVaSubFragment injects first. */
    public static String geteighturl() {
        return "m.qingting.fm";
    }
}
