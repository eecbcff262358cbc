// Stand-in for Cloud Firestore's client (com.google.firebase:firebase-firestore), which no registry
// serves: the documents written are kept in this process, by collection and document id.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.ConcurrentHashMap

class FirebaseFirestore private constructor() {
    /** The documents written so far: collection path → document id → fields. */
    val documents = ConcurrentHashMap<String, MutableMap<String, Map<String, Any?>>>()

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}

class CollectionReference internal constructor(private val firestore: FirebaseFirestore, val path: String) {
    fun document(documentPath: String) = DocumentReference(firestore, path, documentPath)
}

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val collectionPath: String,
    val id: String,
) {
    /** Replaces the document with a copy of data; the task completes once it is kept. */
    fun set(data: Map<String, Any?>): Task<Void?> {
        firestore.documents.getOrPut(collectionPath) { ConcurrentHashMap() }[id] = LinkedHashMap(data)
        return Tasks.forResult(null)
    }
}
