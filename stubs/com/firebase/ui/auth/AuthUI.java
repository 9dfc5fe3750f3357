// Stand-in for FirebaseUI Auth (AuthUI), which needs Firebase's SDKs: the sign-in screen is not
// rebuilt; a test or run plays its part through FirebaseAuth.signIn and hands back the result.
package com.firebase.ui.auth;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

public class AuthUI {
    private static final AuthUI INSTANCE = new AuthUI();

    public static AuthUI getInstance() {
        return INSTANCE;
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    /** Signs the current user out; the returned Task is already complete. */
    public Task<Void> signOut(Context context) {
        FirebaseAuth.getInstance().signOut();
        return Tasks.forResult(null);
    }

    public static class SignInIntentBuilder {
        /** The Intent that asks for the sign-in screen. */
        public Intent build() {
            // FirebaseUI's builder gives an Intent naming its own sign-in activity; this one
            // carries only an action string.
            return new Intent("com.firebase.ui.auth.SIGN_IN");
        }
    }
}
