/*
 * Starts LivePlayerActivity from intents and checks what its player loads. A site that is not an
 * article source plays PARAM_ID directly as a URL, and an intent with no extras closes the screen.
 */
package com.melvavel.lovevn.activities

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LivePlayerActivityTest {
    /**
     * setup takes the activity through create, start and resume, so the player exists when the
     * test reads it.
     */
    private fun start(intent: Intent) = Robolectric.buildActivity(LivePlayerActivity::class.java, intent).setup().get()

    @Test
    fun aSiteLinkThatIsNoArticleSourceIsPlayedAsAUrl() {
        val intent = Intent(RuntimeEnvironment.getApplication(), LivePlayerActivity::class.java)
            .putExtra("PARAM_SITE", "direct").putExtra("PARAM_ID", "http://127.0.0.1:9/h.mp4")
        // The current media item's URI shows exactly what the player was given.
        assertEquals("http://127.0.0.1:9/h.mp4", start(intent).player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test
    fun closesWithoutAStream() {
        val intent = Intent(RuntimeEnvironment.getApplication(), LivePlayerActivity::class.java)
        assertTrue(start(intent).isFinishing)
    }
}
