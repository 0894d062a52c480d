// Stand-in for the datatransport CCT log response: reads next_request_wait_millis.
package w0

import android.util.JsonReader
import java.io.Reader

class n_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun a(reader: Reader): n_2 {
            val json = JsonReader(reader)
            var wait = 0L
            json.beginObject()
            while (json.hasNext()) {
                // A missing wait field gives 0 here, while datatransport's LogResponse.fromJson
                // throws an IOException.
                if (json.nextName() == "next_request_wait_millis") wait = json.nextString().toLong() else json.skipValue()
            }
            json.endObject()
            return n_2(wait)
        }
    }
}
