/*
 * ListView that is its own scroll listener. When scrolling settles with the last row visible, it
 * sets loading and calls onLoadMore. The caller must call loadComplete after adding rows, or no
 * further request is made.
 */
package valrivel.tingshuxiaoshuo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * List that asks its LoadCallback for more rows when a scroll stops at its last row. It asks again
 * only after loadComplete.
 */
public class SAutoRefreshListView extends ListView implements AbsListView.OnScrollListener {
    public interface LoadCallback {
        void onLoadMore();
    }

    private LoadCallback callback;
    private boolean loading;

    public SAutoRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public void setLoadCallback(LoadCallback callback) {
        this.callback = callback;
    }

    public void loadComplete() {
        loading = false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // An empty list never asks. The row test uses the last visible position, so a short list
        // that shows all its rows asks whenever a scroll settles.
        if (scrollState == SCROLL_STATE_IDLE && !loading && callback != null && getCount() > 0
                && getLastVisiblePosition() == getCount() - 1) {
            loading = true;
            callback.onLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
