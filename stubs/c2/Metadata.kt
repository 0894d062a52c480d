// Stand-in for ExoPlayer's Metadata.
package c2

import android.os.Parcelable

interface a_2 : Parcelable
