/*
 * A function Koin can call for a view-model owner; each call wraps the home activity again.
 */
package app.ads

import com.melvavel.lovevn.activities.HomeActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class HomeViewModelOwner(private val activity: HomeActivity): () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        // View models are scoped to this activity's store and lifecycle owner.
        return ViewModelOwner(activity, activity)
    }
}
