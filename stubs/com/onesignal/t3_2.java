// Stand-in for the push SDK's notification database, over SQLite.
package com.onesignal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class t3_2 extends SQLiteOpenHelper implements s3_2 {

    static t3_2 shared;

    private t3_2(Context context) {
        super(context, "notifications.db", null, 1);
    }

    public static synchronized t3_2 b(Context context) {
        if (shared == null) shared = new t3_2(context.getApplicationContext());
        return shared;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE notification (_id INTEGER PRIMARY KEY, android_notification_id INTEGER,"
                + " group_id TEXT, is_summary INTEGER DEFAULT 0, opened INTEGER DEFAULT 0,"
                + " dismissed INTEGER DEFAULT 0, created_time TIMESTAMP, full_data TEXT)");
    }

    /**
     * Does nothing in this stub, unlike the push SDK's helper, which migrates its tables when the
     * database version rises.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Cursor i(String table, String[] columns, String selection, String[] args, String orderBy) {
        return getReadableDatabase().query(table, columns, selection, args, null, null, orderBy);
    }

    public int s(String table, ContentValues values, String where, String[] args) {
        return getWritableDatabase().update(table, values, where, args);
    }
}
