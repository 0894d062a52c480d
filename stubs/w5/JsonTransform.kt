// Stand-in for Crashlytics' report JSON transform.
package w5

import android.util.JsonReader
import java.io.IOException

class a_2 private constructor() {
    fun interface a_3 {
        @Throws(IOException::class)
        fun d(reader: JsonReader): Any?
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun c(reader: JsonReader, parser: a_3): List<Any?> {
            val items = ArrayList<Any?>()
            reader.beginArray()
            while (reader.hasNext()) items.add(parser.d(reader))
            reader.endArray()
            return items
        }

        @JvmStatic
        fun a(reader: JsonReader): Any? = readValue(reader)

        @JvmStatic
        fun b(reader: JsonReader): Any? = readValue(reader)

        /**
         * Only flat string fields are read into a map; Crashlytics' report transform builds typed
         * report objects instead.
         */
        private fun readValue(reader: JsonReader): Any? {
            val values = HashMap<String, String>()
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                values[name] = reader.nextString()
            }
            reader.endObject()
            return values
        }
    }
}
