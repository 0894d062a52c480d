/*
 * Wraps one activity as a no-argument function, the form Koin takes for a view-model owner; each
 * call builds a new owner from it.
 */
package app.ads

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * Uses the activity as both store owner and state owner, so the view model is scoped to it.
 */
class ActivityViewModelOwner(private val activity: ComponentActivity) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity, activity)
    }
}
