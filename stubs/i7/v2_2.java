// Stand-in for the analytics SDK's flags.
package i7;

public class v2_2 {
    public static final t2_2<Long> b_3 = new t2_2<>("cache_expiry_ms", 86400000L);
}
