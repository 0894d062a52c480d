package app.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvavel.lovevn.R
import com.melvavel.lovevn.models.Article
import com.melvavel.lovevn.models.Match
import java.io.Serializable

/**
 * HomeNavDirections is a container for navigation action classes.
 * Each action class represents a specific navigation action with its arguments.
 */
class HomeNavDirections {
    /**
     * NextArticleDetail is a data class implementing the NavDirections interface, which
     * represents the navigation action to an article's details.
     *
     * @param article The Article to be displayed.
     * @param title The title of the article to be displayed.
     * @property actionId The unique identifier of this navigation action.
     * @property arguments The Bundle containing the arguments to be passed to the destination.
     */
    data class NextArticleDetail(val article: Article, val title: String) : NavDirections {
        /**
         * The destination reads the "article" and "title" keys through
         * ArticleDetailFragmentArgs.fromBundle. A key renamed on only one side makes fromBundle
         * throw IllegalArgumentException.
         */
        override fun getActionId() = R.id.next_article_detail

        /**
         * This property returns the Bundle containing the arguments required
         * for the navigation action.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                // Parcelable is checked first, so a type that implements both is stored as
                // Parcelable. The test depends only on the class, not on the value.
                if (Parcelable::class.java.isAssignableFrom(Article::class.java))
                    result.putParcelable("article", this.article)
                else if (Serializable::class.java.isAssignableFrom(Article::class.java))
                    result.putSerializable("article", this.article as Serializable)
                else throw UnsupportedOperationException(Article::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                // The title is always written, even when empty. fromBundle rejects only a missing
                // key or a null value.
                result.putString("title", this.title)
                return result
            }
    }

    /**
     * NextMatchDetail is a data class that represents the navigation action to a match's details.
     *
     * @param match An optional Match object that represents the match to be displayed.
     * @param isFromNotification A Boolean flag indicating whether the action is triggered from a
     * notification.
     * @param docId An optional String representing the document ID of the match to be displayed.
     */
    data class NextMatchDetail(val match: Match?, val isFromNotification: Boolean, val docId: String?) : NavDirections {

        /**
         * Secondary constructor to create an instance of NextMatchDetail with default values.
         */
        constructor() : this(null, false, null)

        /**
         * The no-argument constructor gives a null match, isFromNotification false, and a null
         * docId.
         */
        override fun getActionId() = R.id.next_match_detail

        /**
         * The arguments property is part of the NavDirections interface.
         * It returns a Bundle containing the match information, notification status, and document ID.
         *
         * @return A Bundle object containing match information, notification status, and document ID.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                // If Match implements neither interface, no "match" key is written and no
                // exception is thrown.
                if (Parcelable::class.java.isAssignableFrom(Match::class.java))
                    // A null match is still written, so the key is present with a null value.
                    result.putParcelable("match", this.match)
                else if (Serializable::class.java.isAssignableFrom(Match::class.java))
                    result.putSerializable("match", this.match as Serializable?)

                result.putBoolean("isFromNotification", this.isFromNotification)
                // A null docId is stored the same way: the key is present, holding null.
                result.putString("docId", this.docId)
                return result
            }
    }

    companion object
}
