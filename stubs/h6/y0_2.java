// Stand-in for Play services' API manager, which runs API calls.
package h6;

public class y0_2 {

    public final Calls v = new Calls();

    public static final class Calls {
        /**
         * Runs the call at once on the caller's thread and ignores priority, unlike Play services,
         * which hands API calls to its own handler thread.
         */
        public void b(int priority, e7.j call) {
            call.run();
        }
    }
}
