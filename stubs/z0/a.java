// Stand-in for the app's local broadcast manager; hands on to Android's own broadcasts.
package z0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public class a {

    private final Context context;

    private a(Context context) {
        this.context = context;
    }

    public static a a(Context context) {
        return new a(context.getApplicationContext());
    }

    public void b(BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
