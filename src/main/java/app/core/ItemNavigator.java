/*
 * Records the article first, then starts the text screen with only its title and text as extras.
 * Request code 1 is what the opener receives in onActivityResult.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

import app.core.data.Article;

/**
 * Opens an article: keeps it in DetailNewsDao and shows it for a result, so the list that opened
 * it reloads when the user comes back, and a list of kept articles lists it.
 */
public class ItemNavigator {
    public static void open(Activity activity, Article article) {
        new DetailNewsDao(activity).insert(article);
        Intent intent = new Intent(activity, ArticleDetailActivity.class);
        intent.putExtra("biaoti", article.getBiaoti());
        intent.putExtra("zuowen", article.getZuowen());
        activity.startActivityForResult(intent, 1);
    }
}
