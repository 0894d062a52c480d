/*
 * Rebuilds the match detail screen's arguments from a Bundle by reading the same three keys that
 * ShowMatchAction writes, and falls back to the defaults for any key that is missing. Equality and
 * hashing follow the same rules as that action.
 */
package app.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvavel.lovevn.models.Match
import java.io.Serializable

data class MatchDetailFragmentArgs(
    val match: Match? = null,
    val isFromNotification: Boolean = false,
    val docId: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MatchDetailFragmentArgs {
            // Sets the class loader before any read, so that values stored as the app's own
            // classes can be unparcelled from the bundle.
            bundle.classLoader = MatchDetailFragmentArgs::class.java.classLoader
            val match: Match?
            if (bundle.containsKey("match")) {
                // The type check runs only when the key is present; with no "match" key the result
                // is null and nothing throws.
                if (!Parcelable::class.java.isAssignableFrom(Match::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Match::class.java)
                ) {
                    throw UnsupportedOperationException("${Match::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                match = bundle.get("match") as Match?

            } else {
                match = null
            }
            // A missing key reads as false, which matches the action's default.
            val isFromNotification: Boolean = bundle.containsKey("isFromNotification") && bundle.getBoolean("isFromNotification")
            val docId: String? = if(bundle.containsKey("docId")){
                bundle.getString("docId")
            } else {
                null
            }

            return MatchDetailFragmentArgs(match, isFromNotification, docId)

        }

    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is MatchDetailFragmentArgs) return false

        if (match != other.match) return false
        if (isFromNotification != other.isFromNotification) return false
        if (docId != other.docId) return false

        return true

    }

    override fun hashCode(): Int {
        var result = match?.hashCode() ?: 0
        result = 31 * result + (if (isFromNotification) 1 else 0)
        result = 31 * result + (docId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {

        return "HomeMatchDetailFragmentArgs(match=$match, isFromNotification=$isFromNotification, docId=$docId)"

    }
}
