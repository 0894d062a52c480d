/*
 * Shows a list of match incidents. Each row holds both teams' names, logos and scores, the
 * incident minute, the player's photo and name, and two buttons. Rows are built by hand in
 * onCreateViewHolder, which checks that every required child of rcv_match_incident_item exists
 * before wrapping them in a MatchIncidentBinding. onBindViewHolder then fills the views directly
 * from the IncidentItem at the holder's position, and it enlarges and darkens the score of the
 * side chosen by isHome.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.MatchIncidentBinding
import app.core.ImageBindingAdapters
import com.melvavel.lovevn.R
import com.melvavel.lovevn.models.Match
import com.melvavel.lovevn.models.incidents.IncidentItem

class MatchIncidentAdapter(
    _match: Match,
    private val incidents: List<IncidentItem>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val match: Match? = _match

    class IncidentViewHolder(val binding: MatchIncidentBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A null incidents list gives zero rows, so the incidents!! lookup in onBindViewHolder is not
     * reached.
     */
    override fun getItemCount(): Int {
        return incidents?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only IncidentViewHolder is ever created, so this cast matches.
        val viewHolder = holder as IncidentViewHolder
        // binding requires the adapter's match to be set
        match!!
        val binding = viewHolder.binding
        // The index comes from the holder's bindingAdapterPosition rather than the position
        // argument; both refer to this adapter's own list.
        val incident = incidents!![holder.bindingAdapterPosition]
        // A missing team leaves the name text null, which a TextView shows as empty.
        binding.homeName.text = incident.homeTeam?.name
        binding.awayName.text = incident.awayTeam?.name
        ImageBindingAdapters.loadImage(binding.homeImg, incident.homeTeam?.img, null)
        ImageBindingAdapters.loadImage(binding.awayImg, incident.awayTeam?.img, null)

        binding.homeScore.text = incident.score?.home.toString()
        binding.awayScore.text = incident.score?.away.toString()
        // isHome picks which score is emphasised. True gives home 32sp in blackColor and away 24sp
        // in gnt_gray; false swaps them. Both branches set all four properties, so a recycled row
        // keeps none of the previous incident's emphasis.
        if (incident.isHome) {
            binding.homeScore.setTextColor(ContextCompat.getColor(binding.root.context, R.color.blackColor))
            binding.homeScore.textSize = 32f
            binding.awayScore.setTextColor(ContextCompat.getColor(binding.root.context, R.color.gnt_gray))
            binding.awayScore.textSize = 24f
        } else {
            binding.homeScore.setTextColor(ContextCompat.getColor(binding.root.context, R.color.gnt_gray))
            binding.homeScore.textSize = 24f
            binding.awayScore.setTextColor(ContextCompat.getColor(binding.root.context, R.color.blackColor))
            binding.awayScore.textSize = 32f
        }

        // The minute is followed by an apostrophe; for example, time 67 becomes 67'.
        binding.time.text = "${incident.time}'"

        ImageBindingAdapters.loadImage(binding.playerImg, incident.player?.img, null)
        binding.playerName.text = incident.player?.name

        // New listeners are attached on every bind, each capturing this row's binding and
        // incident, so a recycled row's buttons act on the incident it now shows.
        binding.watchMatch.setOnClickListener(WatchMatchClickListener(binding, incident))
        binding.watchGoal.setOnClickListener(WatchGoalClickListener(binding, incident))
    }

    /**
     * Inflates rcv_match_incident_item without attaching it, then looks up each required child in
     * a fixed order. missingId is set before each lookup, so the first absent view decides the
     * error. For example, if away_img and away_name exist but away_score does not, the exception
     * names away_score. flow, guideline6 and textView3 are only checked for presence; they are not
     * passed to MatchIncidentBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rcv_match_incident_item, parent, false)
        var missingId = R.id.away_img
        val awayImg = ViewBindings.findChildViewById<ImageView>(view, R.id.away_img)
        if (awayImg != null) {
            missingId = R.id.away_name
            val awayName = ViewBindings.findChildViewById<TextView>(view, R.id.away_name)
            if (awayName != null) {
                missingId = R.id.away_score
                val awayScore = ViewBindings.findChildViewById<TextView>(view, R.id.away_score)
                if (awayScore != null) {
                    missingId = R.id.flow
                    if (ViewBindings.findChildViewById<Flow>(view, R.id.flow) != null) {
                        missingId = R.id.guideline6
                        if (ViewBindings.findChildViewById<Guideline>(view, R.id.guideline6) != null) {
                            missingId = R.id.home_img
                            val homeImg = ViewBindings.findChildViewById<ImageView>(view, R.id.home_img)
                            if (homeImg != null) {
                                missingId = R.id.home_name
                                val homeName = ViewBindings.findChildViewById<TextView>(view, R.id.home_name)
                                if (homeName != null) {
                                    missingId = R.id.home_score
                                    val homeScore = ViewBindings.findChildViewById<TextView>(view, R.id.home_score)
                                    if (homeScore != null) {
                                        missingId = R.id.player_img
                                        val playerImg = ViewBindings.findChildViewById<ImageView>(view, R.id.player_img)
                                        if (playerImg != null) {
                                            missingId = R.id.player_name
                                            val playerName = ViewBindings.findChildViewById<TextView>(view, R.id.player_name)
                                            if (playerName != null) {
                                                missingId = R.id.textView3
                                                if (ViewBindings.findChildViewById<TextView>(view, R.id.textView3) != null) {
                                                    missingId = R.id.time
                                                    val time = ViewBindings.findChildViewById<TextView>(view, R.id.time)
                                                    if (time != null) {
                                                        missingId = R.id.watch_goal
                                                        val watchGoal = ViewBindings.findChildViewById<Button>(view, R.id.watch_goal)
                                                        if (watchGoal != null) {
                                                            missingId = R.id.watch_match
                                                            val watchMatch = ViewBindings.findChildViewById<Button>(view, R.id.watch_match)
                                                            if (watchMatch != null) {
                                                                // The root must be a ConstraintLayout, or this cast
                                                                // throws ClassCastException. The remaining views go
                                                                // in the order MatchIncidentBinding's constructor
                                                                // takes them.
                                                                val binding = MatchIncidentBinding(
                                                                    view as ConstraintLayout, awayImg,
                                                                    awayName, awayScore, homeImg, homeName, homeScore, playerImg, playerName,
                                                                    time, watchGoal, watchMatch
                                                                )
                                                                return IncidentViewHolder(binding)
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the id into its full
        // package:type/entry name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
