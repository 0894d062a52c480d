// Stand-ins for ExoPlayer's DrmInitData, DrmSessionManager.DrmSessionReference and DRM event dispatcher.
package com.google.android.exoplayer2.drm

import android.os.Parcelable

interface b_2 : Parcelable

class d_2 private constructor() {
    fun interface b_2 {
        fun release()
    }
}

class c_2 private constructor() {
    open class a_2 {
        @JvmField var released = 0

        fun b() {
            released++
        }
    }
}
