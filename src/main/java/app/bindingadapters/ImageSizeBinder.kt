/*
 * One @JvmStatic setter that rewrites only the ImageView's layout height.
 */
package app.bindingadapters

import android.widget.ImageView

/**
 * Gives an image that fills the screen's width the height its width x height ratio asks for, so the
 * space is kept before the image loads. An unknown size (0) leaves the view as it is.
 */
object ImageSizeBinder {
    @JvmStatic
    fun setSize(view: ImageView, width: Int, height: Int) {
        if (width <= 0 || height <= 0) return
        val params = view.layoutParams ?: return
        // Multiply first for integer precision: a 1080-pixel screen with 400 by 300 gives 1080 *
        // 300 / 400 = 810.
        params.height = view.resources.displayMetrics.widthPixels * height / width
        view.layoutParams = params
    }
}
