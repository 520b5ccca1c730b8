/*
 * Pages a list of maps, decoding each map's asset image into a new ImageView. Pages are built on
 * demand and removed from the container when the pager releases them.
 */
package app.core;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Map;

/**
 * One page for each map of the list, showing the asset image under the key "images".
 */
public class GalleryPagerAdapter extends PagerAdapter {
    private final Context context;
    /**
     * Raw list: each element must be a Map whose "images" value is a String asset path, or
     * instantiateItem throws ClassCastException.
     */
    private final ArrayList pageData;

    public GalleryPagerAdapter(Context context, ArrayList pageData) {
        this.context = context;
        this.pageData = pageData;
    }

    @Override
    public int getCount() {
        return pageData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so the key and the view
        // are compared directly.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        String path = (String) ((Map) pageData.get(position)).get("images");
        try (InputStream in = context.getAssets().open(path)) {
            image.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
        }
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
