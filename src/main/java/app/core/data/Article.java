/*
 * An immutable value of five strings, set once in the constructor. Callers pass them in the order
 * DetailNewsDao reads its columns and JsonParser reads its keys, so the constructor's argument
 * order must not change.
 */
package app.core.data;

/**
 * One article: title, category, word count, text and school grade.
 */
public class Article {
    private final String biaoti, fenlei, zishu, zuowen, nianji;

    public Article(String biaoti, String fenlei, String zishu, String zuowen, String nianji) {
        this.biaoti = biaoti;
        this.fenlei = fenlei;
        this.zishu = zishu;
        this.zuowen = zuowen;
        this.nianji = nianji;
    }

    public String getBiaoti() {
        return biaoti;
    }

    public String getFenlei() {
        return fenlei;
    }

    public String getZishu() {
        return zishu;
    }

    public String getZuowen() {
        return zuowen;
    }

    public String getNianji() {
        return nianji;
    }
}
