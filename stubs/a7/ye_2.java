// Stand-in for Firebase Auth's app verification setting.
package a7;

public final class ye_2 {
    /** True when the app's options turn app verification off. */
    public static boolean b(h9.d app) {
        return app.c.appVerificationDisabled;
    }
}
