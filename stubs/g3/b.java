// Stand-in for the app's null-check and name lookup helpers; the checks hand on to Kotlin's own.
package g3;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class b {

    public static void k(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void l(Object value, String name) {
        Intrinsics.checkNotNullExpressionValue(value, name);
    }

    public static void x() {
        Intrinsics.throwJavaNpe();
    }

    /** to[i] where from[i] equals s, else null. */
    public static String D(String s, String[] from, String[] to) {
        for (int i = 0; i < from.length; i++) {
            if (Objects.equals(from[i], s)) return to[i];
        }
        return null;
    }
}
