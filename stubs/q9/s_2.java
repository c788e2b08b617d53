// Stand-in for Firebase Auth's attestation success listener.
package q9;

import android.app.Activity;

import com.google.firebase.auth.FirebaseAuth;
import com.onesignal.SupportUtils;

public class s_2 implements n7.OnSuccessListener {

    private final SupportUtils utils;

    private final n7.j taskSource;

    private final FirebaseAuth auth;

    private final c0_2 verifier;

    private final Activity activity;

    public s_2(SupportUtils utils, n7.j taskSource, FirebaseAuth auth, c0_2 verifier, Activity activity) {
        this.utils = utils;
        this.taskSource = taskSource;
        this.auth = auth;
        this.verifier = verifier;
        this.activity = activity;
    }

    /** A non-empty token completes the task; otherwise the browser flow runs. */
    @Override
    public void onSuccess(Object token) {
        if (token != null && !((String) token).isEmpty()) {
            taskSource.setResult(new d0_2((String) token, null));
        } else {
            utils.startRecaptchaFlow(auth, verifier, activity, taskSource);
        }
    }
}
