/*
 * Shows a ViewPager of images chosen by the "position" extra. setupViews loads ImageItem objects
 * through JsonUtils and copies each item's image string into a map under "images" for
 * GalleryPagerAdapter. It then configures page spacing, page retention, a GalleryPageTransformer
 * and the first page shown. Touches on the layout are forwarded to the pager.
 */
package valrivel.tingshuxiaoshuo;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.core.GalleryPageTransformer;
import app.core.GalleryPagerAdapter;
import app.core.adapter.ImageItem;
import app.core.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Sgalleryactivity extends AppCompatActivity {
    public ViewPager viewPager;
    public LinearLayout layout;
    public List<ImageItem> items = new ArrayList<>();
    public JsonUtils dataLoader;
    public ArrayList pageData = new ArrayList();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.galleryactivity);
        setupViews();
    }

    public final void setupViews() {
        viewPager = findViewById(R.id.viewPager);
        layout = findViewById(R.id.Sll_layyyout);
        // Defaults to 0 when the caller sets no extra, and is passed on to loadImageItems as its
        // selector.
        int  type= this.getIntent().getIntExtra("position",0);
        dataLoader = new JsonUtils();
        items = dataLoader.loadImageItems("qimeng_tupian.json",type);

        for (int k = 0; k < items.size(); k++ ) {
            HashMap map = new HashMap();
            String title = items.get(k).getImages();
            map.put("images", title);
            pageData.add(map);
        }
        viewPager.setAdapter(new GalleryPagerAdapter(this, pageData));
        viewPager.setPageMargin(5);
        // Using the page count keeps every page alive, so the transformer can act on all of them.
        viewPager.setOffscreenPageLimit(pageData.size());
        GalleryPageTransformer transformer = new GalleryPageTransformer();
        // Passing true makes the pager draw its pages in reverse order.
        viewPager.setPageTransformer(true, transformer);
        // Opens on the second page, index 1, rather than the first.
        viewPager.setCurrentItem(1);

        // 分发事件
        layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning the pager's result marks the event consumed when the pager handled it,
                // so the following move and up events keep arriving here.
                return viewPager.dispatchTouchEvent(event);
            }
        });

    }

}
