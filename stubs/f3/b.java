// Stand-in for Glide's pool of byte buffers.
package f3;

public class b {
    public b(int size) {
    }
}
