/*
 * Builds the match-detail toolbar from the screen's binding. It inflates the cast-only menu, sets
 * a white back arrow that navigates up through the navigation controller, and hands the menu to
 * the fragment for binding. Because the class is a function type, an instance can be passed as a
 * binding callback and called like a function.
 */
package app.fragments

import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import app.binding.FragmentHomeMatchDetailBinding
import app.extensions.bindMenu
import com.melvavel.lovevn.R
import com.melvavel.lovevn.fragments.HomeMatchDetailFragment

class MatchDetailToolbarSetup(private val fragment: HomeMatchDetailFragment) :
    (FragmentHomeMatchDetailBinding) -> Unit {
    override operator fun invoke(binding: FragmentHomeMatchDetailBinding) {
        binding.toolbar.apply {
            inflateMenu(R.menu.only_cast)

            navigationIcon = ContextCompat.getDrawable(
                context,
                R.drawable.ic_arrow_back_white_24dp
            )

            // The back arrow navigates up using the nav controller found from the toolbar view.
            setNavigationOnClickListener {
                Navigation.findNavController(this).navigateUp()
            }
            // Runs after inflateMenu, so the menu passed in already holds the only_cast items.
            fragment.bindMenu(menu)
        }
    }

}
