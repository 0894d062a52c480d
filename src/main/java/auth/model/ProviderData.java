package auth.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.Map;

/**
 * Holds a nullable string together with a map of values.
 */
public final class ProviderData {

  @Nullable
  public String pickFirstPresent;

  public Map<String, Object> cleanServerResponse;

  /**
   * Both references are stored as given; the map is not copied, so the caller's later changes show
   * through.
   */
  @KeepForSdk
  public ProviderData(@Nullable String pickFirstPresent,
      @NonNull Map<String, Object> cleanServerResponse) {
    this.pickFirstPresent = pickFirstPresent;
    this.cleanServerResponse = cleanServerResponse;
  }

}
