/*
 * Auto-scrolling banner. It builds one NetworkImageView per item the listener supplies, loads them
 * through the app's shared Volley ImageLoader, and shows them in a ViewPager whose adapter fakes
 * 10000 pages by taking each page modulo the image count. A row of dots tracks the selected image.
 * Attaching to a window starts a task that advances one page every 3000 ms, and detaching removes
 * it. A reflected scroller stretches each page change to 1000 ms, and clicks report the current
 * image index to the listener.
 */
package valrivel.tingshuxiaoshuo;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.viewpager.widget.PagerAdapter;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import app.base.entity.AudioItem;
import app.base.ui.ViewPagerScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 广告栏轮播图、
 */
public class SSlideViewPger extends LinearLayout {
    public ViewPager viewPager;
    public LinearLayout pointContainer;
    /**
     * One view per item; its size is the modulus in every page-to-image mapping.
     */
    public List<NetworkImageView> imageViews;


    public List<TextView> pointViews;
    /**
     * Supplies the items and receives clicks, so it must be set before initSlider.
     */
    public OnSlideListener listener;

    public View rootView;


    // Volley 的图片加载器
    public ImageLoader imageLoader;
    /**
     * Created in onAttachedToWindow, so it is null until the view is attached.
     */
    public Handler handler;

    public SSlideViewPger(Context context) {
        this(context, null);
    }

    public SSlideViewPger(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SSlideViewPger(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        rootView = View.inflate(context, R.layout.slidevipager, this);


        viewPager = (ViewPager) rootView.findViewById(R.id.top_vp);
        pointContainer = (LinearLayout) rootView.findViewById(R.id.Sliiin_points);

        //初始化图片加载器
        if (imageLoader == null) {
            imageLoader = SApplicationController.getInstance().getImageLoader();
        }

    }

    /**
     * Call only after setOnSlideListener, because createImageViews reads listener.getImageItems().
     * The order matters: the adapter and the dots both size from imageViews. An empty item list
     * makes each "% imageViews.size()" divide by zero.
     */
    public void initSlider(){
        createImageViews();
        setupViewPager();
        createPointViews();
    }
    //创建点 TextView得到小的点
    public final void createPointViews() {
        pointViews = new ArrayList<>();
        // Pixel sizes passed straight to LayoutParams: each dot is 20 x 20 with 7 px on every
        // side, so it takes 34 px of row width.
        int widthAndHeight = 20;
        int margin = 7;
        for (int i = 0; i < imageViews.size(); i++) {
            TextView pointView = new TextView(getContext());
            // The first dot starts enabled, matching the start page, which maps to image 0.
            if (i == 0) {
                pointView.setBackgroundResource(R.drawable.bga_banner_point_enabled);
            } else {
                pointView.setBackgroundResource(R.drawable.bga_banner_point_disabled);
            }
            LayoutParams params = new LayoutParams(widthAndHeight, widthAndHeight);//设置点的宽高
            params.setMargins(margin, margin, margin, margin);//四周边距
            pointView.setLayoutParams(params);
            pointViews.add(pointView);
            pointContainer.addView(pointView);

        }

    }
    //自动滚动任务
    public AutoScrollTask autoScrollTask = new AutoScrollTask();

    //attach到窗口时
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        //2. 开始滚动
        handler=new Handler();
        // post runs the first step right away, and each run then reposts itself.
        handler.post(autoScrollTask);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //3. 取消滚动
        handler.removeCallbacks(autoScrollTask);
    }
    //1.自动播放 定时任务
    public class AutoScrollTask implements Runnable {

        //4.让ViewPager切换下一位
        @Override
        public void run() {
            // For example, with 3 images on page 4998 the pager moves to 4999 and dot 4999 % 3 = 1
            // lights.
            int currentItem=viewPager.getCurrentItem();
                viewPager.setCurrentItem(currentItem+1);
                selectPoint((currentItem+1)%imageViews.size());
                if(handler!=null) {
                    handler.postDelayed(this,3000);
                }
            }
        }

    //创建图片
    public final void createImageViews() {
        imageViews = new ArrayList<>();
        for (int i = 0; i < listener.getImageItems().size(); i++) {
            final NetworkImageView imageView = new NetworkImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // getTupian supplies the URL that NetworkImageView fetches through imageLoader.
            imageView.setImageUrl(listener.getImageItems().get(i).getTupian(), imageLoader);
            imageView.setOnClickListener(imageClickListener);
            imageViews.add(imageView);
        }
    }
    public View.OnClickListener imageClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View slideview) {
            // Maps the virtual page to its image: with 4 images, page 5003 gives 5003 % 4 = 3.
            int realPosition = viewPager.getCurrentItem();
            int selectedPosition = realPosition % imageViews.size();
            listener.onPageSelected(selectedPosition);
        }
    };


    //更换底下点的状态 ,，改变选中点
    public void selectPoint(int newSelectedPosition){
        if(pointViews != null){
            for(int i=0; i<pointViews.size(); i++){
                if(newSelectedPosition == i){
                    pointViews.get(i).setBackgroundResource(R.drawable.bga_banner_point_enabled);
                }else{
                    pointViews.get(i).setBackgroundResource(R.drawable.bga_banner_point_disabled);
                }
            }
        }

    }

    //配置ViewPager
    public final void setupViewPager() {

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // 10000 virtual pages make the banner appear to loop both ways. It starts near the
                // middle, on a page that shows the first image.
                return 10000;
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

            }


            //called by viewPager when an item is created
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // One view serves many virtual pages, and addView throws if that view already has
                // a parent. The exception is swallowed and the same view is returned.
                try{
                container.addView(imageViews.get(position % imageViews.size()));
                }catch(Exception E){
                }
                return imageViews.get(position % imageViews.size());

            }
        });
        // Starts on the largest multiple of the image count not above 5000, so the first page
        // shows image 0. With 3 images, 5000 - 5000 % 3 = 4998.
        viewPager.setCurrentItem(5000 - 5000 % imageViews.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // Swipes update the dots here as well as the timed steps.
                selectPoint(position % imageViews.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });

        //修改ViewPager在页面切换时的动画时间
        try {
            Field mField;
            // mScroller is a private ViewPager field, so it is replaced through reflection with a
            // ViewPagerScroller of fixed duration. If that fails, the pager keeps its default
            // scroller.
            mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            ViewPagerScroller scroller = new ViewPagerScroller(getContext());
            //通过duration属性控制滑动速度
            scroller.setDuration(1000);
            mField.set(viewPager, scroller);
        } catch (Exception e) {
            System.out.println("aaaaaa错误啦");
        }

            }

    //设置slider的监听
    public void setOnSlideListener(OnSlideListener slider){
        listener=slider;
    }

    /**
     * getImageItems is read on each loop pass in createImageViews. onPageSelected receives an
     * image index from 0 to count-1 when an image is clicked.
     */
    public interface OnSlideListener{
        void onPageSelected(int position);
        List<AudioItem> getImageItems();

    }

}
