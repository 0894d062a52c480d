/*
 * Inflates every layout resource of the app under Robolectric, once at default qualifiers and once
 * at a width that selects the wide variants. Names are read from the source tree, not from R, and
 * each name is turned into its id by reflection.
 */
package app.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.melvavel.lovevn.DataBinderMapperImpl
import org.robolectric.RuntimeEnvironment.getApplication
import com.melvavel.lovevn.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * Every layout the app ships inflates, in its plain, v25 and wide (w400dp) forms; the data-binding
 * ones to their binding classes.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutsInflateTest {
    // activity_home hosts the navigation graph's fragments, so it needs a running HomeActivity.
    private val hostedByActivity = setOf("activity_home")

    private fun inflateAll() {
        val context = ContextThemeWrapper(getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // The folders are read relative to the working directory, so the test must run from the
        // module root; a name present in several layout folders is inflated once per run, in
        // whichever variant the qualifiers pick.
        val names = File("src/main/res").listFiles { f -> f.name.startsWith("layout") }!!
            .flatMap { it.list()!!.toList() }.map { it.removeSuffix(".xml") }.toSortedSet() - hostedByActivity
        for (name in names) {
            val id = R.layout::class.java.getField(name).getInt(null)
            try {
                // A data-binding layout goes through DataBindingUtil, which the app's mapper answers.
                if (DataBinderMapperImpl.layoutIdsByResId.get(id) > 0) {
                    assertNotNull(name, DataBindingUtil.inflate<ViewDataBinding>(inflater, id, FrameLayout(context), false))
                } else {
                    assertNotNull(name, inflater.inflate(id, FrameLayout(context), false))
                }
            } catch (e: Exception) {
                throw AssertionError("$name does not inflate", e)
            }
        }
    }

    @Test
    fun everyLayoutInflates() = inflateAll()

    @Test
    fun everyWideLayoutInflates() {
        // 480dp is at least 400dp, so this run picks the w400dp variants.
        RuntimeEnvironment.setQualifiers("w480dp")
        inflateAll()
    }
}
