// Stand-in for ExoPlayer's Format under its R8 name (only what the merged callback classes read).
package com.google.android.exoplayer2

open class m_2(@JvmField val mimeType: String?) : f_2
