// Stand-in for Firebase's component factory.
package r9;

public interface e_2 {
    Object g(c_2 container);
}
