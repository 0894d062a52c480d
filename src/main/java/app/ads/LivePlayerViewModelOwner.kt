/*
 * A function Koin can call for a view-model owner; each call wraps the live player activity again.
 */
package app.ads

import com.melvavel.lovevn.activities.LivePlayerActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class LivePlayerViewModelOwner(private val activity: LivePlayerActivity): () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        // Same scoping as HomeViewModelOwner, bound to the live player activity.
        return ViewModelOwner(activity, activity)
    }
}
