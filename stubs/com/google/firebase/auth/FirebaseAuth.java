// Stand-in for Firebase Auth (a sign-in service, not rebuilt): anonymous sign-in succeeds at once,
// as a completed Play services Task.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    /**
     * Works without a FirebaseApp, unlike Firebase, which throws then.
     */
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public Task<AuthResult> signInAnonymously() {
        return Tasks.forResult(new AuthResult());
    }
}
