// Parts of DefinitionFactory.kt moved aside until their parts are in the build; not compiled.
// ---- from DefinitionFactory.kt near line 12
import app.ui.MainScreens
import app.vehicle.VehicleViewModel
import cache.CacheEntry
import sydelia.SydeLiaViewModel
// ---- from DefinitionFactory.kt near line 20
import favorites.FavoritesViewModel
import key.connect.car.remote.core.domain.entity.HistoryThreadEntity
// ---- from DefinitionFactory.kt near line 23
import keys.CacheKey
// ---- from DefinitionFactory.kt near line 28
import list.ListState
import location.LocationFetcher
// ---- from DefinitionFactory.kt near line 49
            2 -> LocationFetcher(c_2.u(p1 as Scope))
            4 -> with(p1 as Scope) {
                // The explicit type tells get() which dependency to resolve for the second
                // argument.
                val manager: PelteLixManager = get()
                SydeLiaViewModel(get(), manager)
            }
            5 -> with(p1 as Scope) { VehicleViewModel(get()) }
            6 -> with(p1 as Scope) { FavoritesViewModel(get()) }
// ---- from DefinitionFactory.kt near line 80
            20 -> {
                p1 as CacheKey
                p2 as CacheKey
                CacheEntry()
            }
// ---- from DefinitionFactory.kt near line 116
            23 -> {
                p1 as Int
                (p2 as HistoryThreadEntity).idUUID
            }
// ---- from DefinitionFactory.kt near line 132
                // Only the scroll position's index is saved.
                MainScreens.saveList((p2 as ListState).scroll.index)
