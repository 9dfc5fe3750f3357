// Stand-in for Firebase Authentication, which needs Firebase's servers: one signed-in user, kept in
// memory; it starts signed out.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The signed-in user, or null when signed out. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    /**
     * Stand-in only: plays the sign-in screen's part (that screen is not rebuilt here) by signing a
     * user in under the given display name. Only tests and runs call it.
     */
    public FirebaseUser signIn(String displayName) {
        currentUser = new FirebaseUser(displayName);
        return currentUser;
    }
}
