/*
 * An immutable holder of one category title, produced by JsonUtils.parseCategories.
 */
package app.core.api;

public class CategoryItem {
    private final String biaoti;

    public CategoryItem(String biaoti) {
        this.biaoti = biaoti;
    }

    public String getBiaoti() {
        return biaoti;
    }
}
