// Stand-in for Firebase Auth's attestation failure listener.
package r5;

import android.app.Activity;
import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;
import com.onesignal.SupportUtils;

public class c_2 implements n7.OnFailureListener {

    private final SupportUtils utils;

    private final FirebaseAuth auth;

    private final q9.c0_2 verifier;

    private final Activity activity;

    private final n7.j taskSource;

    public c_2(SupportUtils utils, FirebaseAuth auth, q9.c0_2 verifier, Activity activity, n7.j taskSource) {
        this.utils = utils;
        this.auth = auth;
        this.verifier = verifier;
        this.activity = activity;
        this.taskSource = taskSource;
    }

    /** Logs the failure and falls back to the browser flow. */
    @Override
    public void onFailure(Exception exception) {
        Log.e("n0", "Attestation failed: " + exception.getMessage());
        utils.startRecaptchaFlow(auth, verifier, activity, taskSource);
    }
}
