// Stand-in for Firebase Remote Config: defaults from an XML resource, fetch reads the JSON object
// in the file named by the system property lovevn.remoteconfig.data, activate makes the fetched values current.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.gson.JsonParser
import java.io.File
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor(private val context: Context) {
    private val defaults = HashMap<String, String>()
    private var fetched: Map<String, String>? = null
    private var active: Map<String, String> = emptyMap()
    private var lastFetchMillis = 0L

    /** Reads a <defaultsMap> of <entry><key/><value/></entry> from res/xml. */
    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        val parser = context.resources.getXml(resourceId)
        var key: String? = null
        var tag: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.END_TAG -> tag = null
                XmlPullParser.TEXT -> if (tag == "key") key = parser.text else if (tag == "value" && key != null) {
                    synchronized(this) { defaults[key!!] = parser.text }
                }
            }
        }
        return Tasks.forResult(null)
    }

    /** Fetches unless the last fetch is younger than the given interval. */
    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void> = try {
        val now = System.currentTimeMillis()
        if (fetched == null || now - lastFetchMillis >= minimumFetchIntervalInSeconds * 1000) {
            val path = System.getProperty("lovevn.remoteconfig.data")
            val values = if (path == null) emptyMap() else
                JsonParser.parseString(File(path).readText()).asJsonObject.entrySet()
                    .associate { (k, v) -> k to if (v.isJsonPrimitive) v.asString else v.toString() }
            synchronized(this) {
                fetched = values
                lastFetchMillis = now
            }
        }
        Tasks.forResult(null)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    fun fetch(): Task<Void> = fetch(DEFAULT_FETCH_INTERVAL_SECONDS)

    /** True when the fetched values differ from the active ones and replaced them. */
    @Synchronized
    fun activate(): Task<Boolean> {
        val values = fetched
        val changed = values != null && values != active
        if (changed) active = values!!
        return Tasks.forResult(changed)
    }

    fun fetchAndActivate(): Task<Boolean> = fetch().let { if (it.isSuccessful) activate() else Tasks.forException(it.exception!!) }

    @Synchronized
    fun getValue(key: String): FirebaseRemoteConfigValue = FirebaseRemoteConfigValue(active[key] ?: defaults[key])

    fun getString(key: String): String = getValue(key).asString()

    /**
     * An active value that is not a boolean gives false here at once, where the SDK then tries the
     * default's value before falling back to false.
     */
    fun getBoolean(key: String): Boolean = runCatching { getValue(key).asBoolean() }.getOrDefault(false)

    /**
     * An active value that does not parse as a long gives 0 here at once, where the SDK then tries
     * the default's value before falling back to 0.
     */
    fun getLong(key: String): Long = runCatching { getValue(key).asLong() }.getOrDefault(0L)

    companion object {
        private const val DEFAULT_FETCH_INTERVAL_SECONDS = 12 * 60 * 60L
        // One instance per FirebaseApp, as the SDK keeps one per app's components.
        private val instances = java.util.IdentityHashMap<FirebaseApp, FirebaseRemoteConfig>()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = getInstance(FirebaseApp.getInstance())

        @JvmStatic
        @Synchronized
        fun getInstance(app: FirebaseApp): FirebaseRemoteConfig =
            instances.getOrPut(app) { FirebaseRemoteConfig(app.applicationContext) }
    }
}
