/*
 * Builds its view in code, a padded TextView inside a ScrollView so that long text scrolls.
 * Subclasses change only what text() returns.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Plain text screen; this one shows an article's title and text.
 */
public class ArticleDetailActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        text.setText(text());
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }

    /** What the screen shows. */
    public CharSequence text() {
        // Shows the title, a blank line, then the body. A missing extra shows as the word "null".
        return getIntent().getStringExtra("biaoti") + "\n\n" + getIntent().getStringExtra("zuowen");
    }
}
