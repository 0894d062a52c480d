package app.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvavel.lovevn.models.Article
import java.io.Serializable

/**
 * ArticleDetailFragmentArgs holds the navigation arguments of the ArticleDetailFragment:
 * the 'article' and its 'title'.
 *
 * @property article The Article associated with the ArticleDetailFragment.
 * @property title The title of the article.
 */
data class ArticleDetailFragmentArgs(val article: Article, val title: String) : NavArgs {
    /**
     * Provides [fromBundle] to extract the arguments from a Bundle
     * received in the ArticleDetailFragment.
     */
    companion object {
        /**
         * Creates an instance of [ArticleDetailFragmentArgs] from a [Bundle].
         *
         * @param bundle The [Bundle] containing the arguments for the ArticleDetailFragment.
         * @return A new instance of [ArticleDetailFragmentArgs] with the arguments extracted from the given [Bundle].
         * @throws IllegalArgumentException if the required arguments are missing or null.
         * @throws UnsupportedOperationException if the argument type `Article` is not supported.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArticleDetailFragmentArgs {
            // Uses this class's loader so the Article can be read back from the bundle. The
            // framework's default loader may not find app classes.
            bundle.classLoader = ArticleDetailFragmentArgs::class.java.classLoader
            val arg: Article?
            if (bundle.containsKey("article")) {
                // The check is on the Article type, not on the stored value. An unsupported type
                // throws before anything is read.
                if (Parcelable::class.java.isAssignableFrom(Article::class.java) ||
                        Serializable::class.java.isAssignableFrom(Article::class.java)
                ) arg = bundle["article"] as Article?
                else throw UnsupportedOperationException(Article::class.java.name + " must implement Parcelable or " +
                        "Serializable or must be an Enum.")
                // If the key is present but holds null, it is rejected like a missing key, with
                // its own message.
                arg ?: throw IllegalArgumentException("Argument \"article\" is " +
                        "marked as non-null but was passed a null value.")
            } else throw IllegalArgumentException("Required argument \"article\" is missing and " +
                    "does not have an android:defaultValue")
            val title: String
            // An empty title is accepted. Only a missing key or a null value throws.
            if (bundle.containsKey("title")) {
                title = bundle.getString("title") ?:
                        throw IllegalArgumentException("Argument \"title\" is " +
                                "marked as non-null but was passed a null value.")
            } else throw IllegalArgumentException("Required argument \"title\" " +
                        "is missing and does not have an android:defaultValue")
            // Every null path above throws, so arg is non-null here.
            return ArticleDetailFragmentArgs(article = arg, title = title)
        }
    }
}
