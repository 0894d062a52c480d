/*
 * Two click listeners for a goal row. Both find the nav controller from the row binding's root and
 * navigate with match-detail actions: one opens a match by the incident's matchId, the other opens
 * the goal dialog with the whole incident.
 */
package app.adapters

import android.view.View
import androidx.navigation.Navigation
import app.binding.MatchIncidentBinding
import app.fragments.MatchDetailDirections
import com.melvavel.lovevn.models.incidents.IncidentItem

/** "Watch match" on a goal row: the detail of the incident's match, loaded by its id. */
class WatchMatchClickListener(private val binding: MatchIncidentBinding, private val incident: IncidentItem) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // The controller is looked up from the row's root, so the result does not depend on which
        // view in the row was clicked.
        Navigation.findNavController(binding.root)
            .navigate(MatchDetailDirections.ShowMatchAction(null, true, incident.matchId))
    }
}

/** "Watch goal" on a goal row: the dialog of the goal's medias. */
class WatchGoalClickListener(private val binding: MatchIncidentBinding, private val incident: IncidentItem) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // The whole incident is passed as the argument, so the dialog needs no further lookup to
        // know which goal it shows.
        Navigation.findNavController(binding.root).navigate(MatchDetailDirections.ShowIncidentGoalsAction(incident))
    }
}
