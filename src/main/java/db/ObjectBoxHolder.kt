package db

import io.objectbox.BoxStore
import io.objectbox.query.QueryBuilder
import key.connect.car.remote.core.domain.entity.FavoriteMediaEntity
import key.connect.car.remote.core.domain.entity.HistoryThreadEntity

/** The assistant's history threads in the ObjectBox store (FavoriteRepository.objectBox). */
class ObjectBoxHolder(@JvmField val store: BoxStore) {

    private val threads get() = store.boxFor(HistoryThreadEntity::class.java)

    /** Stores the thread (a new one gets its id). */
    fun put(thread: HistoryThreadEntity) = threads.put(thread)

    /** Takes the thread out of the history (ClearHistoryThread). */
    fun remove(thread: HistoryThreadEntity) = threads.remove(thread.id)

    fun queryThreads(): QueryBuilder<HistoryThreadEntity> = threads.query()

    // The music favourites' record (ToggleFavoriteAction)
    fun getStore(): BoxStore = store

    fun save(entity: FavoriteMediaEntity) = store.boxFor(FavoriteMediaEntity::class.java).put(entity)
}
