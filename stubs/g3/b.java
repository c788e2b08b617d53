// Stand-in for the app's name lookup helper.
package g3;

import java.util.Objects;

public final class b {

    /** to[i] where from[i] equals s, else null. */
    public static String D(String s, String[] from, String[] to) {
        for (int i = 0; i < from.length; i++) {
            if (Objects.equals(from[i], s)) return to[i];
        }
        return null;
    }
}
