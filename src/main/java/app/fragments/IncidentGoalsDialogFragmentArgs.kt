/*
 * Builds the incident argument from a navigation bundle. It throws instead of returning when the
 * key is missing, holds null, or IncidentItem cannot be stored in a bundle.
 */
package app.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvavel.lovevn.models.incidents.IncidentItem
import java.io.Serializable

data class IncidentGoalsDialogFragmentArgs(
    val incident: IncidentItem
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IncidentGoalsDialogFragmentArgs {
            // Setting the class loader lets the bundle unparcel IncidentItem.
            bundle.classLoader = IncidentGoalsDialogFragmentArgs::class.java.classLoader
            val incident : IncidentItem
            if (bundle.containsKey("incident")) {
                // The result depends only on IncidentItem's type, so either every call reads the
                // value or every call throws.
                if (Parcelable::class.java.isAssignableFrom(IncidentItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(IncidentItem::class.java)) {
                    // A key that is present but maps to null is rejected as well.
                    incident = bundle.get("incident") as IncidentItem? ?:
                            throw IllegalArgumentException("Argument \"incident\" is marked as " +
                                    "non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(IncidentItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"incident\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return IncidentGoalsDialogFragmentArgs(incident)
        }
    }
}
