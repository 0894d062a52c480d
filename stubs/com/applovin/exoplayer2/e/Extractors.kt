// Stand-ins for AppLovin's bundled ExoPlayer extractor types under its jar's names (the AppLovin SDK here is a stand-in).
package com.applovin.exoplayer2.e

import android.net.Uri

interface h_2

interface l_2 {
    fun createExtractors(): Array<h_2>
    fun a(uri: Uri?, responseHeaders: Map<*, *>?): Array<h_2>
}

class b0_2 private constructor() {
    companion object {
        /** The default of ExtractorsFactory.createExtractors(Uri, Map): the URI is not looked at. */
        @JvmStatic fun a(factory: l_2, uri: Uri?, responseHeaders: Map<*, *>?): Array<h_2> = factory.createExtractors()

        @JvmStatic fun b(): Array<h_2> = arrayOf()
    }
}
