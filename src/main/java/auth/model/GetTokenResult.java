/*
 * Mutable pair of a nullable token string and a value map, both public and reassignable.
 */
package auth.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.Map;

/**
 * Holds a nullable string together with a map of values.
 */
public final class GetTokenResult {

  @Nullable
  public String token;

  /**
   * No nullability is declared here, though the constructor asks for a non-null map.
   */
  public Map<String, Object> claims;

  /**
   * Both references are stored as given; the map is not copied, so the caller's later changes show
   * through.
   */
  @KeepForSdk
  public GetTokenResult(@Nullable String token,
      @NonNull Map<String, Object> claims) {
    this.token = token;
    this.claims = claims;
  }

}
