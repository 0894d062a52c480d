// Stand-ins for the Remote Config cache, storage and container (firebase-config is not served).
package t7

import android.content.Context
import com.google.android.gms.tasks.Task
import org.json.JSONArray

class c_2(@JvmField val b: g_2) {
    @JvmField var c: Task<*>? = null
}

class d_2(@JvmField val d: JSONArray?)

class g_2(@JvmField val a: Context, @JvmField val b: String)
