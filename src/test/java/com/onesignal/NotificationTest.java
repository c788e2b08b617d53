/*
 * Drives the group-summary logic against a real notification table and Robolectric's notification
 * manager: each test inserts rows for group g, calls a SupportUtils summary method, then checks
 * the summary row's flags and which notifications are posted under which ids. setUp resets
 * t3_2.shared before opening the database, and tearDown closes it. The last tests read in-app
 * message preview ids out of a payload's custom JSON string and check per-name event totals.
 */
package com.onesignal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.database.Cursor;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Notification group summaries, in-app message previews and events. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    private Application app;

    private t3_2 db;

    private NotificationManager manager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        t3_2.shared = null;
        db = t3_2.b(app);
        manager = app.getSystemService(NotificationManager.class);
    }

    @After
    public void tearDown() {
        db.close();
    }

    /**
     * Inserts one row of group g; created_time equals the android id, so higher ids count as
     * newer, and full_data carries the title, alert and group used to rebuild notifications.
     */
    private void row(int androidId, int summary, String title) {
        ContentValues values = new ContentValues();
        values.put("android_notification_id", androidId);
        values.put("group_id", "g");
        values.put("is_summary", summary);
        values.put("created_time", androidId);
        values.put("full_data", "{\"title\":\"" + title + "\",\"alert\":\"hi\",\"grp\":\"g\"}");
        db.getWritableDatabase().insert("notification", null, values);
    }

    private int flag(String column) {
        // Reads a column of the first summary row; the tests insert exactly one.
        try (Cursor c = db.getReadableDatabase().rawQuery("SELECT " + column + " FROM notification WHERE is_summary = 1", null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    private String title(int id) {
        // getNotification gives null when nothing is posted under the id, so this throws for a
        // missing notification.
        return shadowOf(manager).getNotification(id).extras.getString(Notification.EXTRA_TITLE);
    }

    @Test
    public void noChildLeftCancelsSummaryAndFlagsIt() {
        row(100, 1, "summary");
        // Posts something under the summary's id so that its cancellation can be seen.
        manager.notify(100, new Notification());
        // Passing true marks the summary dismissed; the next test shows that false marks it opened
        // instead.
        Cursor cursor = SupportUtils.adjustSummaryNotification(app, db, "g", true);
        assertTrue(cursor.isClosed());
        assertNull(shadowOf(manager).getNotification(100));
        assertEquals(1, flag("dismissed"));
        assertEquals(0, flag("opened"));
    }

    @Test
    public void refreshFlagsOpenedWhenNotDismissed() {
        row(100, 1, "summary");
        // Nothing is posted under 100 here; only the table flags are checked.
        SupportUtils.refreshSummaryNotification(app, db, "g", false);
        assertEquals(1, flag("opened"));
        assertEquals(0, flag("dismissed"));
    }

    @Test
    public void oneChildLeftIsPostedAgain() {
        row(100, 1, "summary");
        row(101, 0, "only");
        // With one child left, that child is expected to be posted again under its own id with its
        // own title.
        SupportUtils.adjustSummaryNotification(app, db, "g", true);
        assertEquals("only", title(101));
    }

    @Test
    public void moreChildrenRebuildSummaryFromNewest() {
        row(100, 1, "summary");
        row(101, 0, "older");
        row(102, 0, "newer");
        // With two children the summary id 100 is posted again with the newest child's payload,
        // created_time 102, and no child is posted under its own id.
        SupportUtils.adjustSummaryNotification(app, db, "g", true);
        assertEquals("newer", title(100));
        assertNull(shadowOf(manager).getNotification(101));
    }

    @Test
    public void summaryIdOnlyForGroupWithSummary() {
        // A child row alone gives null; only an is_summary row of the group yields an id.
        row(101, 0, "child");
        assertNull(SupportUtils.findSummaryNotificationId(db, "g"));
        row(100, 1, "summary");
        assertEquals(Integer.valueOf(100), SupportUtils.findSummaryNotificationId(db, "g"));
    }

    @Test
    public void inAppPreviewShownOnlyWithPreviewId() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // custom holds a JSON string, not an object, and the preview id sits at
        // a.os_in_app_message_preview_id.
        JSONObject preview = new JSONObject().put("custom", "{\"a\":{\"os_in_app_message_preview_id\":\"p1\"}}");
        assertTrue(SupportUtils.showInAppMessagePreview(activity, preview));
        assertEquals("p1", g3_2.s().previewId);
        // The payload is also recorded as opened, as the first element of the array passed on.
        assertEquals(preview, g3_2.opened.get(0));
        // A missing id under a, a missing a, or no custom key at all give false or null rather
        // than throwing.
        assertFalse(SupportUtils.showInAppMessagePreview(activity, new JSONObject().put("custom", "{\"a\":{}}")));
        assertNull(SupportUtils.getInAppPreviewId(new JSONObject().put("custom", "{}")));
        assertNull(SupportUtils.getInAppPreviewId(new JSONObject()));
    }

    @Test
    public void recordEventAddsUpPerName() {
        SupportUtils utils = new SupportUtils();
        // Counts add up per name: 2 + 3 gives 5 for cart, while buy keeps its own total of 1.
        utils.recordEvent("cart", 2);
        utils.recordEvent("cart", 3);
        utils.recordEvent("buy", 1);
        assertEquals(Integer.valueOf(5), v3_2.a.totals.get("cart"));
        assertEquals(Integer.valueOf(1), v3_2.a.totals.get("buy"));
    }
}
