package auth.model;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** A second factor enrolled for a user. */
public abstract class MultiFactorInfo extends AbstractSafeParcelable {
}
