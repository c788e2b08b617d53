// Stand-in for the push SDK's notification builder.
package com.onesignal;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;

import org.json.JSONObject;

public class r_2 {

    private static Context context;

    public static void q(Context context) {
        r_2.context = context;
    }

    /** Rebuilds the group's summary from the job's payload and posts it under the summary's id. */
    public static void e(e2_2 job, Object unused) {
        String group = job.c.optString("grp");
        try (Cursor cursor = t3_2.b(context).i("notification", new String[] { "android_notification_id" },
                "group_id = ? AND is_summary = 1", new String[] { group }, null)) {
            if (cursor.moveToFirst()) post(context, cursor.getInt(0), job.c, true);
        }
    }

    /**
     * Builds on a fixed default channel with a stock icon, using only title, alert and group,
     * unlike the push SDK, which builds from more of the payload.
     */
    static void post(Context context, int id, JSONObject payload, boolean summary) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("default", "Default", NotificationManager.IMPORTANCE_DEFAULT));
        Notification notification = new Notification.Builder(context, "default")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(payload.optString("title"))
                .setContentText(payload.optString("alert"))
                .setGroup(payload.optString("grp", null))
                .setGroupSummary(summary)
                .build();
        manager.notify(id, notification);
    }
}
