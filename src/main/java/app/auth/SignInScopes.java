/*
 * Holds a shared integer key and creates profile and email scopes on class load.
 */
package app.auth;

import com.google.android.gms.common.api.Scope;

import keys.IntKey;

public abstract class SignInScopes {
    public static final IntKey scopes = new IntKey(2);
    static {
        new Scope("profile");
        new Scope("email");
    }
}
