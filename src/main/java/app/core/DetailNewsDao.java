/*
 * Stores opened articles in one SQLite table. Its AUTOINCREMENT id records insert order and its
 * unique title column keeps one row per title, so query pages rows by descending id.
 */
package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.core.data.Article;

import java.util.ArrayList;
import java.util.List;

/**
 * The articles the user has opened, newest first; one row for each title.
 */
public class DetailNewsDao extends SQLiteOpenHelper {
    public DetailNewsDao(Context context) {
        // Version 1 of the database file. onCreate runs only when the file does not exist yet.
        super(context, "detail_news.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // UNIQUE on biaoti is what makes CONFLICT_REPLACE below delete the old row with that
        // title.
        db.execSQL("CREATE TABLE news (id INTEGER PRIMARY KEY AUTOINCREMENT, biaoti TEXT UNIQUE, fenlei TEXT, zishu TEXT, zuowen TEXT, nianji TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Keeps the article; an article of the same title is replaced and becomes the newest. */
    public void insert(Article article) {
        ContentValues values = new ContentValues();
        values.put("biaoti", article.getBiaoti());
        values.put("fenlei", article.getFenlei());
        values.put("zishu", article.getZishu());
        values.put("zuowen", article.getZuowen());
        values.put("nianji", article.getNianji());
        // REPLACE deletes the clashing row and inserts a new one, so the article gets a fresh,
        // higher id and sorts first in query.
        getWritableDatabase().insertWithOnConflict("news", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Up to limit articles, newest first, after skipping offset. */
    public List<Article> query(int offset, int limit) {
        List<Article> articles = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery(
                "SELECT biaoti, fenlei, zishu, zuowen, nianji FROM news ORDER BY id DESC LIMIT ? OFFSET ?",
                new String[]{String.valueOf(limit), String.valueOf(offset)})) {
            while (c.moveToNext()) {
                articles.add(new Article(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)));
            }
        }
        return articles;
    }
}
