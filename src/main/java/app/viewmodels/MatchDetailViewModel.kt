/*
 * Holds one match and handles clicks on it. A click on an openable match shows a non-cancelable
 * rule alert the first time. Its accept action stores ACTION_ACCEPT_RULE and calls
 * navigateToMatch, and later clicks navigate directly. A match that can't be opened shows a toast
 * instead. A Firebase Analytics event is logged only after navigation succeeds.
 */
package app.viewmodels

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.CommonUtils
import app.config.RatingPreferences
import app.core.AlertBuilder
import app.fragments.HomeNavDirections
import app.navigation.navigateSafely
import app.widgets.ToastHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.melvavel.lovevn.R
import com.melvavel.lovevn.models.Match
import java.util.Date

class MatchDetailViewModel(matchData: Match) : ViewModel() {
    /**
     * Navigation passes this constructor value on, while the analytics code reads the same object
     * through matchLiveData.
     */
    val match = matchData
    val matchLiveData = MutableLiveData<Match>()

    init {
        matchLiveData.value = match
    }

    fun onMatchClick(view: View) {
        // A null LiveData value or a null canOpen counts as not openable and falls through to the
        // toast branch.
        if (matchLiveData.value?.canOpen == true) {
            val ctx = view.context
            val ratingPref = RatingPreferences(ctx)
            // The default is false, so on a fresh install the rule alert always appears on the
            // first openable click.
            val alreadyAcceptedAnyRule = ratingPref.sharedPreferences.getBoolean("ACTION_ACCEPT_RULE", false)
            if (alreadyAcceptedAnyRule) {
                navigateToMatch(view)
            } else {
                val message = ctx.getString(R.string.copyright_info)
                AlertBuilder(ctx, message).apply {
                    // The accept callback receives this view model and the view, so it can store
                    // acceptance and then navigate.
                    positiveButton(AcceptRuleAction(ratingPref, this@MatchDetailViewModel, view))
                    // Without a cancel option, the only way out of the alert is through the accept
                    // action.
                    cancelable = false
                }.show()
            }
        } else {
            val message = view.context.getString(R.string.match_not_live_yet)
            ToastHelper.ToastBuilder(view.context).apply {
                this.message = message
                bgColor = ContextCompat.getColor(view.context, R.color.toastBg)
                duration = -1
            }.show()
        }
    }

    fun navigateToMatch(view: View) {
        val navController = CommonUtils.findNavController(view)
        val goToMatch = HomeNavDirections.NextMatchDetail(match, false, null)
        // If there is no controller or navigateSafely doesn't return true, no analytics event is
        // logged.
        if (navController?.navigateSafely(goToMatch) == true) {
            // Track events
            val analytics = FirebaseAnalytics.getInstance(view.context)
            // hasHighlights is force-unwrapped, so a match with a null value throws here after
            // navigation has already happened.
            val eventName = if (matchLiveData.value?.hasHighlights!!) "match_highlight_view" else "match_details_view"
            analytics.logEvent(eventName, Bundle().apply {
                putString("match_id", matchLiveData.value?.docId ?: "")
                putString("match_name", matchLiveData.value?.matchName ?: "")
                putString("match_league", matchLiveData.value?.league ?: "")
                // startTimestamp is taken as seconds and multiplied by 1000 for Date's millisecond
                // constructor, so 60 becomes 60000 ms. A null event or timestamp throws.
                putString("match_date", Date(matchLiveData.value?.event!!.startTimestamp!! * 1000).toString())
                putString("match_homeTeam", matchLiveData.value?.homeTeamName ?: "")
                putString("match_awayTeam", matchLiveData.value?.awayTeamName ?: "")
                // Unlike the fields above, which fall back to empty, toString on a null value or
                // field gives the text "null".
                putString("match_type", matchLiveData.value?.type.toString())
                putString("match_hasLinks", matchLiveData.value?.hasLinks.toString())
            })
        }
    }
}
