/*
 * Supplies the text of R.string.privacy_policy for the base article detail screen to display.
 */
package valrivel.tingshuxiaoshuo;

import app.core.ArticleDetailActivity;

/**
 * The 隐私政策, a plain text screen opened from the privacy dialog's link.
 */
public class VaYinshiActivity extends ArticleDetailActivity {
    @Override
    public CharSequence text() {
        return getText(R.string.privacy_policy);
    }
}
