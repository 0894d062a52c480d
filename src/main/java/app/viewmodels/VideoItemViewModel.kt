/*
 * Row view model whose tap hands the video's inner video value, with the view and its context, to
 * videoItemClick.
 */
package app.viewmodels

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvavel.lovevn.models.Video

/** One video row; a tap plays the video's detail in the YouTube player. */
class VideoItemViewModel(video: Video) : ViewModel() {
    @JvmField val video = MutableLiveData(video)

    fun onItemClick(view: View) {
        // Nothing happens when the video or its inner value is null.
        video.value?.video?.let { videoItemClick(view, view.context, it) }
    }
}
