/*
 * Keeps the running Application, recorded in onCreate, so the nested accessor can build preference
 * wrappers on it.
 */
package xc;

import android.app.Application;

/** The app's Application, named in the manifest. */
public class b extends Application {

    /** The device id, cached for the life of the process. */
    public static String u;

    public static final a t = new a();

    private static b running;

    @Override
    public void onCreate() {
        super.onCreate();
        running = this;
    }

    public static final class a {

        /** The preferences of the running application. */
        public wd.x0_2 c() {
            // Builds a fresh wrapper on each call, all over the same named file; before onCreate
            // running is still null, so this would throw.
            return new wd.x0_2(running);
        }
    }
}
