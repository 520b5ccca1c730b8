/*
 * Builds a ListView over items, then fetches the "audio" list for query() on a worker thread and
 * adds the results on the main thread. The host must be an SBaseActivity, because both the load
 * and the taps cast to it. A tap copies the whole list into PlayQueue before the service starts
 * playing.
 */
package app.core.ui.pager;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.toolbox.NetworkImageView;

import app.base.PageFetcher;
import app.base.entity.AudioItem;
import app.base.util.PlayQueue;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import valrivel.tingshuxiaoshuo.R;
import valrivel.tingshuxiaoshuo.SApplicationController;
import valrivel.tingshuxiaoshuo.SBaseActivity;

/**
 * The store's audio items. Subclasses list other items by asking for another query. The host
 * shows its progress until the list has arrived; a tap plays the list from the tapped item.
 */
public class StoreListFragment extends Fragment {
    /**
     * Backs the ArrayAdapter directly, so adapter.addAll fills this same list and the tap handler
     * copies from it.
     */
    public final List<AudioItem> items = new ArrayList<>();

    /** The query string of the audio list asked for. */
    public String query() {
        // Appended after "audio?" in load unchanged, so an override must return text that is
        // already encoded.
        return "store=1";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = (ListView) inflater.inflate(R.layout.list_fragment, container, false);
        // The resource id 0 is never used, because getView inflates audio_item itself.
        final ArrayAdapter<AudioItem> adapter = new ArrayAdapter<AudioItem>(getActivity(), 0, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Rows are recycled, and the title and cover are set again on every call so that a
                // reused row never keeps the old item's data.
                View row = convertView != null ? convertView
                        : LayoutInflater.from(getContext()).inflate(R.layout.audio_item, parent, false);
                ((TextView) row.findViewById(R.id.audio_title)).setText(getItem(position).getContent());
                ((NetworkImageView) row.findViewById(R.id.audio_cover)).setImageUrl(getItem(position).getTupian(),
                        SApplicationController.getInstance().getImageLoader());
                return row;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clearing and then adding copies the current items, so later changes to this
                // fragment's list do not alter the queue.
                PlayQueue.items.clear();
                PlayQueue.items.addAll(items);
                SBaseActivity host = (SBaseActivity) getActivity();
                // Before the service is bound, the queue is filled but nothing plays.
                if (host.playService != null) {
                    host.playService.playFromStart(position);
                }
            }
        });
        load(adapter);
        return listView;
    }

    private void load(final ArrayAdapter<AudioItem> adapter) {
        final SBaseActivity host = (SBaseActivity) getActivity();
        // Hides the secondary layout and shows progress until the post below reverses both.
        host.setSecondaryLayoutVisible(false);
        host.setProgressVisible(true);
        final String address = PageFetcher.API + "audio?" + query();
        // A Handler on the main looper makes sure the adapter and the host's views are touched
        // only on the UI thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread() {
            public void run() {
                final List<AudioItem> loaded = new ArrayList<>();
                try {
                    // Expects {"list":[{...}]}. A network or JSON error is logged, and loaded
                    // keeps only what was parsed before the error.
                    JSONArray list = new JSONObject(PageFetcher.fetch(address)).getJSONArray("list");
                    for (int i = 0; i < list.length(); i++) {
                        loaded.add(new AudioItem(list.getJSONObject(i)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after a failure too, so the progress indicator is hidden either way.
                handler.post(new Runnable() {
                    public void run() {
                        adapter.addAll(loaded);
                        host.setProgressVisible(false);
                        host.setSecondaryLayoutVisible(true);
                    }
                });
            }
        }.start();
    }
}
