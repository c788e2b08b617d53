// Stand-in for Firebase Auth's cache of the last reCAPTCHA flow.
package q9;

public class v_2 {

    /** The last finished reCAPTCHA task. */
    public n7.v_2 b;

    /** When it finished, in ms. */
    public long c;
}
