package app.core

import auth.model.GetTokenResult
import com.google.android.gms.tasks.OnSuccessListener
import com.melvavel.lovevn.models.exceptions.InvalidTokenException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class TokenSuccessListener<TResult>(
    val continuation: CancellableContinuation<String>
) : OnSuccessListener<TResult> {
    override fun onSuccess(result: TResult) {
        // A result that is not GetTokenResult throws ClassCastException here instead of resuming the
        // continuation.
        val data = result as GetTokenResult
        val token = data.token
        // A null token resumes with InvalidTokenException, so callers never receive a null
        // token.
        if (token != null) {
            continuation.resume(token)
        } else {
            continuation.resumeWithException(InvalidTokenException())
        }
    }
}
