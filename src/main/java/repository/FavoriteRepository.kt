package repository

import io.objectbox.BoxStore

/** The app's local records (favourites, history), kept in the ObjectBox store it is attached to. */
class FavoriteRepository {
    /** The store, once attached at start-up; null before. */
    @Volatile
    var store: BoxStore? = null
        private set

    fun attach(store: BoxStore) {
        this.store = store
    }
}
