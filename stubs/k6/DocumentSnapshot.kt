// Stand-in for the Firestore document snapshot (no served package exposes it).
package k6

class f_2(
    @JvmField val firestore: Any?,
    @JvmField val key: Any?,
    @JvmField val document: p6.g_2?,
    @JvmField val fromCache: Boolean,
    @JvmField val hasPendingWrites: Boolean,
)

/** A Crashlytics frame parser; like the merged callback classes, it takes the kind of callback it serves. */
class l_2(@JvmField val kind: Int) : w5.a_2.a_3 {
    override fun d(reader: android.util.JsonReader): Any? = w5.a_2.a(reader)
}
