// Stand-in for Play services' RPC constants.
package e6;

public class c_2 {
    public static int h;
}
