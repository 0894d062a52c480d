package auth.user;

import com.google.firebase.auth.FirebaseAuth;

import core.AppInstance;
import deps.DependencyProvider;

/**
 * Concrete FirebaseAuth built from an app instance and a dependency provider; it adds no behaviour
 * of its own.
 */
public final class FirebaseAuthImpl extends FirebaseAuth {
    public FirebaseAuthImpl(AppInstance app, DependencyProvider provider) {
        super(app, provider);
    }
}
