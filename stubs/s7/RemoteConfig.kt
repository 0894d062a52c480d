// Stand-in for the Remote Config internals (firebase-config is not served).
package s7

import com.google.firebase.abt.AbtException
import org.json.JSONArray
import org.json.JSONException

open class a_2(@JvmField val d: t7.c_2, @JvmField val b: Experiments?) {
    fun interface Experiments {
        @Throws(AbtException::class)
        fun b(experiments: ArrayList<Map<String, String>>)
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun g(array: JSONArray?): ArrayList<Map<String, String>> {
            val list = ArrayList<Map<String, String>>()
            // Null gives an empty list; Remote Config's own version would throw on null.
            if (array == null) return list
            for (i in 0 until array.length()) {
                val item = array.getJSONObject(i)
                list.add(item.keys().asSequence().associateWith { item.getString(it) })
            }
            return list
        }
    }
}
