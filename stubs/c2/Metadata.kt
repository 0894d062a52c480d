// Stand-in for ExoPlayer's Metadata under its R8 name.
package c2

import android.os.Parcelable

interface a_2 : Parcelable
