/*
 * Formats calendar fields as zero-padded two-digit strings, so day 5 becomes "05".
 */
package utils

import java.util.Calendar

/** The two-digit day and month of a date, as the "Ngày dd/MM" group titles write them. */
object DateUtils {
    @JvmStatic
    fun getDay(calendar: Calendar): String = "%02d".format(calendar.get(Calendar.DAY_OF_MONTH))

    /**
     * Calendar.MONTH counts from 0, hence the +1: January is 0 and formats as "01".
     */
    @JvmStatic
    fun getMonth(calendar: Calendar): String = "%02d".format(calendar.get(Calendar.MONTH) + 1)
}
