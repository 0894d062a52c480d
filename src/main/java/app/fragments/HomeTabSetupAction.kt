package app.fragments

import app.binding.MatchTabsBindingBase
import app.extensions.bindMenu
import app.extensions.onView
import com.melvavel.lovevn.R
import com.melvavel.lovevn.fragments.HomeTabLayoutFragment

/**
 * HomeTabSetupAction is a custom implementation of the `Function1<MatchTabsBindingBase, Unit>`
 * interface for the HomeTabLayoutFragment. It helps in setting up the toolbar of the fragment
 * by inflating menu, setting title, binding menu and handling menu item clicks.
 *
 * @property fragment The HomeTabLayoutFragment for which this HomeTabSetupAction
 * is used to set up the toolbar.
 */
class HomeTabSetupAction(private val fragment: HomeTabLayoutFragment) : Function1<MatchTabsBindingBase, Unit> {
    /**
     * The main method of the `HomeTabSetupAction` class, which sets up the toolbar
     * for the HomeTabLayoutFragment.
     *
     * @param b An instance of `MatchTabsBindingBase`; the fragment's own binding is used instead.
     */
    override fun invoke(b: MatchTabsBindingBase) {
        fragment.run {
            onView(binding) {
                toolbar.apply {
                    // The menu is inflated before bindMenu, so bindMenu sees the home_setting
                    // items.
                    inflateMenu(R.menu.home_setting)
                    setTitle(R.string.app_name)
                    bindMenu(menu)
                    // A toolbar used this way does not route its items through the activity's
                    // options menu, so clicks are passed to the fragment's onOptionsItemSelected
                    // here.
                    setOnMenuItemClickListener { onOptionsItemSelected(it) }
                }
            }
        }
    }
}
