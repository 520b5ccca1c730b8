/*
 * Shows a paged list of Article rows and grows it as the user scrolls. onCreate and each load-more
 * request from the list both call loadFromSource, which reads the cur_search preference. When it
 * is 2 the next page is read at once from DetailNewsDao; otherwise a Requester call is made, and
 * its callback posts the raw response to handler, which parses it in showResults. Both paths use
 * the current items.size() as the offset, append to items, refresh the adapter and swap the
 * progress bar for the list. onActivityResult empties items and reloads from offset 0.
 */
package valrivel.tingshuxiaoshuo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.core.DetailNewsDao;
import app.core.ItemNavigator;
import app.core.data.Article;
import app.core.data.Requester;
import app.core.util.AppPrefs;
import app.core.util.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class SAutolistactivity extends Activity implements AdapterView.OnItemClickListener {
    public SAutoRefreshListView listView;
    public ItemAdapter adapter;
    /**
     * The list the adapter renders; it is created in onCreate, and every loaded page is appended
     * to it, so its size is the next page's offset.
     */
    public List<Article> items;
    /**
     * Holds only the most recently loaded page, and is replaced by each load.
     */
    public List<Article> results = new ArrayList<Article>();
    /**
     * Built in the constructor with no Looper argument, so it handles messages on the thread that
     * created the activity.
     */
    public Handler handler;
    public ProgressBar progressBar;
    public String category;

    @SuppressLint("HandlerLeak")
    public SAutolistactivity(){
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                Object object = msg.obj;
                // Each Requester callback in fetchData sends what = 1 with the response string as
                // obj, and only that code is handled.
                if (msg.what == 1){
                    showResults(object.toString());
                }
            }
        };
    }

    /**
     * Appends a parsed network page to items rather than replacing them, so earlier pages stay
     * visible after a load-more.
     */
    public final void showResults(String string){
        results.clear();
        // The parsed list becomes the new results object, after the previous one has been emptied.
        results = JsonParser.parseArticles(string);
        for (int i = 0; i < results.size(); i++) {
            items.add(results.get(i));
        }
        adapter.notifyDataSetChanged();
        listView.loadComplete();
        progressBar.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    /**
     * Reads ten rows from DetailNewsDao starting at the number already shown. For example, with 20
     * items loaded it calls query(20, 10) and appends what comes back. This runs synchronously,
     * unlike fetchData.
     */
    public final void loadNextPage() {
        int initCount = 0;
        // items is null only before onCreate runs, in which case reading starts at offset 0.
        if (items == null) {
            initCount = 0;
        }else{
            initCount = items.size();
        }
        DetailNewsDao newsDao = new DetailNewsDao(getApplicationContext());
        results.clear();
        results = newsDao.query(initCount, 10);
        for (int i = 0; i < results.size(); i++) {
            items.add(results.get(i));
        }
        adapter.notifyDataSetChanged();
        listView.loadComplete();
        progressBar.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    /**
     * Picks one of three requests, each passing the current item count as the offset. If the
     * neirong extra is present it is passed as the second argument; otherwise, when cur_search is
     * 3, the fenlei extra goes in the third argument; otherwise the cur_nianji preference goes in
     * the second. Every response goes to handler rather than being applied in the callback.
     */
    public final void fetchData(){
        int initCount = 0;
        if (items == null) {
            initCount = 0;
        }else{
            initCount = items.size();
        }
        Intent intent = getIntent();
        String title = intent.getStringExtra("neirong");
        // category is re-read from the intent on every fetch, not only the first.
        category = intent.getStringExtra("fenlei");
        if (title != null){
            Requester.request(SAutolistactivity.this, new Requester.Callback() {
                @Override
                public void onResponse(String result) {
                    Log.d("SAutolistactivity", "onResponse: " + result);
                    Message message = Message.obtain();
                    message.what = 1;
                    message.obj = result;
                    handler.sendMessage(message);
                }
            },"",title,"",initCount,false);
        }else{
            // cur_search must hold an integer string, or parseInt throws.
            if (Integer.parseInt(AppPrefs.get("cur_search")) == 3) {
                Requester.request(SAutolistactivity.this, new Requester.Callback() {
                    @Override
                    public void onResponse(String result) {
                        Log.d("SAutolistactivity", "onResponse: " + result);
                        Message message = Message.obtain();
                        message.what = 1;
                        message.obj = result;
                        handler.sendMessage(message);
                    }
                }, "", "", category, initCount,false);
            }else{
                Requester.request(SAutolistactivity.this, new Requester.Callback() {
                    @Override
                    public void onResponse(String result) {
                        Log.d("SAutolistactivity", "onResponse: " + result);
                        Message message = Message.obtain();
                        message.what = 1;
                        message.obj = result;
                        handler.sendMessage(message);
                    }
                }, "", AppPrefs.get("cur_nianji"), "", initCount,false);
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        listView = findViewById(R.id.listview);
        progressBar = findViewById(R.id.SlOOoading);
        // items must exist before the adapter is attached and the first load runs, because both
        // read it.
        items = new ArrayList<Article>();

        adapter = new ItemAdapter();
        listView.setAdapter(adapter);
        loadFromSource();
        listView.setOnItemClickListener(this);

        // Load-more uses the same source choice as the first page, so pages from the DAO and the
        // network never mix within one session.
        listView.setLoadCallback(new SAutoRefreshListView.LoadCallback() {
            @Override
            public void onLoadMore() {
                Log.e("SAutolistactivity", "加载数据啦");
                loadFromSource();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (items != null) {
            // When the list comes from DetailNewsDao (cur_search 2), tapping a row does nothing.
            if (Integer.parseInt(AppPrefs.get("cur_search")) != 2) {
                ItemNavigator.open(this, items.get(position));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every returning result, whatever its codes, restarts from offset 0 from the list's own
        // source, as in onCreate.
        items.clear();
        loadFromSource();
    }

    /**
     * The first page and every later one come from the same source: DetailNewsDao when cur_search
     * is 2, else the network.
     */
    public final void loadFromSource() {
        if (Integer.parseInt(AppPrefs.get("cur_search")) == 2) {
            loadNextPage();
        }else{
            fetchData();
        }
    }


    /**
     * Reads the outer items list directly, so appended rows appear after notifyDataSetChanged
     * without being copied.
     */
    public class ItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each row shows the title, fenlei, zishu, zuowen and nianji fields of the Article at
            // that position.
            View itemView = LayoutInflater.from(SAutolistactivity.this).inflate(R.layout.item_listview, null);
            TextView tvContent = itemView.findViewById(R.id.tv_content);
            TextView mfenlei = itemView.findViewById(R.id.mfenlei);
            TextView mzishu = itemView.findViewById(R.id.mzishu);
            TextView mzuowen = itemView.findViewById(R.id.Smzzzuowen);
            TextView mnianji = itemView.findViewById(R.id.mnianji);
            tvContent.setText(items.get(position).getBiaoti());
            mfenlei.setText(items.get(position).getFenlei());
            mzishu.setText(items.get(position).getZishu());
            mzuowen.setText(items.get(position).getZuowen());
            mnianji.setText(items.get(position).getNianji());
            return itemView;
        }
    }

}
