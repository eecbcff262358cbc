package suppliers

import java.util.function.Supplier

/** A new list for each collection (Collectors.toCollection's supplier, as SoundCloudClient passes it). */
class ListSupplier<T>(private val kind: Int) : Supplier<ArrayList<T>> {
    override fun get(): ArrayList<T> = ArrayList()
}
