/*
 * Produces a new ViewModelOwner on each call, with the given fragment as both its store owner and
 * its saved-state owner.
 */
package app.fragments

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

/** View models of a fragment are kept in its own store. */
class FragmentStoreOwnerProvider(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner(fragment, fragment)
}
