/*
 * Binds view models to real inflated rows and checks the views after executePendingBindings, which
 * applies the bindings at once instead of on the next frame. The image test gives one binding a
 * second item to check that it updates. The date test feeds the header the titles for today,
 * yesterday and two days ago.
 */
package app.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import app.viewmodels.ArticleContentItemViewModel
import app.viewmodels.MatchListGroupViewModel
import com.melvavel.lovevn.R
import com.melvavel.lovevn.models.ArticleItem
import com.melvavel.lovevn.models.MatchListGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Row bindings inflated from their layouts show what their view models hold. (In this package Kotlin
 * would reach the protected variable fields directly, so the setters are called by name.)
 */
@RunWith(RobolectricTestRunner::class)
class ListBindingsTest {
    private val context = ContextThemeWrapper(getApplication(), R.style.AppTheme)

    private fun inflate(layout: Int) = LayoutInflater.from(context).inflate(layout, null)

    @Test
    fun imageBlockShowsItsCaptionAndHidesABlankOne() {
        val binding = RcvArticleContentImgItemBindingImpl(inflate(R.layout.rcv_article_content_img_item), null)
        binding.setItem(ArticleContentItemViewModel(ArticleItem(type = "i", imageCaption = "Ảnh: sân Mỹ Đình")))
        binding.executePendingBindings()
        assertEquals("Ảnh: sân Mỹ Đình", binding.title.text.toString())
        assertEquals(View.VISIBLE, binding.title.visibility)

        // A caption of a single space counts as blank, so the title row is hidden rather than
        // shown empty.
        binding.setItem(ArticleContentItemViewModel(ArticleItem(type = "i", imageCaption = " ")))
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.title.visibility)
    }

    @Test
    fun highlightDateHeaderNamesTodayAndYesterday() {
        val binding = DateHeaderBinding(inflate(R.layout.rcv_highlight_group_date_item), null)
        val day = Calendar.getInstance()
        // Locale.US keeps the digits ASCII, and title reads day on each call, so the add calls
        // below move it back one day at a time.
        fun title() = "Ngày " + SimpleDateFormat("dd/MM", Locale.US).format(day.time)
        fun show(title: String): String {
            binding.setViewModel(MatchListGroupViewModel(MatchListGroup(title = title)))
            binding.executePendingBindings()
            return binding.dateText.text.toString()
        }
        assertEquals(context.getString(R.string.today), show(title()))
        day.add(Calendar.DATE, -1)
        assertEquals(context.getString(R.string.yesterday), show(title()))
        day.add(Calendar.DATE, -1)
        // Two days back there is no special name, so the header shows the title text unchanged.
        assertEquals(title(), show(title()))
    }
}
