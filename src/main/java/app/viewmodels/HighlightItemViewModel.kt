/*
 * Routes a highlight row's click by its type string to one of three player paths.
 */
package app.viewmodels

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.melvavel.lovevn.models.Highlight
import kotlinx.coroutines.launch

/**
 * One highlight row: YouTube highlights open the YouTube player, the others the live player (Zing and
 * VnExpress ones by their article id, whose video the player looks up).
 */
class HighlightItemViewModel(highlight: Highlight) : ViewModel() {
    @JvmField val highlight = MutableLiveData(highlight)

    fun onItemClick(view: View) {
        // A null highlight or type takes the else branch. That branch passes true when there is no
        // user or an anonymous one, since isAnonymous != false is true for both null and true.
        when (highlight.value?.type) {
            "yt" -> viewModelScope.launch { YoutubePlayCoroutine(view.context, view, this@HighlightItemViewModel)() }
            "zing", "vnexpress" -> viewModelScope.launch { highlightClick(view.context, view, this@HighlightItemViewModel) }
            else -> HighlightClickHandler(view.context, view, this)(FirebaseAuth.getInstance().currentUser?.isAnonymous != false)
        }
    }
}
