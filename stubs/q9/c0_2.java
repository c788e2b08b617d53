// Stand-in for Firebase Auth's app verifier.
package q9;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;

public class c0_2 {

    public static final c0_2 c = new c0_2();

    public final v_2 a = new v_2();

    public Context context;

    public FirebaseAuth auth;

    /** Prepares the flow for that app. */
    public void c(Context context, FirebaseAuth auth) {
        this.context = context;
        this.auth = auth;
    }
}
