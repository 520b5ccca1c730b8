/*
 * Search results screen that hosts a single SearchResultFragment in a ViewPager. The query passed
 * in the "data" extra becomes the only tab title, and the tab bar is hidden, so just the one page
 * is visible. It binds the play service on resume. It also overrides the base activity's loading
 * toggle to switch between a progress bar and the results container.
 */
package valrivel.tingshuxiaoshuo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.base.ui.fragment.FragmentListAdapter;
import app.base.ui.fragment.SearchResultFragment;

import java.util.ArrayList;

//搜索结果页面
public class SSearchActivity extends SBaseActivity {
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

        Intent it =getIntent();
        currentIndex = 0;
        // titles has one slot, so one tab and one fragment are built. A missing extra leaves the
        // title null.
        titles[0] = it.getStringExtra("data");
        setupSearchTabs();
    }
    @Override
    public void setSecondaryLayoutVisible(boolean visible) {
        progressBar = findViewById(R.id.SlOOoading);
        container = findViewById(R.id.secfllayout);
        if (visible) {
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
        bindPlayService();
    }

    public final void setupSearchTabs() {
        viewPager = findViewById(R.id.secviewpager);
        tabLayout = findViewById(R.id.tablayout);

        tabLayout.setVisibility(View.GONE);//隐藏tab栏

        viewPager.setOffscreenPageLimit(1);//设置viewpage
        for (int m = 0; m < titles.length; m++) {
            // setupWithViewPager later rebuilds the tabs from the adapter, which is why the names
            // are applied again after it.
            tabLayout.addTab(tabLayout.newTab());//设置标签
            fragments.add(new SearchResultFragment());
        }//设置fragment
        viewPager.setAdapter(new FragmentListAdapter(fragments, getSupportFragmentManager()));//设置适配器
        tabLayout.setupWithViewPager(viewPager);//绑定
        for (int i = 0; i < titles.length; i++) {
            // Titles must be set after setupWithViewPager, because that call recreates the tabs.
            tabLayout.getTabAt(i).setText(titles[i]);
        }//设置名称
        viewPager.setCurrentItem(currentIndex);//设置选中的标签
    }
}
