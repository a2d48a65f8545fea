// Stand-in replacement for Cloud Firestore (firebase-firestore is not served): an in-process document store of
// collections, documents and their sub-collections, with get, add and set, and snapshot listeners that hear every
// change of a collection. Results and events arrive on the main thread, as Firestore gives them.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.UUID

class FirebaseFirestore private constructor() {

    /** Collection path -> document id -> fields, in the order of their writes. */
    private val collections = HashMap<String, LinkedHashMap<String, Map<String, Any?>>>()
    private val listeners = HashMap<String, MutableList<EventListener<QuerySnapshot>>>()
    private val main = Handler(Looper.getMainLooper())

    /**
     * No path check here; Firestore throws IllegalArgumentException for a collection path with an
     * even number of segments.
     */
    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    internal fun write(collectionPath: String, id: String, data: Map<String, Any?>) {
        synchronized(this) { collections.getOrPut(collectionPath) { LinkedHashMap() }[id] = HashMap(data) }
        listeners[collectionPath]?.toList()?.forEach { notify(collectionPath, it) }
    }

    internal fun read(collectionPath: String): QuerySnapshot = synchronized(this) {
        // Documents come in write order, while Firestore returns a collection's documents sorted
        // by document id.
        QuerySnapshot(collections[collectionPath].orEmpty().map { (id, data) -> DocumentSnapshot(id, data) })
    }

    internal fun read(collectionPath: String, id: String) = synchronized(this) {
        DocumentSnapshot(id, collections[collectionPath]?.get(id))
    }

    internal fun listen(collectionPath: String, listener: EventListener<QuerySnapshot>): ListenerRegistration {
        synchronized(this) { listeners.getOrPut(collectionPath) { mutableListOf() }.add(listener) }
        notify(collectionPath, listener)
        return ListenerRegistration { synchronized(this) { listeners[collectionPath]?.remove(listener) } }
    }

    private fun notify(collectionPath: String, listener: EventListener<QuerySnapshot>) {
        main.post {
            if (synchronized(this) { listeners[collectionPath]?.contains(listener) == true }) {
                listener.onEvent(read(collectionPath), null)
            }
        }
    }

    internal fun <T> answer(result: () -> T): Task<T> {
        val source = TaskCompletionSource<T>()
        main.post {
            try {
                source.setResult(result())
            } catch (e: Exception) {
                source.setException(e)
            }
        }
        return source.task
    }

    companion object {
        private val store by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance() = store
    }
}

class CollectionReference internal constructor(private val store: FirebaseFirestore, val path: String) {

    val id: String get() = path.substringAfterLast('/')

    fun document(documentPath: String) = DocumentReference(store, path, documentPath)

    /** A document with a new random id. */
    fun document() = document(UUID.randomUUID().toString().replace("-", "").take(20))

    fun add(data: Map<String, Any?>): Task<DocumentReference> {
        val document = document()
        return store.answer { store.write(path, document.id, data); document }
    }

    fun get(): Task<QuerySnapshot> = store.answer { store.read(path) }

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>) = store.listen(path, listener)
}

class DocumentReference internal constructor(
    private val store: FirebaseFirestore,
    private val collectionPath: String,
    val id: String
) {
    val path: String get() = "$collectionPath/$id"

    fun collection(collectionPath: String) = CollectionReference(store, "$path/$collectionPath")

    /**
     * Completes once written in memory; Firestore's set task completes only when the server
     * acknowledges the write.
     */
    fun set(data: Map<String, Any?>): Task<Void?> = store.answer { store.write(collectionPath, id, data); null }

    fun get(): Task<DocumentSnapshot> = store.answer { store.read(collectionPath, id) }
}

class DocumentSnapshot internal constructor(val id: String, private val fields: Map<String, Any?>?) {

    fun exists() = fields != null

    fun getData(): Map<String, Any?>? = fields

    fun get(field: String): Any? = fields?.get(field)

    fun getString(field: String): String? = fields?.get(field) as String?
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>) : Iterable<DocumentSnapshot> {

    val isEmpty: Boolean get() = documents.isEmpty()

    fun size() = documents.size

    override fun iterator() = documents.iterator()
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

class FirebaseFirestoreException(message: String) : Exception(message)
