// Stand-in for Glide's encoder options.
package q2;

public class h_2 {
}
