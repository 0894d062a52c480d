/*
 * Holds the two attestation values that SafetyNetSuccessListener checks before it completes the
 * task.
 */
package auth.user;

import androidx.annotation.Nullable;

public final class AttestationStatus {
    public boolean basicIntegrity;

    @Nullable
    public String advice;
}
