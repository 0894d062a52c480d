/*
 * Guards navigation so that an action the current destination does not know returns false instead
 * of throwing.
 */
package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates unless the action is unknown from the current destination (a second tap while the
 * first navigation runs); returns whether it navigated.
 */
fun NavController.navigateSafely(directions: NavDirections): Boolean = try {
    navigate(directions)
    true
} catch (e: IllegalArgumentException) {
    // Only IllegalArgumentException is caught; other failures still propagate.
    false
}
