/*
 * Runs when the user accepts the rule alert: it stores acceptance in shared preferences, then
 * navigates to the match.
 */
package app.viewmodels

import android.view.View
import androidx.core.content.edit
import app.config.RatingPreferences

class AcceptRuleAction(
    private val preferences: RatingPreferences,
    private val detailViewModel: MatchDetailViewModel,
    private val view: View
) : () -> Unit {
    override fun invoke() {
        preferences.sharedPreferences.edit {
            // onMatchClick reads this same key, so later clicks skip the alert and navigate
            // directly.
            putBoolean("ACTION_ACCEPT_RULE", true)
        }
        detailViewModel.navigateToMatch(view)
    }
}
