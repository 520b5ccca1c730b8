/*
 * An immutable holder of one image's asset path, as produced by JsonUtils.loadImageItems.
 */
package app.core.adapter;

public class ImageItem {
    private final String images;

    public ImageItem(String images) {
        this.images = images;
    }

    /** Asset path of the image. */
    public String getImages() {
        return images;
    }
}
