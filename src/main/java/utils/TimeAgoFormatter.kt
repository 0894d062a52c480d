/*
 * Delegates to the DateUtils of Android, measured against the current time, so the same input
 * gives different text later.
 */
package utils

import android.text.format.DateUtils

/** Relative "x ago" text for a time in epoch milliseconds. */
object TimeAgoFormatter {
    fun format(millis: Long): String = DateUtils.getRelativeTimeSpanString(millis).toString()
}
