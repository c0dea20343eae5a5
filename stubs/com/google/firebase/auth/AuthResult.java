// Stand-in for Firebase Auth's AuthResult: what a sign-in gives (see FirebaseAuth); the app reads
// nothing of it.
package com.google.firebase.auth;

public class AuthResult {
    AuthResult() {
    }
}
