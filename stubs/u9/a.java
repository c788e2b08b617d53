// Stand-in for Firebase's clock.
package u9;

public interface a {
    long b();
}
