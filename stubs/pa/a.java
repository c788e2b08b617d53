// Stand-in for Firebase's collection factory.
package pa;

public interface a {
    Object o();
}
