// Stand-in for Firebase Auth's receiver of the reCAPTCHA page's result.
package q9;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class o_2 extends BroadcastReceiver {

    public static final String EXTRA_TOKEN = "com.google.firebase.auth.internal.RECAPTCHA_TOKEN";

    public static final String EXTRA_ERROR = "com.google.firebase.auth.internal.ERROR";

    private final Activity activity;

    private final n7.j source;

    public o_2(Activity activity, n7.j source) {
        this.activity = activity;
        this.source = source;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String token = intent.getStringExtra(EXTRA_TOKEN);
        if (token != null) {
            source.setResult(token);
        } else {
            source.setException(new Exception(String.valueOf(intent.getStringExtra(EXTRA_ERROR))));
        }
        activity.getApplicationContext().unregisterReceiver(this);
        p.c.a_4 = false;
        c0_2.c.a.b = source.a;
        c0_2.c.a.c = System.currentTimeMillis();
    }
}
