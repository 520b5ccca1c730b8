/*
 * Finds its own index in the host's fragment list and sends the encoded title at that index as the
 * category. The host's titles and fragments must therefore line up.
 */
package app.base.ui.fragment;

import android.net.Uri;

import app.core.ui.pager.StoreListFragment;

import valrivel.tingshuxiaoshuo.SSecFlActivity;

/**
 * The audio items of the category whose title stands at this page's place in SSecFlActivity.
 */
public class SecFlFragment extends StoreListFragment {
    @Override
    public String query() {
        SSecFlActivity host = (SSecFlActivity) getActivity();
        return "category=" + Uri.encode(host.titles[host.fragments.indexOf(this)]);
    }
}
