// Stand-in for Firebase's FirebaseApp. firebase-common is served, but the real app reads the
// project's Google settings (google_app_id, API key) that this project has none of, and starts the
// components that stay stand-ins here (messaging, auth). Holds the one default app, created on
// first initialisation. Called members only.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;

    /**
     * Never null here, where Firebase gives null when the resources hold no options.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized");
        }
        return instance;
    }
}
