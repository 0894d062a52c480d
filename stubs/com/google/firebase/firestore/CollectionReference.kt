// Stand-in for Firestore's CollectionReference: a query over one collection path.
package com.google.firebase.firestore

class CollectionReference internal constructor(firestore: FirebaseFirestore, private val path: String) :
    Query(firestore, Spec(path = path)) {

    fun document(documentPath: String): DocumentReference = DocumentReference(firestore, "$path/$documentPath")
}
