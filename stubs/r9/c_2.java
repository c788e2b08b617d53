// Stand-in for Firebase's component container, handed in by the caller.
package r9;

public interface c_2 {
    /** The component of that class. */
    Object a(Class<?> type);
}
