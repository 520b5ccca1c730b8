/*
 * Reads the trimmed text of the box when the button is clicked or the keyboard's search action
 * fires. It then either warns that the text is empty or starts SAutolistactivity with the text
 * under "neirong". The constructor attaches no listeners, so the caller must set this object as
 * the button's click listener and the box's editor-action listener. refresh resets the title and
 * empties the box.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import valrivel.tingshuxiaoshuo.R;
import valrivel.tingshuxiaoshuo.SAutolistactivity;

/**
 * Search box of the category grid: the button or the keyboard's search key opens the article
 * list for the text typed.
 */
public class SearchController implements View.OnClickListener, TextView.OnEditorActionListener {
    private final Activity activity;
    private final EditText searchEdit;
    private final TextView titleView;
    /**
     * The title that refresh shows, fixed at construction.
     */
    private final String categoryName;

    public SearchController(Activity activity, ImageView searchButton, EditText searchEdit, TextView titleView, String categoryName) {
        this.activity = activity;
        this.searchEdit = searchEdit;
        this.titleView = titleView;
        this.categoryName = categoryName;
    }

    /** Shows the category as the title and empties the box. */
    public void refresh() {
        titleView.setText(categoryName);
        searchEdit.setText("");
    }

    @Override
    public void onClick(View view) {
        search();
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the search action is handled. Returning true marks it consumed; returning false
        // leaves other actions, such as done or next, to their default behaviour.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
            return true;
        }
        return false;
    }

    private void search() {
        // Trimming means a box holding only spaces counts as empty and shows the toast instead of
        // searching.
        String text = searchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(activity, R.string.app_search_input_empty, Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(activity, SAutolistactivity.class);
            intent.putExtra("neirong", text);
            activity.startActivity(intent);
        }
    }
}
