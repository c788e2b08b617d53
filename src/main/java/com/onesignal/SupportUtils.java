/*
 * Gathers unrelated helpers behind one class: XOR-masking of okio buffer bytes, request parameter
 * maps built from the stored brand, market, user and device id, Fuel GET/POST shortcuts, and
 * upkeep of grouped notification summaries. It also holds a Firebase Auth reCAPTCHA token flow,
 * stack-trace collapsing, websocket close-code checks, UTF-8 validation, zigzag decoding, text
 * bolding and several one-method interface implementations. refreshSummaryNotification wraps
 * adjustSummaryNotification, which relies on findSummaryNotificationId to learn whether a summary
 * is still shown. getRecaptchaToken falls through to startRecaptchaFlow when no attestation client
 * is made. Shared mutable state is the static webSocket, replaced by connectOrderSocket, and the
 * device id cached in xc.b.u by buildRequestParams.
 */
package com.onesignal;

import a7.i8_2;
import a7.id_2;
import a7.v6_2;
import a7.ye_2;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthRegistrar;
import com.google.firebase.auth.internal.RecaptchaActivity;
import com.mercadapp.core.model.Market;
import com.mercadapp.core.model.UserProfile;
import com.mercadapp.core.model.brand.Brand;

import d7.n9_2;
import d7.v8_2;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import mercadapp.fgl.com.barataopalhoca.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class implements many single-method interfaces, so a single instance can be handed to any of
 * those callbacks; the overriding methods at the end each answer one of them.
 */
public class SupportUtils implements com.github.kittinunf.fuel.core.Deserializable, n7.a, fa.b, i7.s2_2, r9.e_2, rb.n_2, a9.m_2, q2.d, u9.a, pa.a {

    /**
     * Holds the most recent order socket; connectOrderSocket closes the previous one with code
     * 1000 before storing a new one here.
     */
    public static okhttp3.WebSocket webSocket;

    public static yd.t4_2 listener;

    /**
     * The class has no instance fields, so these shared instances differ only by identity.
     */
    public static final SupportUtils defaultInstance = new SupportUtils();

    public static final SupportUtils sharedInstance = new SupportUtils();

    /**
     * This array and reservedParamNames have the same length (33) and line up by index, e.g.
     * "error" and "_err" both sit at position 18; toLegacyName and fromLegacyName pass the two
     * arrays to g3.b.D in opposite orders.
     */
    public static final String[] reservedEventNames = new String[] { "ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward", "adunit_exposure", "app_background", "app_clear_data", "app_exception", "app_remove", "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew", "app_upgrade", "app_update", "ga_campaign", "error", "first_open", "first_visit", "in_app_purchase", "notification_dismiss", "notification_foreground", "notification_open", "notification_receive", "os_update", "session_start", "session_start_with_rollout", "user_engagement", "ad_impression", "screen_view", "ga_extra_parameter", "firebase_campaign" };

    public static final String[] adImpressionEvents = new String[] { "ad_impression" };

    public static final String[] reservedParamNames = new String[] { "_aa", "_ac", "_xa", "_aq", "_ar", "_xu", "_ab", "_cd", "_ae", "_ui", "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew", "_ug", "_au", "_cmp", "_err", "_f", "_v", "_iap", "_nd", "_nf", "_no", "_nr", "_ou", "_s", "_ssr", "_e", "_ai", "_vs", "_ep", "_cmp" };

    public static final String[] ecommerceEventNames = new String[] { "purchase", "refund", "add_payment_info", "add_shipping_info", "add_to_cart", "add_to_wishlist", "begin_checkout", "remove_from_cart", "select_item", "select_promotion", "view_cart", "view_item", "view_item_list", "view_promotion", "ecommerce_purchase", "purchase_refund", "set_checkout_option", "checkout_progress", "select_content", "view_search_results" };

    public static final int[] drawableAttrs = new int[] { android.R.attr.dither, android.R.attr.visible, android.R.attr.variablePadding, android.R.attr.constantSize, android.R.attr.enterFadeDuration, android.R.attr.exitFadeDuration };

    public static final int[] idDrawableAttrs = new int[] { android.R.attr.id, android.R.attr.drawable };

    public static final int[] fromToAttrs = new int[] { android.R.attr.drawable, android.R.attr.toId, android.R.attr.fromId, android.R.attr.reversible };

    public static final int[] spacingAttrs = new int[] { R.attr.spacingProportion };

    public static final int[] ratingBarAttrs = new int[] { R.attr.rcBackgroundColor, R.attr.rcBackgroundPadding, R.attr.rcMax, R.attr.rcProgress, R.attr.rcProgressColor, R.attr.rcRadius, R.attr.rcReverse, R.attr.rcSecondaryProgress, R.attr.rcSecondaryProgressColor };

    public static final int[] textViewAttrs = new int[] { android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.gravity, android.R.attr.padding, android.R.attr.layout_margin, android.R.attr.maxWidth, android.R.attr.minWidth, android.R.attr.minHeight, android.R.attr.text, android.R.attr.drawableTop, android.R.attr.drawableBottom, android.R.attr.drawablePadding, android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier, android.R.attr.drawableStart, android.R.attr.drawableEnd, android.R.attr.fontFamily, R.attr.arrowDrawable, R.attr.arrowEnabled, R.attr.arrowHeight, R.attr.arrowWidth, R.attr.backgroundColor, R.attr.backgroundTint, R.attr.cancelable, R.attr.cornerRadius, R.attr.dismissOnClick, R.attr.margin, R.attr.textAppearance };

    public static final SupportUtils fallbackInstance = new SupportUtils();

    public static final SupportUtils cachedInstance = new SupportUtils();

    public static final f3.b bufferPool = new f3.b(3);

    public static final v8.q0_2 EXECUTOR = new v8.q0_2(0);

    public static final SupportUtils commonInstance = new SupportUtils();

    public static final SupportUtils globalInstance = new SupportUtils();

    public SupportUtils() {
    }

    /**
     * The argument is not read, so this builds the same stateless object as the no-argument
     * constructor.
     */
    public SupportUtils(v6_2 v6_) {
    }

    /**
     * XORs the bytes the cursor walks with key, cycling through key so the n-th byte processed
     * uses key[n % key.length], with the key position carried across segments. The cursor must
     * already be positioned on a segment; the method processes it, then seeks to the next one
     * until seek returns -1.
     */
    public static final void xorInPlace(okio.Buffer.UnsafeCursor cursor, byte[] key) {
        Intrinsics.checkNotNullExpressionValue(cursor, "cursor");
        Intrinsics.checkNotNullExpressionValue(key, "key");
        int keyLength = key.length;
        int keyIndex = 0;
        while (true) {
            // Data, start and end are re-read on each pass because every seek moves the cursor to
            // a different segment.
            byte[] byteArray = cursor.data;
            int writeIndex = cursor.start;
            int endIndex = cursor.end;
            if (byteArray != null) {
                while (writeIndex < endIndex) {
                    // keyIndex is reduced modulo the key length before use; with a 4-byte key, the
                    // seventh byte processed uses key[2] because 6 % 4 = 2. An empty key makes
                    // this modulo throw ArithmeticException once there is a byte to process.
                    int index = keyIndex % keyLength;
                    byteArray[writeIndex] ^= key[index];
                    writeIndex++;
                    keyIndex = index + 1;
                }
            }

            // An offset of -1 seeks to 0. Otherwise the seek skips the end - start bytes just processed,
            // e.g. from offset 0 with start=0 and end=8192 it moves to 8192.
            long sourceIndex = cursor.offset;
            okio.Buffer buffer = cursor.buffer;
            // A cursor with no attached buffer leaves the loop and reaches the null-pointer throw
            // at the end.
            if (buffer == null) {
                break;
            }
            // A cursor already sitting at the buffer's end has no segment to continue from, so
            // this is reported as an error instead of looping.
            if (sourceIndex == buffer.size()) {
                throw new IllegalStateException("no more bytes");
            }
            // Move on to the next segment; -1 means the end was reached
            if (cursor.seek(sourceIndex == -1L ? 0L : sourceIndex + (cursor.end - cursor.start)) == -1) {
                return;
            }
        }
        // Reached only through the break taken when the cursor has no buffer.
        Intrinsics.throwJavaNpe();
        throw null;
    }

    /**
     * Builds the mutable map of request parameters: apiKey, secretKey, deviceId, source "app" and
     * salesChannel, each falling back to "" when its brand, market or stored value is missing. A
     * nested "user" map holding only the id is added when a user id is set.
     */
    public static final Map buildRequestParams() {
        Brand activeBrand = wd.y0_2.b.c();
        String apiKey;
        if (activeBrand == null || (apiKey = activeBrand.getImpulseApiKey()) == null) {
            apiKey = "";
        }
        Brand secretBrand = wd.y0_2.b.c();
        String secretKey;
        if (secretBrand == null || (secretKey = secretBrand.getImpulseSecretKey()) == null) {
            secretKey = "";
        }

        Market activeMarket = wd.y0_2.b.e();
        String salesChannel;
        if (activeMarket == null || (salesChannel = activeMarket.getId()) == null) {
            salesChannel = "";
        }
        UserProfile user = UserProfile.Companion.c();

        // Load the stored device id, creating and saving one on first use
        xc.b.a deviceStore = xc.b.t;
        // xc.b.u caches the device id for the process: while it is null the stored value is read,
        // and when that is empty a random UUID is created and saved under the same key so later
        // runs reuse it.
        if (xc.b.u == null) {
            xc.b.u = deviceStore.c().c("UNIQUE_DEVICE_ID");
            if (xc.b.u.length() == 0) {
                xc.b.u = UUID.randomUUID().toString();
                deviceStore.c().f("UNIQUE_DEVICE_ID", xc.b.u);
            }
        }
        String storedDeviceId = xc.b.u;
        String deviceId = storedDeviceId != null ? storedDeviceId : "";

        Map params = kotlin.collections.MapsKt.mutableMapOf(new kotlin.Pair[] { new kotlin.Pair<>("apiKey", apiKey), new kotlin.Pair<>("secretKey", secretKey), new kotlin.Pair<>("deviceId", deviceId), new kotlin.Pair<>("source", "app"), new kotlin.Pair<>("salesChannel", salesChannel) });
        // The id goes through String.valueOf, so a numeric id 42 is sent as "42" under user.id.
        if(user.getId() != null) {
            params.put("user", kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("id", String.valueOf(user.getId()))));
        }
        return params;
    }

    /**
     * A null path fails the Intrinsics check before any request is built; the header list is
     * passed to Fuel unchanged.
     */
    public static final com.github.kittinunf.fuel.core.Request httpGet(String path, List headers) {
        Intrinsics.checkNotNullParameter(path, "$this$httpGet");
        return com.github.kittinunf.fuel.Fuel.INSTANCE.request(com.github.kittinunf.fuel.core.Method.GET, path, headers);
    }

    public static final com.github.kittinunf.fuel.core.Request httpPost(String path, List headers) {
        Intrinsics.checkNotNullParameter(path, "$this$httpPost");
        return com.github.kittinunf.fuel.Fuel.INSTANCE.request(com.github.kittinunf.fuel.core.Method.POST, path, headers);
    }

    /**
     * Brings a notification group's summary in line with its remaining visible children, chosen by
     * the count of unopened, undismissed non-summary rows. Zero cancels the summary and flags it
     * in the database, one hands the remaining child to the restore code, and more rebuilds the
     * summary from the newest child. On every normal return the cursor handed back has already
     * been closed.
     */
    public static Cursor adjustSummaryNotification(Context context, s3_2 db, String groupId, boolean dismissed) {
        t3_2 dbHelper = (t3_2) db;
        // Ordered by _id descending, so moveToFirst in the default branch reads the most recently
        // inserted child.
        Cursor sumCursor = dbHelper.i(
                "notification",
                new String[] { "android_notification_id", "created_time", "full_data" },
                "group_id = ? AND dismissed = 0 AND opened = 0 AND is_summary = 0",
                new String[] { groupId },
                "_id DESC");

        // Editted Summary Cursor return a cursor that the developer should close
        switch (sumCursor.getCount()) {
            case 0:
                sumCursor.close();

                // Makes sure the summary notification is dismissed if there are no active
                // notifications
                Integer androidNotificationId = findSummaryNotificationId(dbHelper, groupId);
                if (androidNotificationId == null)
                    return sumCursor;
                NotificationManager notificationManager = (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancel(androidNotificationId);

                ContentValues values = new ContentValues();
                // The summary row gets the same flag as the change that triggered this call:
                // dismissed when dismissed is true, otherwise opened. Either flag removes it from
                // the is_summary = 1 query in findSummaryNotificationId, so a later call will not
                // find it again.
                values.put(dismissed ? "dismissed" : "opened", 1);

                dbHelper.s(
                        "notification",
                        values,
                        "android_notification_id = " + androidNotificationId,
                        null);

                break;
            case 1:
                sumCursor.close();
                // Only one child is left, so it is restored as a regular notification
                if (findSummaryNotificationId(dbHelper, groupId) == null)
                    return sumCursor;

                // A helper from t3_2.b(context) is queried with OSNotificationRestoreWorkManager.a
                // as the column list, so the cursor has the columns that
                // OSNotificationRestoreWorkManager.b is given.
                t3_2 restoreDb = t3_2.b(context);
                Cursor restoreCursor = null;
                try {
                    restoreCursor = restoreDb.i(
                            "notification",
                            OSNotificationRestoreWorkManager.a,
                            "group_id = ? AND dismissed = 0 AND opened = 0 AND is_summary = 0",
                            new String[] { groupId },
                            null);
                    OSNotificationRestoreWorkManager.b(context, restoreCursor, 0);
                } catch (Throwable t) {
                    // Failures are logged at level 3 and swallowed; the finally block still closes
                    // the cursor if it is open.
                    g3_2.a(3, "Error restoring notification records! ", t);
                } finally {
                    if (restoreCursor != null && !restoreCursor.isClosed()) {
                        restoreCursor.close();
                    }
                }

                break;
            default: // Cursor has more than one row
                try {
                    // Time and payload are read before closing the cursor, so the summary lookup
                    // afterwards does not depend on it.
                    sumCursor.moveToFirst();
                    Long time = sumCursor.getLong(sumCursor.getColumnIndex("created_time"));
                    String jsonStr = sumCursor.getString(sumCursor.getColumnIndex("full_data"));
                    sumCursor.close();
                    if (findSummaryNotificationId(dbHelper, groupId) == null) {
                        // Summary does not exist, no way to update it.
                        return sumCursor;
                    }

                    // The newest child's created_time and parsed full_data are placed in the e2_2
                    // object, which is then passed to r_2.q and r_2.e in that order.
                    e2_2 pushGenerationResult = new e2_2(context);
                    pushGenerationResult.d = true;
                    pushGenerationResult.f = time;
                    pushGenerationResult.c = new JSONObject(jsonStr);
                    r_2.q(pushGenerationResult.b);
                    r_2.e(pushGenerationResult, null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
        }
        return sumCursor;
    }

    /**
     * Returns a task for a reCAPTCHA result. When ye_2.b holds for the app it completes at once
     * with an empty q9.d0_2. Otherwise a recent successful result is reused; a failed one is
     * logged and the flow continues. With attestApp true an attestation call is made first and its
     * listeners carry on from there; without it startRecaptchaFlow runs directly.
     */
    public n7.i_2 getRecaptchaToken(FirebaseAuth auth, String nonce, Activity activity, boolean attestApp) {
        com.google.android.gms.common.api.b attestationClient;
        if (attestApp) {
            h9.d app = auth.a;
            app.a();
            Context appContext = app.a;
            attestationClient = new j7.f(appContext);
        } else {
            attestationClient = null;
        }
        q9.c0_2 verifier = q9.c0_2.c;
        if (!ye_2.b(auth.a)) {
            n7.j taskSource = new n7.j<>();

            // A reCAPTCHA result younger than one hour is reused
            q9.v_2 cache = verifier.a;
            n7.v_2 previousTask;
            // The elapsed time since cache.c is compared with one hour (3,600,000 ms): a result
            // set 59 minutes ago is reused, one set 61 minutes ago is ignored.
            if (System.currentTimeMillis() - cache.c < DateUtils.HOUR_IN_MILLIS) {
                previousTask = cache.b;
            } else {
                previousTask = null;
            }
            if (previousTask != null) {
                if (previousTask.s()) {
                    // A successful cached task is returned as a completed task wrapping its string
                    // result, so no new flow starts.
                    return n7.l_2.e(new q9.d0_2(null, (String) previousTask.o()));
                }
                Log.e("n0", "Error in previous reCAPTCHA flow: " + previousTask.n().getMessage());
                Log.e("n0", "Continuing with application verification as normal");
            }

            if (attestationClient != null) {
                h9.d app = auth.a;
                // A null nonce stays an empty array; the encoding exception cannot occur in
                // practice because UTF-8 support is required on every Java platform.
                byte[] nonceBytes = new byte[0];
                if (nonce != null) {
                    try {
                        nonceBytes = nonce.getBytes("UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        Log.e("n0", "Failed to getBytes with exception: " + e.getMessage());
                    }
                }

                app.a();
                String apiKey = app.c.a;
                h6.y0_2 apiClient = attestationClient.h;
                e7.j attestCall = new e7.j(apiClient, nonceBytes, apiKey);
                apiClient.v.b(0, attestCall);
                n7.i_2 attestTask = j6.q.a(attestCall, new j7.d());
                q9.s_2 successListener = new q9.s_2(this, taskSource, auth, verifier, activity);
                n7.v_2 attestResult = (n7.v_2) attestTask;
                // Success and failure listeners both receive taskSource, so whichever fires
                // completes the task that this method returns.
                attestResult.h(n7.k_2.a, successListener);
                attestResult.f(new r5.c_2(this, auth, verifier, activity, taskSource));
            } else {
                startRecaptchaFlow(auth, verifier, activity, taskSource);
            }

            // Callers get taskSource's task, which completes only when one of the listeners sets a
            // result.
            return taskSource.a;
        }
        return n7.l_2.e(new q9.d0_2(null, null));
    }

    /**
     * Starts RecaptchaActivity and ties its outcome to taskSource. The q9.p object, created on
     * first use, lets only one flow run at a time: the first caller registers a local broadcast
     * receiver for the auth-intent action and sets its flag. A caller that finds the flag set gets
     * a task already failed with status 17057.
     */
    public void startRecaptchaFlow(FirebaseAuth auth, q9.c0_2 verifier, Activity activity, n7.j taskSource) {
        h9.d app = auth.a;
        app.a();
        verifier.c(app.a, auth);
        Objects.requireNonNull(activity, "null reference");
        n7.j recaptchaSource = new n7.j<>();
        if (q9.p.c == null) {
            q9.p.c = new q9.p();
        }

        q9.p flowState = q9.p.c;
        boolean started;
        if (!flowState.a_4) {
            q9.o_2 receiver = (q9.o_2) (flowState.b = new q9.o_2(activity, recaptchaSource));
            // The receiver is registered before the activity is started, so a result broadcast
            // cannot arrive before anyone is listening.
            z0.a.a(activity).b(receiver, new IntentFilter("com.google.firebase.auth.ACTION_RECEIVE_FIREBASE_AUTH_INTENT"));
            started = true;
            flowState.a_4 = true;
        } else {
            started = false;
        }

        n7.i_2 recaptchaTask;
        if (!started) {
            recaptchaTask = n7.l_2.d(id_2.a(new Status(17057, "reCAPTCHA flow already in progress")));
        } else {
            Intent intent = new Intent("com.google.firebase.auth.internal.ACTION_SHOW_RECAPTCHA");
            intent.setClass(activity, RecaptchaActivity.class);
            // setPackage keeps the intent inside this app's package.
            intent.setPackage(activity.getPackageName());
            h9.d keyApp = auth.a;
            keyApp.a();
            intent.putExtra("com.google.firebase.auth.KEY_API_KEY", keyApp.c.a);
            if (!TextUtils.isEmpty(auth.c())) {
                intent.putExtra("com.google.firebase.auth.KEY_TENANT_ID", auth.c());
            }

            intent.putExtra("com.google.firebase.auth.internal.CLIENT_VERSION", i8_2.b().c());
            h9.d nameApp = auth.a;
            nameApp.a();
            intent.putExtra("com.google.firebase.auth.internal.FIREBASE_APP_NAME", nameApp.b_3);
            activity.startActivity(intent);
            recaptchaTask = recaptchaSource.a;
        }

        // Both outcomes of the reCAPTCHA task, whether from the activity or the already-failed
        // task, are forwarded to taskSource.
        q9.d completionListener = new q9.d(taskSource);
        n7.v_2 recaptchaResult = (n7.v_2) recaptchaTask;
        recaptchaResult.h(n7.k_2.a, completionListener);
        recaptchaResult.f(new androidx.lifecycle.q(taskSource));
    }

    @Override
    public Object a() {
        return n9_2.u.a().a();
    }

    /**
     * Collapses repeated cycles of frames, as produced by deep recursion. A frame seen before at
     * index s and again at i suggests a cycle of length d = i - s; it counts only if the d frames
     * from i equal the d frames from s. Each matched repeat is copied while sameFrameCount is
     * below 10, so at most ten copies of a cycle survive; e.g. twelve identical frames X shrink to
     * ten.
     */
    @Override
    public StackTraceElement[] i(StackTraceElement[] stackTrace) {
        HashMap<StackTraceElement, Integer> indexOfSeen = new HashMap<>();
        StackTraceElement[] scratch = new StackTraceElement[stackTrace.length];

        int collapsedLength = 0;
        int sameFrameCount = 1;

        for (int i = 0; i < stackTrace.length; i++) {
            StackTraceElement stackTraceElement = stackTrace[i];

            boolean hasEqualSubtraces = false;
            Integer startIndex = indexOfSeen.get(stackTraceElement);
            if (startIndex != null) {
                // This frame has been seen before.

                int startElement = startIndex;
                int endElement = i;
                int distance = endElement - startElement;

                // The candidate repeat must fit inside the array; near the end a previously seen
                // frame is kept as an ordinary frame.
                if (endElement + distance <= stackTrace.length) {
                    hasEqualSubtraces = true;
                    for (int k = 0; k < distance; k++) {
                        if (!stackTrace[startElement + k].equals(stackTrace[endElement + k])) {
                            hasEqualSubtraces = false;
                            break;
                        }
                    }
                }
            }

            if (hasEqualSubtraces) {
                int numCollapsed = i - startIndex;
                if (sameFrameCount < 10) {
                    System.arraycopy(stackTrace, i, scratch, collapsedLength, numCollapsed);
                    collapsedLength += numCollapsed;
                    ++sameFrameCount;
                }
                // Storing the newest position makes the next comparison start from the latest copy
                // of the cycle.
                indexOfSeen.put(stackTraceElement, i);
                // Skips the rest of the matched cycle; together with the loop increment, i
                // advances by exactly the cycle length.
                i += numCollapsed - 1;

                continue;
            }
            scratch[collapsedLength++] = stackTrace[i];
            // A non-repeating frame resets the count, so a later cycle again gets up to ten
            // copies.
            sameFrameCount = 1;

            indexOfSeen.put(stackTraceElement, i);
        }

        // Truncate if required, otherwise return original array.
        if (collapsedLength < stackTrace.length) {
            StackTraceElement[] truncated = new StackTraceElement[collapsedLength];
            System.arraycopy(scratch, 0, truncated, 0, collapsedLength);
            return truncated;
        } else {
            // Returns the input array itself when nothing was dropped, e.g. for A,B,A,B,A,B,C,
            // where the two repeats stay under the limit.
            return stackTrace;
        }
    }

    @Override
    public void m(Bundle bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    /**
     * Alternates characters, starting with a: a must be as long as b or one character longer, e.g.
     * ("ace", "bd") gives "abcde". Any other length difference throws IllegalArgumentException.
     */
    public static String interleave(String a, String b) {
        StringBuilder stb = new StringBuilder();

        if (a.length() - b.length() < 0 || a.length() - b.length() > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }

        for (int i = 0; i < a.length(); i++) {
            stb.append(a.charAt(i));
            if (b.length() > i) {
                stb.append(b.charAt(i));
            }
        }

        return stb.toString();
    }

    @SuppressWarnings("ConstantConditions")
    public static final boolean showInAppMessagePreview(Activity activity, JSONObject payload) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        String previewId = getInAppPreviewId(payload);
        if (previewId != null) {
            g3_2.K(activity, new JSONArray().put(payload));
            g3_2.s().h(previewId);
            return true;
        } else {
            return false;
        }
    }

    public static void addTextChangedCallback(EditText text, kotlin.jvm.functions.Function1 callback) {
        text.addTextChangedListener(new k2.b(text, 0, callback));
    }

    public static void setViewTreeLifecycleOwner(View view, LifecycleOwner owner) {
        // Only this view gets the tag; children are not tagged.
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }

    public static void setViewTreeSavedStateRegistryOwner(View view, SavedStateRegistryOwner owner) {
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }

    /**
     * Opens a websocket for the stored LAST_PIX_ORDER_ID, appending that id to the socket path; a
     * value of zero or below means there is no order, and nothing happens. Any previous socket is
     * closed with normal-closure code 1000 first, so only the newest one stays in webSocket. Each
     * call builds a new OkHttpClient.
     */
    public static final void connectOrderSocket() {
        wd.x0_2 prefs = xc.b.t.c();
        if(prefs.b("LAST_PIX_ORDER_ID") <= 0) return;

        String url = "https://www.shop-backend.example/websockets/orders/" + prefs.b("LAST_PIX_ORDER_ID");

        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        builder.url(url);
        okhttp3.Request request = builder.build();

        okhttp3.WebSocket previousSocket = webSocket;
        if (previousSocket != null) previousSocket.close(1000, "Starting another");

        webSocket = new okhttp3.OkHttpClient().newWebSocket(request, new wd.s0_2());
    }

    /**
     * Runs adjustSummaryNotification with all failures logged and swallowed, then closes the
     * returned cursor if it is still open, so no cursor leaves this method.
     */
    public static void refreshSummaryNotification(Context context, s3_2 db, String groupId, boolean dismissed) {
        Cursor result;
        try {
            result = adjustSummaryNotification(context, db, groupId, dismissed);
        } catch (Throwable e) {
            g3_2.a(3, "Error running updateSummaryNotificationAfterChildRemoved!", e);
            return;
        }
        if (!result.isClosed()) {
            result.close();
        }
    }

    /**
     * A null message from closeCodeMessage means the code is allowed; any text becomes the
     * exception message.
     */
    public static final void validateCloseCode(int code) {
        String message = closeCodeMessage(code);
        if (message != null) throw new IllegalArgumentException(message);
    }

    /**
     * Same lookup as fromLegacyName with the two name arrays swapped.
     */
    public static String toLegacyName(String str) {
        return g3.b.D(str, reservedParamNames, reservedEventNames);
    }

    /**
     * Reverses zigzag encoding, where n >= 0 is stored as 2n and negative n as -2n-1: 3 gives 1 ^
     * -1 = -2, and 4 gives 2 ^ 0 = 2. The unsigned shift stops the top bit from spreading into the
     * result.
     */
    public static int zigzagDecodeInt(int input) {
        return input >>> 1 ^ -(input & 1);
    }

    public static String fromLegacyName(String str) {
        return g3.b.D(str, reservedEventNames, reservedParamNames);
    }

    /**
     * Long version of zigzagDecodeInt; e.g. 1 gives 0 ^ -1 = -1.
     */
    public static long zigzagDecodeLong(long input) {
        return input >>> 1 ^ -(input & 1L);
    }

    /**
     * Bolds each occurrence of substring. The search resumes at each match's end, so in "abab" both
     * "ab" are bolded; an empty substring still moves on by one character.
     */
    public static void boldSubstring(SpannableStringBuilder spannableStringBuilder, String originalString, String substring) {
        // Indices come from originalString, so the builder must hold that same text or the spans
        // land in the wrong place.
        int start = 0;
        while (start < originalString.length()) {
            int startIndex = originalString.indexOf(substring, start);
            int endIndex = startIndex + substring.length();

            if (startIndex == -1 || endIndex > originalString.length()) {
                break;
            }

            // INCLUSIVE_EXCLUSIVE makes text inserted at the start of a bold run bold, while text
            // inserted at its end is not.
            spannableStringBuilder.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );

            start = Math.max(endIndex, startIndex + 1);
        }
    }

    /**
     * Returns i unchanged so it can wrap an expression; 0 passes, and -1 throws with no message.
     */
    public static int requireNonNegative(int i) {
        if (i >= 0) {
            return i;
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * The message is turned into text only on failure, through String.valueOf, so a null message
     * gives the text "null".
     */
    public static Object requireNonNull(Object obj, Object message) {
        if (obj != null) {
            return obj;
        } else {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    /**
     * Checks a websocket close code: anything outside [1000, 5000), or inside the reserved bands
     * 1004–1006 and 1015–2999, yields an error text, and anything else gives null. E.g. 1000 and
     * 3000 give null, 1005 and 2000 are reserved, and 999 is out of range.
     */
    public static final String closeCodeMessage(int code) {
        if (code < 1000 || code >= 5000) {
            return "Code must be in range [1000,5000): " + code;
        } else if ((code < 1004 || code > 1006) && (code < 1015 || code > 2999)) {
            return null;
        } else {
            return "Code " + code + " is reserved and may not be used.";
        }
    }

    /**
     * Returns the Android id of the group's summary that is neither dismissed nor opened, or null
     * when there is none or the query fails, in which case the error is logged. With several
     * matches the first row returned is used, because the query sets no order.
     */
    public static Integer findSummaryNotificationId(s3_2 db, String groupId) {
        Cursor cursor = null;
        Integer id = null;

        try {
            t3_2 dbh = (t3_2) db;
            cursor = dbh.i(
                    "notification",
                    new String[] { "android_notification_id" },
                    "group_id = ? AND dismissed = 0 AND opened = 0 AND is_summary = 1",
                    new String[] { groupId },
                    null);

            if (!cursor.moveToFirst()) {
                cursor.close();
                return null;
            }
            id = cursor.getInt(cursor.getColumnIndex("android_notification_id"));
            cursor.close();
        } catch (Throwable t) {
            g3_2.a(3, "Error getting android notification id for summary notification group: " + groupId, t);
        } finally {
            // The isClosed check stops a cursor that was already closed above from being closed
            // again.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return id;
    }

    /**
     * Looks in the object from g0_2.b(payload) for a nested object under "a" and returns its
     * os_in_app_message_preview_id. A missing key at either level, a non-object under "a" or a
     * JSONException gives null.
     */
    public static final String getInAppPreviewId(JSONObject payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");

        try {
            JSONObject jsonObject = g0_2.b(payload);
            if (!jsonObject.has("a")) return null;

            JSONObject customJSON = jsonObject.optJSONObject("a");
            if(customJSON != null && customJSON.has("os_in_app_message_preview_id")) {
                return customJSON.optString("os_in_app_message_preview_id");
            }
        } catch (JSONException ignored) {}
        return null;
    }

    public static boolean isMediaContentUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    public void recordEvent(String name, int num) {
        v3_2.h(v3_2.a, name, num);
    }

    /**
     * Validates bytes[index, limit) as UTF-8 using signed byte values: -65 (0xBF) is the largest
     * continuation byte, and leads below -32 (0xE0) start two-byte forms, below -16 (0xF0)
     * three-byte forms, and the rest four-byte forms. A three- or four-byte form cut off by limit
     * is passed to v8_2.d and counts as valid only when that returns 0.
     */
    public boolean isValidUtf8(byte[] bytes, int index, int limit) {
        // Skip the leading ASCII run
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        while (index < limit) {
            int lead = bytes[index++];
            if (lead >= 0) {
                continue;
            }
            if (lead < -32) {
                // Two-byte sequence
                if (index >= limit) {
                    return false;
                }
                // -62 is 0xC2: leads 0xC0 and 0xC1 could only encode ASCII in two bytes, and stray
                // continuation bytes (-128 to -65) used as a lead also fail here.
                if (lead < -62 || bytes[index++] > -65) {
                    return false;
                }
            } else if (lead < -16) {
                // Three-byte sequence
                if (index >= limit - 1) {
                    return v8_2.d(bytes, index, limit) == 0;
                }
                byte second = bytes[index++];
                // Lead 0xE0 (-32) needs a second byte of at least 0xA0 (-96) to rule out overlong
                // forms; lead 0xED (-19) needs one below 0xA0, which excludes the surrogates
                // U+D800 to U+DFFF.
                if (second > -65
                        || (lead == -32 && second < -96)
                        || (lead == -19 && second >= -96)
                        || bytes[index++] > -65) {
                    return false;
                }
            } else {
                // Four-byte sequence
                if (index >= limit - 2) {
                    return v8_2.d(bytes, index, limit) == 0;
                }
                int second = bytes[index++];
                if (second > -65
                        || ((second + 112) + (lead << 28)) >> 30 != 0
                        || bytes[index++] > -65
                        || bytes[index++] > -65) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public long b() {
        // Wall-clock time, so values jump if the device clock is changed.
        return System.currentTimeMillis();
    }

    @Override
    public Object deserialize(com.github.kittinunf.fuel.core.Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Returns the response data as it is, with no decoding.
        return response.getData();
    }

    @Override
    public Object f(IBinder binder) {
        a9.k0_2 service;
        if (binder == null) {
            service = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
            // A same-process object that already implements a9.k0_2 is used directly; otherwise
            // a9.i0_2 wraps the binder. A null binder gives null.
            service = localInterface instanceof a9.k0_2 ? (a9.k0_2) localInterface : new a9.i0_2(binder);
        }
        return service;
    }

    @Override
    public Object g(r9.c_2 container) {
        return FirebaseAuthRegistrar._lambda$getComponents$0(container);
    }

    @Override
    public boolean h(Object data, File file, q2.h_2 options) {
        // data must be a ByteBuffer or the cast throws; a write IOException is logged at debug
        // level and reported as false instead of thrown.
        ByteBuffer byteBuffer = (ByteBuffer) data;
        boolean written;
        try {
            n3.a.b(byteBuffer, file);
            written = true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            written = false;
        }
        return written;
    }

    @Override
    public Object j(n7.i_2 task) throws IOException {
        if (task.s()) {
            return (Bundle) task.o();
        }

        if (Log.isLoggable("Rpc", Log.DEBUG)) {
            Log.d("Rpc", "Error making request: " + task.n());
        }

        throw new IOException("SERVICE_NOT_AVAILABLE", task.n());
    }

    @Override
    public Object o() {
        // Each call creates a new empty ArrayDeque, so callers never share one.
        return new ArrayDeque<>();
    }
}
