// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry serves: the
// documents written are kept in memory by collection and id, and reads answer from them.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Modifier
import java.util.concurrent.ConcurrentHashMap

class FirebaseFirestore private constructor() {
    internal val documents = ConcurrentHashMap<String, MutableMap<String, Any?>>()

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}

class CollectionReference internal constructor(private val firestore: FirebaseFirestore, val path: String) {
    fun document(documentPath: String) = DocumentReference(firestore, "$path/$documentPath")
}

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast("/")

    /** Writes the document whole: a map as it is, another object by its fields. */
    fun set(data: Any): Task<Void> {
        firestore.documents[path] = fields(data).toMutableMap()
        return Tasks.forResult(null)
    }

    /** Changes the given fields of a document that exists. */
    fun update(data: Map<String, Any?>): Task<Void> {
        val document = firestore.documents[path]
            ?: return Tasks.forException(FirebaseFirestoreException("No document to update: $path"))
        synchronized(document) {
            data.forEach { (field, value) ->
                document[field] = if (value is FieldValue) value.applyTo(document[field]) else value
            }
        }
        return Tasks.forResult(null)
    }

    fun delete(): Task<Void> {
        firestore.documents.remove(path)
        return Tasks.forResult(null)
    }

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(DocumentSnapshot(id, firestore.documents[path]?.toMap()))

    private fun fields(data: Any): Map<String, Any?> {
        if (data is Map<*, *>) return data.entries.associate { it.key.toString() to it.value }
        return data.javaClass.declaredFields.filter { !Modifier.isStatic(it.modifiers) }
            .associate { it.isAccessible = true; it.name to it.get(data) }
    }
}

class DocumentSnapshot internal constructor(val id: String, val data: Map<String, Any?>?) {
    fun exists(): Boolean = data != null

    fun get(field: String): Any? = data?.get(field)
}

/** A change that update() works out against the field's stored value. */
class FieldValue private constructor(private val elements: List<Any?>) {
    /** The stored list (none counts as empty) with each element that it lacks added at its end. */
    internal fun applyTo(stored: Any?): List<Any?> =
        (stored as? List<*>).orEmpty().let { list -> list + elements.filter { it !in list } }

    companion object {
        @JvmStatic
        fun arrayUnion(vararg elements: Any?) = FieldValue(elements.toList())
    }
}

class FirebaseFirestoreException(message: String) : Exception(message)
