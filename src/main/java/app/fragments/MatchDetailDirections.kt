/*
 * Describes two navigation actions that leave the match detail screen. ShowMatchAction carries an
 * optional match, a notification flag and a document id under show_match, and
 * ShowIncidentGoalsAction carries one incident under show_incident_goals. Each action packs its
 * values into a Bundle in getArguments, under keys that MatchDetailFragmentArgs.fromBundle reads
 * back, so the key names in both files must stay in step. Equality and hashing compare every
 * carried value, so two actions holding the same values are equal.
 */
package app.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvavel.lovevn.R
import com.melvavel.lovevn.models.Match
import com.melvavel.lovevn.models.incidents.IncidentItem
import java.io.Serializable

class MatchDetailDirections private constructor() {
    companion object

    /**
     * All three values have defaults, so the action can be built with no arguments; the receiving
     * screen then sees match and docId as null and the flag as false.
     */
    class ShowMatchAction(
        val match: Match? = null,

        val isFromNotification: Boolean = false,

        val docId: String? = null
    ) : NavDirections {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ShowMatchAction) return false

            if (match != other.match) return false

            if (isFromNotification != other.isFromNotification) return false

            if (docId != other.docId) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines the fields in order with factor 31; for a null match, flag true and null
            // docId this gives 0, then 31*0+1 = 1, then 31*1+0 = 31.
            var result = match?.hashCode() ?: 0
            result = 31 * result + (if (isFromNotification) 1 else 0)
            result = 31 * result + (docId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ShowMatch(match=$match, isFromNotification=$isFromNotification, docId=$docId)"
        }

        override fun getActionId(): Int = R.id.show_match

        override
        fun getArguments(): Bundle {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type that implements both is
                // stored as Parcelable; a null match is still written under the "match" key.
                if (Parcelable::class.java.isAssignableFrom(Match::class.java)) {
                    result.putParcelable("match", this.match as Parcelable?)
                } else {
                    if (Serializable::class.java.isAssignableFrom(Match::class.java)) {
                        result.putSerializable("match", this.match as Serializable?)
                    }
                }
                result.putBoolean("isFromNotification", this.isFromNotification)
                result.putString("docId", this.docId)
                return result
            }
    }

    class ShowIncidentGoalsAction(val incident: IncidentItem) : NavDirections {

        override fun getActionId(): Int = R.id.show_incident_goals

        override fun getArguments(): Bundle {
                val __result = Bundle()
                // Unlike the match action, the incident has no default and its type must be
                // Parcelable or Serializable, or this call throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(IncidentItem::class.java)) {
                    __result.putParcelable("incident", this@ShowIncidentGoalsAction.incident as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(IncidentItem::class.java)) {
                    __result.putSerializable("incident", this@ShowIncidentGoalsAction.incident as Serializable)
                } else {
                    throw UnsupportedOperationException("${IncidentItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                return __result

            }


        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ShowIncidentGoalsAction) return false

            if (incident != other.incident) return false

            return true

        }

        override fun hashCode(): Int {
            return incident.hashCode()

        }

        override fun toString(): String {
            return "ShowIncidentGoals(incident=$incident)"

        }

    }
}
