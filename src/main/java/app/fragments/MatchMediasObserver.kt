/*
 * Rebinds the medias list on every change, handing over only the binding's recycler view, which is
 * null when the binding is gone.
 */
package app.fragments

import androidx.lifecycle.Observer
import com.melvavel.lovevn.models.MatchMedia

/** Fills the medias list (or shows its empty text) each time the medias arrive. */
class MatchMediasObserver(private val fragment: MatchMediasFragment) : Observer<List<MatchMedia>> {
    override fun onChanged(value: List<MatchMedia>) {
        fragment.bindMediaList(fragment.binding?.recyclerView)
    }
}
