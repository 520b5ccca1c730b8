/*
 * Each constant pairs a label, an icon drawable and the fragment class the tab shows. The class is
 * kept rather than an instance, so whoever builds the tabs creates the fragment.
 */
package app.base.tab;

import app.core.ui.pager.StoreListFragment;

import valrivel.tingshuxiaoshuo.R;
import valrivel.tingshuxiaoshuo.fragment.SLikeTabFragment;

/**
 * The tabs of the main screen, in order.
 */
public enum MainTab {
    HOME("首页", R.drawable.tab_home, StoreListFragment.class),
    MINE("我的", R.drawable.tab_mine, SLikeTabFragment.class);

    private final String name;
    private final int icon;
    private final Class<?> cla;

    MainTab(String name, int icon, Class<?> cla) {
        this.name = name;
        this.icon = icon;
        this.cla = cla;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public Class<?> getCla() {
        return cla;
    }
}
