// Stand-in for Play services' call-to-task bridge.
package j6;

public final class q {

    /** A task that fails with the call's status, or succeeds with its converted result. */
    public static n7.i_2 a(e7.j call, j7.d converter) {
        // Chooses success by whether a result is set, not by the status, unlike Play services,
        // which succeeds only on a success status.
        if (call.result != null) return n7.l_2.e(converter.a(call.result));
        return n7.l_2.d(a7.id_2.a(call.status));
    }
}
