// Stand-in for Firebase Auth's internal JWS reader: the claims of a JWS's payload (its second,
// base64url-encoded JSON part) as a map.
package auth.user;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JwsDecoder {
  private JwsDecoder() {}

  public static Map<String, Object> decodeToMap(String jws) {
    Map<String, Object> claims = new HashMap<>();
    String[] parts = jws.split("\\.");
    if (parts.length < 2) {
      return claims;
    }
    try {
      JSONObject payload = new JSONObject(new String(
          Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), StandardCharsets.UTF_8));
      for (Iterator<String> keys = payload.keys(); keys.hasNext(); ) {
        String key = keys.next();
        claims.put(key, payload.get(key));
      }
    } catch (JSONException | IllegalArgumentException e) {
      claims.clear();
    }
    return claims;
  }
}
