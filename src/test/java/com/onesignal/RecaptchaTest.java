/*
 * Tests three paths of getRecaptchaToken, plus the auth factory and a measurement flag. With app
 * verification off there is no token. The browser reCAPTCHA flow completes its task from a
 * broadcast token, and the token is reused. After attestation fails, the code falls back to that
 * flow. setUp builds an auth object over an app named shop with API key key-1 and clears static
 * fields between tests. Results arrive through the main looper, so the helpers idle it before
 * reading a task or a started activity.
 */
package com.onesignal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.RecaptchaActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** App verification tokens, the auth factory and the measurement flag. */
@RunWith(RobolectricTestRunner.class)
public class RecaptchaTest {

    private Application app;

    private Activity activity;

    private FirebaseAuth auth;

    private final SupportUtils utils = new SupportUtils();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The app name and API key given here are checked again as intent extras in the
        // browser-flow test.
        auth = new FirebaseAuth(new h9.d(app, "shop", new h9.d.Options("key-1")));
        q9.p.c = null;
        q9.c0_2.c.a.b = null;
        q9.c0_2.c.a.c = 0;
    }

    private static q9.d0_2 result(n7.i_2 task) {
        // Idles the main looper so queued callbacks run before the task is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(task.n()), task.s());
        return (q9.d0_2) task.o();
    }

    private Intent startedRecaptcha() {
        // Idles first so any queued activity start has run before the next started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecaptchaActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void verificationOffGivesNoToken() {
        // Turning verification off in the app's options gives a token with both fields null.
        auth.a.c.appVerificationDisabled = true;
        q9.d0_2 token = result(utils.getRecaptchaToken(auth, "n", activity, true));
        assertNull(token.attestationToken);
        assertNull(token.recaptchaToken);
    }

    @Test
    public void browserFlowTokenCompletesTaskAndIsReused() {
        auth.tenantId = "tenant-1";
        n7.i_2 task = utils.getRecaptchaToken(auth, null, activity, false);
        Intent intent = startedRecaptcha();
        // The intent carries the API key, the tenant, the app name and some client version, and
        // the task stays pending until a token arrives.
        assertEquals("key-1", intent.getStringExtra("com.google.firebase.auth.KEY_API_KEY"));
        assertEquals("tenant-1", intent.getStringExtra("com.google.firebase.auth.KEY_TENANT_ID"));
        assertEquals("shop", intent.getStringExtra("com.google.firebase.auth.internal.FIREBASE_APP_NAME"));
        assertNotNull(intent.getStringExtra("com.google.firebase.auth.internal.CLIENT_VERSION"));
        assertFalse(task.s());

        // A broadcast kept to this package imitates the page's reply and carries the token under
        // q9.o_2.EXTRA_TOKEN.
        app.sendBroadcast(new Intent("com.google.firebase.auth.ACTION_RECEIVE_FIREBASE_AUTH_INTENT")
                .setPackage(app.getPackageName()).putExtra(q9.o_2.EXTRA_TOKEN, "tok"));
        assertEquals("tok", result(task).recaptchaToken);

        // A second request gets the same token without starting the page again.
        assertEquals("tok", result(utils.getRecaptchaToken(auth, null, activity, false)).recaptchaToken);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void failedAttestationFallsBackToFlowAndSecondFlowIsRefused() {
        // The test expects attestation to fail and log under tag n0, and the browser flow to start
        // with no tenant extra, since tenantId is unset.
        n7.i_2 first = utils.getRecaptchaToken(auth, "nonce", activity, true);
        assertNull(startedRecaptcha().getStringExtra("com.google.firebase.auth.KEY_TENANT_ID"));
        assertFalse(first.s());
        assertTrue(ShadowLog.getLogsForTag("n0").stream().anyMatch(log -> log.msg.startsWith("Attestation failed")));

        // While that flow is still open, a second request fails, with a message that contains
        // 17057.
        n7.i_2 second = utils.getRecaptchaToken(auth, "nonce", activity, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(second.s());
        assertTrue(second.n().getMessage().contains("17057"));
    }

    @Test
    public void factoryMakesAuthOnContainersApp() {
        // The container answers only for the app type, so the auth that is made wraps that same
        // app object.
        FirebaseAuth made = (FirebaseAuth) utils.g(type -> type == h9.d.class ? auth.a : null);
        assertSame(auth.a, made.a);
    }

    @Test
    public void measurementFlagGivesCacheExpiry() {
        assertEquals(i7.v2_2.b_3.a(), utils.a());
    }
}
