// Stand-in for Firebase Auth's component registrar.
package com.google.firebase.auth;

public class FirebaseAuthRegistrar {
    public static FirebaseAuth _lambda$getComponents$0(r9.c_2 container) {
        return new FirebaseAuth((h9.d) container.a(h9.d.class));
    }
}
