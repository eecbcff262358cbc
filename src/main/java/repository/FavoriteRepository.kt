package repository

import db.ObjectBoxHolder
import io.objectbox.BoxStore
import key.connect.car.remote.core.domain.entity.FavoriteMediaEntity
import key.connect.car.remote.core.domain.entity.HistoryThreadEntity
import key.connect.car.remote.core.domain.entity.MaintenanceHistoryEntity

/** The app's local records (favourites, history), kept in the ObjectBox store it is attached to. */
class FavoriteRepository {
    /** The store, once attached at start-up; null before. */
    @Volatile
    var store: BoxStore? = null
        private set

    fun attach(store: BoxStore) {
        this.store = store
        // The assistant's history threads
        objectBox = ObjectBoxHolder(store)
    }

    // The assistant's history (read by the decompiled steps as a field)
    @JvmField
    @Volatile
    var objectBox: ObjectBoxHolder? = null

    /** Stores the thread with its messages; nothing before the store is attached. */
    fun updateChat(thread: HistoryThreadEntity) {
        objectBox?.put(thread)
    }

    // The cached service histories of the attached store (null before it is attached)
    val boxHolder: HistoryBox? get() = store?.let { HistoryBox(it) }

    // The music favourites, one record holding the list (ToggleFavoriteAction)
    /** The stored favourites' record, or a new empty one (none stored yet, or no store attached). */
    fun load(): FavoriteMediaEntity =
        store?.boxFor(FavoriteMediaEntity::class.java)?.getAll()?.firstOrNull() ?: FavoriteMediaEntity()

    /** The favourites' store as the favourites' search reads it (mediaDao().getAll()). */
    fun mediaDao(): FavoriteRepository = this

    fun getAll(): List<key.connect.car.remote.core.domain.entity.MediaEntity> = load().mediaEntities
}

/** The store's box of service histories, one record per car and save. */
class HistoryBox(val store: BoxStore?) {
    fun box() = store!!.boxFor(MaintenanceHistoryEntity::class.java)

    fun put(entity: MaintenanceHistoryEntity) = box().put(entity)
}
