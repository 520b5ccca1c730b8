/*
 * Scales each page by its distance from the centre: position 0 gives 1.0, 0.5 gives 0.9, and 1 or
 * more gives 0.8.
 */
package app.core;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Shows the middle page full size and the pages beside it smaller.
 */
public class GalleryPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        float scale = 0.8f + 0.2f * (1 - Math.min(Math.abs(position), 1));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
