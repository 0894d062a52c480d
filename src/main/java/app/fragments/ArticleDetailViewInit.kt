package app.fragments

import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.binding.ArticleDetailBaseBinding
import app.config.applyAccentColor
import app.extensions.bindMenu
import app.extensions.isFlagSet
import com.melvavel.lovevn.R
import com.melvavel.lovevn.fragments.ArticleDetailFragment

/**
 * A custom implementation of the `Function1<ArticleDetailBaseBinding, Unit>` interface.
 * This class is used to initialize the views and set click listeners for the UI elements
 * in the `ArticleDetailFragment`.
 *
 * @property fragment The instance of the `ArticleDetailFragment` to be used.
 */
class ArticleDetailViewInit(private val fragment: ArticleDetailFragment) : Function1<ArticleDetailBaseBinding, Unit> {
    /**
     * Initializes the views and click listeners for the UI elements in the ArticleDetailFragment.
     *
     * @param b An instance of the ArticleDetailBaseBinding class, which contains references
     * to the UI elements in the layout.
     */
    override fun invoke(b: ArticleDetailBaseBinding) {
        b.run {
            // The header image is hidden whenever isFlagSet() is true for this fragment, and shown
            // otherwise.
            articleImage.visibility = if (fragment.isFlagSet()) View.GONE else View.VISIBLE
            refreshLayout.applyAccentColor()
            toolbar.apply {
                // The menu is inflated before bindMenu, so the menu it receives already holds the
                // only_cast items.
                inflateMenu(R.menu.only_cast)
                navigationIcon = ContextCompat.getDrawable(context, R.drawable.ic_arrow_back_white_24dp)
                // The back arrow pops the navigation stack rather than finishing the activity.
                setNavigationOnClickListener { fragment.findNavController().navigateUp() }
                // The toolbar title comes from the article inside navArgs, not from the separate
                // title argument.
                title = fragment.navArgs.article.title
                fragment.bindMenu(menu)
            }
        }
    }
}
