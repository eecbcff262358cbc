package repository

import io.objectbox.BoxStore
import key.connect.car.remote.core.domain.entity.MaintenanceHistoryEntity

/** The app's local records (favourites, history), kept in the ObjectBox store it is attached to. */
class FavoriteRepository {
    /** The store, once attached at start-up; null before. */
    @Volatile
    var store: BoxStore? = null
        private set

    fun attach(store: BoxStore) {
        this.store = store
    }

    // issue 15: the cached service histories of the attached store (null before it is attached)
    val boxHolder: HistoryBox? get() = store?.let { HistoryBox(it) }
}

/** The store's box of service histories, one record per car and save. */
class HistoryBox(val store: BoxStore?) {
    fun box() = store!!.boxFor(MaintenanceHistoryEntity::class.java)

    fun put(entity: MaintenanceHistoryEntity) = box().put(entity)
}
