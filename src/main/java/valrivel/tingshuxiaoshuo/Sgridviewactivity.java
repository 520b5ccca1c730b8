/*
 * Fetches a category list for the category name passed in, and shows each entry's title in a grid.
 * startSearch sends a CategoryRequest whose callback posts the raw response to handler as a what 1
 * message. The handler runs showResults, which parses the response with JsonUtils, fills the grid
 * and swaps the progress bar for the grid. A tapped cell opens SAutolistactivity with that entry's
 * title, and the search views are wired to a SearchController built from the same category name.
 */
package valrivel.tingshuxiaoshuo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.core.SearchController;
import app.core.adapter.CategoryGridAdapter;
import app.core.api.CategoryItem;
import app.core.api.CategoryRequest;
import app.core.util.JsonUtils;
import app.core.util.PreferenceStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Sgridviewactivity extends AppCompatActivity{
    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and may touch views; messages with any other what value are ignored.
     */
    public Handler handler=new Handler(){
        public void handleMessage(Message msg) {
            Object result = msg.obj;
            if (msg.what == 1)
                showResults(result.toString());
        }
    };
    public ProgressBar loadingBar;
    public GridView gridView;
    public EditText searchEdit;
    public ImageView searchButton;
    public SearchController searchController;
    public TextView titleView;
    public String categoryName;
    public List<CategoryItem> results = new ArrayList<>();
    public CategoryGridAdapter gridAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid_activity);
        initViews();
        startSearch();
    }


    /**
     * Rebuilds the grid from scratch on each call: results is replaced wholesale by the parsed
     * list and a new adapter is set.
     */
    public final void showResults(String response) {
        this.results.clear();
        ArrayList<HashMap> gridItems = new ArrayList<HashMap>();
        this.results = JsonUtils.parseCategories(response);
        for (int i = 0; i < results.size(); i++) {
            HashMap gridItem = new HashMap();
            // Cell i is built from results entry i, which keeps grid positions and results indexes
            // in step.
            gridItem.put("fenleizu", results.get(i).getBiaoti());
            gridItems.add(gridItem);
        }
        this.gridAdapter = new CategoryGridAdapter(this, gridItems);
        this.gridView.setAdapter(gridAdapter);
        this.loadingBar.setVisibility(View.GONE);
        this.gridView.setVisibility(View.VISIBLE);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including the first one right after onCreate, so searchController
        // must already have been built by initViews.
        this.searchController.refresh();
    }

    public final void startSearch() {
        // The stored "cur_search" value is "5" while this screen fetches and is changed to "3"
        // when a cell is opened.
        PreferenceStore.put("cur_search", "5");
        // The reply arrives through this callback, which hands it to handler instead of touching
        // views itself; the trailing arguments pass the category name, 0 and false.
        CategoryRequest.send(this, new CategoryRequest.Callback() {
            public void onResult(String result) {
                Message message = Message.obtain();
                message.what = 1;
                message.obj = result;
                handler.sendMessage(message);
            }
        }, "", "", categoryName, 0, false);
    }

    public final void initViews() {
        this.loadingBar = findViewById(R.id.SlOOoading);
        this.gridView = findViewById(R.id.gridview_grroup);
        this.searchEdit = findViewById(R.id.Sedityyy_search);
        this.searchButton = findViewById(R.id.search_bar);
        this.titleView = findViewById(R.id.mtitllle);
        Intent intent = getIntent();
        // Read before SearchController is built and before startSearch runs, both of which use it;
        // it is null when the extra is absent.
        this.categoryName = intent.getStringExtra("fenleeeitext");
        this.searchController = new SearchController(this, searchButton, searchEdit, titleView, categoryName);
        // One controller object serves both the button click and the keyboard editor action.
        this.searchButton.setOnClickListener(searchController);
        this.searchEdit.setOnEditorActionListener(searchController);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Sgridviewactivity.this, SAutolistactivity.class);
                // position indexes results directly, which holds because of the shared ordering set
                // up in showResults.
                intent.putExtra("fenlei",results.get(position).getBiaoti() );
                PreferenceStore.put("cur_search", "3");
                startActivity(intent);
            }

        });
    }

}
