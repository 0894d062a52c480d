/*
 * Turns the payload of a JWT into plain Java maps and lists, so callers read claims without
 * org.json types. parse splits the token on dots, Base64url-decodes the second segment and passes
 * the JSON object to toMap. toMap then calls toValue on each value, recursing into nested objects
 * and arrays. A null token, too few segments, bad Base64 or non-object JSON all yield an empty map
 * instead of an exception.
 */
package auth.user;

import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Reads the claims of a JWT's payload; a token that is no JWT has no claims. */
public final class TokenClaimsParser {

  public final Map<String, Object> claims;

  private TokenClaimsParser(Map<String, Object> claims) {
    this.claims = claims;
  }

  public static TokenClaimsParser parse(String jwt) {
    // The dot is escaped because split takes a regex, where a bare dot matches every character;
    // "h.p.s" gives three parts, and the payload is parts[1].
    String[] parts = jwt == null ? new String[0] : jwt.split("\\.");
    if (parts.length < 2) {
      return new TokenClaimsParser(Collections.emptyMap());
    }
    try {
      byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
      return new TokenClaimsParser(toMap(new JSONObject(new String(payload, StandardCharsets.UTF_8))));
    } catch (IllegalArgumentException | JSONException e) {
      return new TokenClaimsParser(Collections.emptyMap());
    }
  }

  private static Map<String, Object> toMap(JSONObject json) throws JSONException {
    Map<String, Object> map = new HashMap<>();
    Iterator<String> keys = json.keys();
    while (keys.hasNext()) {
      String key = keys.next();
      map.put(key, toValue(json.get(key)));
    }
    return map;
  }

  private static Object toValue(Object value) throws JSONException {
    if (value instanceof JSONObject) {
      return toMap((JSONObject) value);
    }
    if (value instanceof JSONArray) {
      JSONArray array = (JSONArray) value;
      List<Object> list = new ArrayList<>();
      for (int i = 0; i < array.length(); i++) {
        list.add(toValue(array.get(i)));
      }
      return list;
    }
    // JSON null becomes Java null, so a payload {"a":[1,null]} is read as a=[1, null].
    return value == JSONObject.NULL ? null : value;
  }
}
