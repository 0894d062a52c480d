/*
 * Declares how callers get the user's uid, request an access token as a Task with a refresh flag,
 * and register token listeners.
 */
package auth.user;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

import auth.model.GetTokenResult;

@KeepForSdk
public interface AuthTokenProvider {
    @Nullable
    String getUid();

    @NonNull
    @KeepForSdk
    Task<GetTokenResult> getAccessToken(boolean refresh);

    @KeepForSdk
    void addIdTokenListener(@NonNull IdTokenListener idTokenListener);
}
