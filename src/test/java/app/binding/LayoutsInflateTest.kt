package app.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment.getApplication
import com.melvavel.lovevn.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Every layout the app ships inflates, in its plain, v25 and wide (w400dp) forms. */
@RunWith(RobolectricTestRunner::class)
class LayoutsInflateTest {
    // activity_home hosts the navigation graph's fragments, so it needs a running HomeActivity.
    private val hostedByActivity = setOf("activity_home")

    private fun inflateAll() {
        val context = ContextThemeWrapper(getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val names = File("src/main/res").listFiles { f -> f.name.startsWith("layout") }!!
            .flatMap { it.list()!!.toList() }.map { it.removeSuffix(".xml") }.toSortedSet() - hostedByActivity
        for (name in names) {
            val id = R.layout::class.java.getField(name).getInt(null)
            try {
                assertNotNull(name, inflater.inflate(id, FrameLayout(context), false))
            } catch (e: Exception) {
                throw AssertionError("$name does not inflate", e)
            }
        }
    }

    @Test
    fun everyLayoutInflates() = inflateAll()

    @Test
    fun everyWideLayoutInflates() {
        RuntimeEnvironment.setQualifiers("w480dp")
        inflateAll()
    }
}
