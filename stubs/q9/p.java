// Stand-in for Firebase Auth's reCAPTCHA flow state.
package q9;

import android.content.BroadcastReceiver;

public class p {

    public static p c;

    /** True while a flow runs. */
    public boolean a_4;

    public BroadcastReceiver b;
}
