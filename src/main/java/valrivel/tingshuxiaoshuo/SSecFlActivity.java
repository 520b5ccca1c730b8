/*
 * Second-level category screen. The intent's "data" string array gives one tab and one
 * SecFlFragment per title, and "position" (default 0) picks the first tab shown. Tabs are bound to
 * the pager, then renamed, and the play service is bound on resume.
 */
package valrivel.tingshuxiaoshuo;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.base.ui.fragment.FragmentListAdapter;
import app.base.ui.fragment.SecFlFragment;

import java.util.ArrayList;

/**
 * 二级页面，Activity+Fragment，ViewPager+TabLayout
 */

public class SSecFlActivity extends SBaseActivity {
    public String[] titles = {""};//默认界面名
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public int currentIndex;
    public ArrayList<Fragment> fragments = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.sec_flactivity);
        setupTabs();
    }

    @Override
    public void onResume() {
        super.onResume();
        bindPlayService();
    }

    public void setupTabs() {
        Intent it = getIntent();//传进来的是数组
        // The extra must be present, since titles.length is read straight after.
        titles = it.getStringArrayExtra("data");
        currentIndex = it.getIntExtra("position", 0);
        viewPager = findViewById(R.id.secviewpager);
        tabLayout = findViewById(R.id.tablayout);
        // The offscreen limit equals the tab count, so every page stays in memory and switching
        // tabs does not rebuild fragments.
        viewPager.setOffscreenPageLimit(titles.length);//设置viewpage
        for (int m = 0; m < titles.length; m++) {
            tabLayout.addTab(tabLayout.newTab());//设置标签
            fragments.add(new SecFlFragment());
        }

        viewPager.setAdapter(new FragmentListAdapter(fragments, getSupportFragmentManager()));//添加Fragment

        // This replaces the tabs added above with ones built from the adapter, so names are set in
        // the loop that follows.
        tabLayout.setupWithViewPager(viewPager);//绑定
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);//设置名称
        }
        // ViewPager clamps an out-of-range index to the nearest page.
        viewPager.setCurrentItem(currentIndex);//设置选中的标签

    }

}
