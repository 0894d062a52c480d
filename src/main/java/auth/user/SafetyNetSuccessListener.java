/*
 * Checks a successful attestation response and either finishes the caller's task or falls back.
 * JwsDecoder decodes the JWS result string into a map, which is read into an AttestationStatus,
 * and the response is accepted only with basic integrity set and no advice. Acceptance completes
 * the completion source with a SafetyNetResult. Every other outcome goes to
 * SafetyNetHelper.startFallback with the stored auth, callback, activity and source.
 */
package auth.user;

import android.app.Activity;
import android.text.TextUtils;

import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Map;

public final class SafetyNetSuccessListener implements OnSuccessListener {
    public final SafetyNetHelper attestor;
    public final TaskCompletionSource completionSource;
    public final FirebaseAuth auth;
    public final ResultCallback callback;
    public final Activity activity;

    @Override
    public final void onSuccess(Object object) {
        SafetyNetApi.AttestationResponse attestationResponse = (SafetyNetApi.AttestationResponse) object;
        boolean passed = false;
        // A null response or an empty JWS string skips decoding and leaves passed false.
        if (attestationResponse != null && !TextUtils.isEmpty(attestationResponse.getJwsResult())) {
            String jwsResult = attestationResponse.getJwsResult();
            AttestationStatus attestationStatus;
            if (!TextUtils.isEmpty(jwsResult)) {
                Map map = JwsDecoder.decodeToMap(jwsResult);
                try {
                    attestationStatus = new AttestationStatus();
                    Object basicIntegrity = map.get("basicIntegrity");
                    // A missing key counts as false; a value that is not a Boolean throws
                    // ClassCastException, which is caught below.
                    attestationStatus.basicIntegrity = basicIntegrity != null && (Boolean) basicIntegrity;
                    String advice = (String) map.get("advice");
                    // A missing advice becomes an empty string and so does not block passing; a
                    // value that is not a String throws ClassCastException.
                    attestationStatus.advice = advice == null ? "" : advice;
                } catch (ClassCastException e) {
                    // A wrongly typed value makes the status null, which leads to the fallback.
                    attestationStatus = null;
                }
            } else {
                attestationStatus = null;
            }
            // Both conditions must hold: basicIntegrity true with a non-empty advice string still
            // falls back.
            if (attestationStatus != null && attestationStatus.basicIntegrity) {
                if (TextUtils.isEmpty(attestationStatus.advice)) {
                    passed = true;
                }
            }
        }
        if (passed) {
            // The result carries the raw JWS string and null as its second value; the return keeps
            // the fallback from also running.
            this.completionSource.setResult(new SafetyNetResult(attestationResponse.getJwsResult(), null));
            return;
        }
        // Attestation did not pass, use the fallback flow
        SafetyNetHelper.startFallback(this.auth, this.callback, this.activity, this.completionSource);
    }

    public SafetyNetSuccessListener(Activity activity,
                                    TaskCompletionSource taskCompletionSource, FirebaseAuth firebaseAuth,
                                    ResultCallback resultCallback, SafetyNetHelper safetyNetHelper) {
        this.attestor = safetyNetHelper;
        this.completionSource = taskCompletionSource;
        this.auth = firebaseAuth;
        this.callback = resultCallback;
        this.activity = activity;
    }
}
