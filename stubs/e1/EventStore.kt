// Stand-ins for the datatransport event-store internals (no served package exposes them).
package e1

import android.database.Cursor

open class n_2(@JvmField val d: Clock) {
    fun interface a_2 {
        fun apply(value: Any?): Any?
    }

    fun interface Clock {
        fun a(): Long
    }

    data class b_2(@JvmField val key: String?, @JvmField val value: String?)

    companion object {
        @JvmStatic
        fun u(cursor: Cursor, function: a_2): Any? = try {
            function.apply(cursor)
        } finally {
            cursor.close()
        }
    }
}
