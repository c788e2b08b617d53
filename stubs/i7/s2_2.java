// Stand-in for the analytics SDK's flag value supplier.
package i7;

public interface s2_2 {
    Object a();
}
