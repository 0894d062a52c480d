/*
 * Adds no behaviour of its own; it passes the app and provider straight to FirebaseAuth's
 * constructor.
 */
package auth.user;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.inject.Provider;

public final class FirebaseAuthImpl extends FirebaseAuth {
    public FirebaseAuthImpl(FirebaseApp app, Provider<?> provider) {
        super(app, provider);
    }
}
