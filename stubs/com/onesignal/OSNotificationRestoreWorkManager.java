// Stand-in for the push SDK's notification restorer.
package com.onesignal;

import android.content.Context;
import android.database.Cursor;

import org.json.JSONException;
import org.json.JSONObject;

public class OSNotificationRestoreWorkManager {

    public static final String[] a = new String[] { "android_notification_id", "full_data" };

    /** Posts each row's notification from its full_data under its android id, from startRow on. */
    public static void b(Context context, Cursor cursor, int startRow) throws JSONException {
        if (!cursor.moveToPosition(startRow)) return;
        do {
            r_2.post(context, cursor.getInt(0), new JSONObject(cursor.getString(1)), false);
        } while (cursor.moveToNext());
    }
}
