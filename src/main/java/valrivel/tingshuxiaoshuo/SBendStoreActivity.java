/*
 * Full-screen activity that builds a ViewPager with one StoreListFragment for each entry in
 * titles, with its tab strip hidden. The player fragment and the service binding come from
 * SBaseActivity, and the service is bound again on every resume. Its setSecondaryLayoutVisible
 * also switches the progress bar, so content and spinner are never shown together.
 */
package valrivel.tingshuxiaoshuo;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.base.ui.fragment.FragmentListAdapter;
import app.core.ui.pager.StoreListFragment;

import java.util.ArrayList;

public class SBendStoreActivity extends SBaseActivity {
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private ArrayList<String> channelName = new ArrayList<>();
    private ArrayList<Integer> channelType = new ArrayList<>();
    // 标题
    public String[] titles = new String[]{""};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.sec_flactivity);
        setupViewPager();
    }

    @Override
    public void setSecondaryLayoutVisible(boolean state){
        progressBar = findViewById(R.id.SlOOoading);
        container = findViewById(R.id.secfllayout);
        if (state) {
            progressBar.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binding on each resume re-attaches the play callback whenever the activity returns to
        // the foreground.
        bindPlayService();
    }

    public void setupViewPager() {
        int position = getIntent().getIntExtra("position",0);
        viewPager = findViewById(R.id.secviewpager);
        tabLayout = findViewById(R.id.tablayout);
        // The tabs are still created and linked to the pager below, but are never shown.
        tabLayout.setVisibility(View.GONE);
        // 缓存页面
        viewPager.setOffscreenPageLimit(1);
        // 增加tab
        for (String title : titles){
            // A tab and a fragment are added together, so fragments keeps the same order and count
            // as titles.
            tabLayout.addTab(tabLayout.newTab());
            StoreListFragment fragment = new StoreListFragment();
            // 增加对应的fragment页面
            fragments.add(fragment);
        }
        // 适配器
        viewPager.setAdapter(new FragmentListAdapter(fragments, getSupportFragmentManager()));

        // 将tablayout与viewpager关联
        tabLayout.setupWithViewPager(viewPager);
        // 配置适配器后，设置默认点击,跳转到第几个页面
        viewPager.setCurrentItem(0);
    }
}
