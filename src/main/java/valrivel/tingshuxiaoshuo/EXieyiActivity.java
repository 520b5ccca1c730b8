/*
 * Supplies the text of R.string.user_agreement for the base article detail screen to display.
 */
package valrivel.tingshuxiaoshuo;

import app.core.ArticleDetailActivity;

/**
 * The 用户协议, a plain text screen opened from the privacy dialog's link.
 */
public class EXieyiActivity extends ArticleDetailActivity {
    @Override
    public CharSequence text() {
        return getText(R.string.user_agreement);
    }
}
