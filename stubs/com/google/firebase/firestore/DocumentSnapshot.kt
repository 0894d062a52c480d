// Stand-in for Firestore's DocumentSnapshot: a document's fields, mapped to the app's classes on request.
package com.google.firebase.firestore

open class DocumentSnapshot internal constructor(
    internal val path: String,
    internal val data: Map<String, Any?>?
) {
    /** Null when the document does not exist. */
    fun <T> toObject(valueType: Class<T>): T? =
        data?.let { FirebaseFirestore.gson.fromJson(FirebaseFirestore.gson.toJsonTree(it), valueType) }
}
