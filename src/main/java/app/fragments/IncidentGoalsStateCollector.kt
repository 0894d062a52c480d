/*
 * Extends the incident-goals dialog with a collector of its view model's media state. Only
 * NO_MEDIAS acts, by closing the dialog, and every other state leaves it open. It is a suspend
 * extension, so a coroutine scoped to the dialog has to launch it.
 */
package app.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.extensions.closeDialog
import app.viewmodels.MediaState
import com.melvavel.lovevn.fragments.IncidentGoalsDialogFragment

/**
 * Collects UI states from the ViewModel while the fragment is at least created
 * and updates the UI accordingly.
 *
 * This function is a suspend function and should be called in a coroutine context.
 *
 * @see MediaState
 */
suspend fun IncidentGoalsDialogFragment.collectUiState() {
    // Collection starts each time the lifecycle reaches CREATED and is cancelled when it drops
    // below. The call suspends until the lifecycle is destroyed.
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        with(viewModel) {
            uiState.collect {
                when (it) {
                    // A goal without medias has nothing to show, so the dialog closes.
                    MediaState.NO_MEDIAS -> closeDialog()
                    else -> {}
                }
            }
        }
    }
}
