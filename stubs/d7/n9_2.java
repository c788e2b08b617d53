// Stand-in for the analytics SDK's flag supplier.
package d7;

public class n9_2 {

    public static final n9_2 u = new n9_2();

    /** The cache-expiry flag. */
    public i7.t2_2<Long> a() {
        return i7.v2_2.b_3;
    }
}
