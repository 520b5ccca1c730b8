/*
 * Reuses the store list with a search query. The host intent's "data" text is URL-encoded so that
 * spaces and symbols survive.
 */
package app.base.ui.fragment;

import android.net.Uri;

import app.core.ui.pager.StoreListFragment;

/**
 * The audio items matching the search text that SSearchActivity got as "data".
 */
public class SearchResultFragment extends StoreListFragment {
    @Override
    public String query() {
        return "q=" + Uri.encode(getActivity().getIntent().getStringExtra("data"));
    }
}
