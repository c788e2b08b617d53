// Stand-in for the reCAPTCHA page, which broadcasts the token it gets (see the README).
package com.google.firebase.auth.internal;

import android.app.Activity;

/**
 * This empty activity neither loads the reCAPTCHA page nor broadcasts a token, unlike the Firebase
 * one; tests send the broadcast themselves.
 */
public class RecaptchaActivity extends Activity {
}
