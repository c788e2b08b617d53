// Stand-in for FirebaseAuth.
package com.google.firebase.auth;

public class FirebaseAuth {

    public final h9.d a;

    public String tenantId;

    public FirebaseAuth(h9.d app) {
        a = app;
    }

    /** The tenant id, or null unless set. */
    public String c() {
        return tenantId;
    }
}
