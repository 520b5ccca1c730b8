/*
 * Shows a two-page screen of liked lists in a ViewPager, with a row of text tabs above it.
 * onCreateView inflates the layout and calls initViews, which binds the tabs and fills the page
 * list once. It then builds an anonymous FragmentPagerAdapter over that list and adds a page
 * listener. Tab clicks and page swipes both reset every tab to grey and tint the active one green,
 * so the highlight and the shown page stay in step.
 */
package valrivel.tingshuxiaoshuo.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.ui.view.LikeListFragment;

import androidx.fragment.app.FragmentPagerAdapter;

import valrivel.tingshuxiaoshuo.R;

import java.util.ArrayList;
import java.util.List;

public class SLikeTabFragment extends Fragment implements View.OnClickListener {

  public View rootView;
  public TextView tabFirst;
  public TextView tabSecond;
  public TextView tabThird;
  public TextView tabFourth;
  /**
   * This list outlives the view, so it survives rebuilds. Its order sets the page index: 0 is the
   * erge list and 1 the donghua list.
   */
  public List<Fragment> fragments = new ArrayList<>();
  private List<String> names = new ArrayList<>();
  public FragmentPagerAdapter pagerAdapter;
  public ViewPager viewPager;

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    rootView = layoutInflater.inflate(R.layout.activity_home_main,viewGroup,false);
    // This call must come before the adapter is set, because it binds viewPager and fills
    // fragments. getCount reads the list's size, which is 2 here.
    initViews();
    // The child fragment manager ties the pages to this fragment's lifecycle, not the activity's.
    pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
      @Override
      public int getCount() {
        return fragments.size();
      }
      @Override
      public Fragment getItem(int position) {
        return fragments.get(position);
      }
    };
    viewPager.setAdapter(pagerAdapter);
    // Highlights the tab of the page that has been switched to
    viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }
      @Override
      public void onPageScrollStateChanged(int state) {

      }

      @Override
      public void onPageSelected(int position) {
        // Resetting first clears the tint left on the previously active tab, so only one tab stays
        // green.
        resetTabColors();
        switch (position) {
          case 0:
            tabFirst.setTextColor(Color.rgb(0x57, 0x99, 0x08));
            break;
          case 1:
            tabSecond.setTextColor(Color.rgb(0x57, 0x99, 0x08));
            break;
          case 2:
            tabThird.setTextColor(Color.rgb(0x57, 0x99, 0x08));
            break;
          case 3:
            tabFourth.setTextColor(Color.rgb(0x57, 0x99, 0x08));
            break;
          default:
            tabFirst.setTextColor(Color.rgb(0x57, 0x99, 0x08));
        }
      }
    });
    return rootView;
  }

  public void initViews() {
    tabFirst =  rootView.findViewById(R.id.tv_youngfootable);
    tabSecond =  rootView.findViewById(R.id.tv_miiidfield);
    tabThird =  rootView.findViewById(R.id.tv_forwaaard);
    tabFourth =  rootView.findViewById(R.id.tv_guaaard);
    // Only two pages exist, so the third and fourth tabs are hidden.
    tabThird.setVisibility(View.GONE);
    tabFourth.setVisibility(View.GONE);
    viewPager =  rootView.findViewById(R.id.view_pager);
    tabSecond.setText("动画");
    tabFirst.setOnClickListener(this);
    tabSecond.setOnClickListener(this);
    tabThird.setOnClickListener(this);
    tabFourth.setOnClickListener(this);

    // The main screen's tab host rebuilds this view each time its tab is chosen: the pages stay two.
    if (!fragments.isEmpty()) return;
    LikeListFragment ergeLike = new LikeListFragment("erge_like.json");
    LikeListFragment donghuaLike = new LikeListFragment("donghua_like.json");
    fragments.add(ergeLike);
    fragments.add(donghuaLike);
  }

  /**
   * Grey 0x383838 is the idle colour. Callers apply green 0x579908 afterwards to mark the active
   * tab.
   */
  public void resetTabColors() {
    tabFirst.setTextColor(Color.rgb(0x38, 0x38, 0x38));
    tabSecond.setTextColor(Color.rgb(0x38, 0x38, 0x38));
    tabThird.setTextColor(Color.rgb(0x38, 0x38, 0x38));
    tabFourth.setTextColor(Color.rgb(0x38, 0x38, 0x38));
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_youngfootable:
        resetTabColors();
        tabFirst.setTextColor(Color.rgb(0x57, 0x99, 0x08));
        // setCurrentItem fires onPageSelected when the page actually changes, which tints the same
        // tab again. Clicking the tab that is already current leaves the page unchanged.
        viewPager.setCurrentItem(0);
        break;
      case R.id.tv_miiidfield:
        resetTabColors();
        tabSecond.setTextColor(Color.rgb(0x57, 0x99, 0x08));
        viewPager.setCurrentItem(1);
        break;
      case R.id.tv_forwaaard:
        resetTabColors();
        tabThird.setTextColor(Color.rgb(0x57, 0x99, 0x08));
        viewPager.setCurrentItem(2);
        break;
      case R.id.tv_guaaard:
        resetTabColors();
        tabFourth.setTextColor(Color.rgb(0x57, 0x99, 0x08));
        viewPager.setCurrentItem(3);
        break;
      default:
        break;
    }
  }
}
