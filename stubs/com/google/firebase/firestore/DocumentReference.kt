// Stand-in for Firestore's DocumentReference: one document path of the data file.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, private val path: String) {

    fun collection(collectionPath: String): CollectionReference = CollectionReference(firestore, "$path/$collectionPath")

    /**
     * Already complete on return, unlike the SDK's asynchronous get.
     */
    fun get(): Task<DocumentSnapshot> = try {
        Tasks.forResult(DocumentSnapshot(path, firestore.documents()[path]))
    } catch (e: Exception) {
        Tasks.forException(e)
    }
}
