// Stand-in for FirebaseApp.
package h9;

import android.content.Context;

public class d {

    public final Context a;

    public final String b_3;

    public final Options c;

    public d(Context context, String name, Options options) {
        a = context;
        b_3 = name;
        c = options;
    }

    /** Checks that the app is usable. */
    public void a() {
        // Only a null context fails this check; FirebaseApp's own check throws once the app has
        // been deleted.
        if (a == null) throw new IllegalStateException("Firebase app " + b_3 + " has no context");
    }

    public static final class Options {

        public final String a;

        public boolean appVerificationDisabled;

        public Options(String apiKey) {
            a = apiKey;
        }
    }
}
