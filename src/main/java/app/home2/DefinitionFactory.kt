// CombinedContext is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.home2

import android.content.Context
import androidx.compose.runtime.saveable.SaverScope
import app.account.auth.PelteLixManager
import app.car.report.SettingsViewModel
import app.assistant.CategoryModel
import app.consent.AppInitializer2
import org.koin.android.ext.koin.androidContext
import key.connect.car.remote.core.domain.entity.MessageModel
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import network.NetworkClient
import org.koin.core.scope.Scope
import repository.FavoriteRepository
import peltelix.PelteLixServiceImpl
import splash.SplashViewModel
import subscription.AppConfig
import cyneza.CynezaManager
import app.weather.SettingsState
import services.MediaServiceHandler
import app.media.PlayerViewModel2
import map.search.MapSearchViewModel
import maps.http.MapsRemoteSource
import app.media.PlayerViewModel3

// One body shared by Koin definitions and small two-argument lambdas, chosen by index.
class DefinitionFactory(@JvmField val index: Int) : (Any?, Any?) -> Any? {
    /**
     * The index picks the branch. Koin branches read p1 as a Scope and resolve constructor
     * arguments by type; the other branches cast p1 and p2 to the types they expect, and a wrong
     * cast throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when(index) {
            0 -> with(p1 as Scope) { PlayerViewModel2(get(), get(), get()) }
            1 -> with(p1 as Scope) { SettingsState(get()) }
            3 -> with(p1 as Scope) { AppConfig(get()) }
            7 -> with(p1 as Scope) { SettingsViewModel(get(), get()) }
            // The map search (back from DefinitionFactory.2.kt)
            8 -> with(p1 as Scope) { MapSearchViewModel(get(), get()) }
            10 -> with(p1 as Scope) { SplashViewModel(get(), get()) }
            11 -> with(p1 as Scope) { PelteLixServiceImpl(get<Context>()) }
            // The maps web APIs (back from DefinitionFactory.2.kt)
            12 -> with(p1 as Scope) { MapsRemoteSource(get<Context>()) }
            // Built without any scope lookups, so p1 is not read.
            13 -> NetworkClient()
            14 -> FavoriteRepository()
            // Only the Android context is taken from the scope.
            15 -> CynezaManager((p1 as Scope).androidContext())
            16 -> with(p1 as Scope) { PelteLixManager(get(), get()) }
            17 -> with(p1 as Scope) { AppInitializer2(get(), get(), get()) }
            18 -> MediaServiceHandler((p1 as Scope).androidContext())
            9 -> with(p1 as Scope) { PlayerViewModel3(get(), get(), get(), get(), get()) }
            19 -> {
                // p1 is only checked to be an Int. The result is p2's hash code, or 0 when p2 is
                // null.
                p1 as Int
                p2?.hashCode() ?: 0
            }
            21 -> {
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                // This is a fold step that renders elements as a list. The first element is
                // written alone and later ones follow a comma, so elements A then B give "A, B".
                if (acc.length == 0) element.toString() else "$acc, $element"
            }
            22 -> {
                // This is a fold step that adds an element to a context. Any element with the same
                // key is removed first, so the new element replaces it.
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                val removed = acc.minusKey(element.key)
                // If nothing else is left, the element on its own is the whole context.
                if (removed === EmptyCoroutineContext) {
                    element
                } else {
                    // The continuation interceptor is kept as the outermost element. For example,
                    // adding a name to Job + Dispatcher gives (Job + name) + Dispatcher.
                    val interceptor = removed[ContinuationInterceptor]
                    if (interceptor == null) {
                        CombinedContext(removed, element)
                    } else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) {
                            // If only the interceptor was left, the element goes before it.
                            CombinedContext(element, interceptor)
                        } else {
                            CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
            }
            24 -> {
                // Returns the category's icon; p1 is only type-checked.
                p1 as Int
                (p2 as CategoryModel).icon
            }
            25 -> {
                // Returns the message's id; p1 is only type-checked.
                p1 as Int
                (p2 as MessageModel).id
            }
            // Returns p1 after checking that it is an Int; p2 is ignored.
            26 -> p1 as Int
            else -> {
                // Any index not listed, such as 2 or 20, lands here and returns p1 itself once it
                // passes the SaverScope cast.
                p1 as SaverScope
            }
        }
    }
}
