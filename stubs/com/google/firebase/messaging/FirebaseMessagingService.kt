// Stand-in for Firebase Cloud Messaging (no push service here): the service receives what is handed to it, topics are kept in memory.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    override fun onBind(intent: Intent?): IBinder? = null
}

/** A push message: its data are the bundle's string values, less the transport's own keys. */
class RemoteMessage(private val bundle: Bundle) {
    val data: Map<String, String> by lazy {
        bundle.keySet().filter {
            !it.startsWith("google.") && !it.startsWith("gcm.") && it != "from" && it != "message_type" && it != "collapse_key"
        }.mapNotNull { key -> (bundle.get(key) as? String)?.let { key to it } }.toMap()
    }
}

class FirebaseMessaging private constructor() {
    /** The topics this app is subscribed to. */
    val topics: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    /**
     * Adds the name as given and succeeds at once, where the SDK strips a /topics/ prefix, rejects
     * an invalid name and completes only after the server answers.
     */
    fun subscribeToTopic(topic: String): Task<Void?> {
        topics += topic
        return Tasks.forResult(null)
    }

    fun unsubscribeFromTopic(topic: String): Task<Void?> {
        topics -= topic
        return Tasks.forResult(null)
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
