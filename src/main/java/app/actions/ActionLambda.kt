/*
 * Provides one reusable single-argument function object whose behaviour is picked by the integer
 * kind fixed at construction, so many callbacks can share one class. Each call casts the argument
 * to the type its kind expects. It then returns that value or something derived from it, or
 * applies a side effect such as analytics logging, navigation options or JSON settings. Remaining
 * kinds register singleton definitions in a Koin module.
 */
package app.actions

import W.p1_2
import android.view.SurfaceView
import androidx.navigation.NavOptionsBuilder
import app.analytics.AnalyticsTracker
import analytics.AnalyticRequest as AnalyticsEvent
import app.home2.DefinitionFactory as DefinitionLambda
import app.consent.AppInitializer2 as FeedbackManager
import network.NetworkClient as MessageRepository
import cyneza.CynezaManager as ReviewRepository
import app.account.auth.PelteLixManager as ServiceRepository
import peltelix.ApiServiceProvider as SettingsRepository
import repository.FavoriteRepository as ThreadRepository
import kotlinx.serialization.json.JsonBuilder
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * The kind selects the branch in invoke and never changes; any value without its own branch, such
 * as 10, 21 or 27, falls to the module branch and so must be given a Module.
 */
class ActionLambda(private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Every branch begins with a cast, so an argument of the wrong type throws
        // ClassCastException; a non-null cast such as as String also throws on null, while kind 1
        // accepts null through Int?.
        return when (kind) {
            // Back from ActionLambda.2.kt
            0 -> {
                val it = p1 as p1_2
                true
            }
            1 -> {
                val actionKind = p1 as Int?
                Unit
            }
            2 -> { 
                val newReview = p1 as Double
                Unit
            }
            3, 4 -> {
                val it = p1 as String
                Unit
            }
            5, 6 -> {
                val it = p1 as String
                Unit
            }
            7 -> {
                val it = p1 as String
                Unit
            }
            8, 9 -> {
                val it = p1 as String
                Unit
            }
            11 -> {
                val list = p1 as Sequence<*>
                // Returns a new iterator over the sequence on each call rather than consuming it
                // here.
                list.iterator()
            }
            12 -> {
                val rp = p1
                rp
            }
            13 -> {
                // Yields true only for a null argument, so this kind works as a null check for any
                // type.
                p1 == null
            }
            14 -> {
                val it = p1 as JsonBuilder
                // Polymorphic values are tagged with a "method" key instead of the default "type",
                // and encodeDefaults writes properties even when they equal their default values.
                it.classDiscriminator = "method"
                it.encodeDefaults = true
                Unit
            }
            15 -> {
                val content = p1 as String
                content
            }
            16, 17, 18 -> {
                val builder = p1 as NavOptionsBuilder
                // Removes every back-stack entry up to and including the "splash_screen" route
                // before navigating, so Back cannot return to the splash screen; kinds 16 to 18
                // share this.
                builder.popUpTo("splash_screen") { inclusive = true }
                Unit
            }
            19 -> {
                val car = p1 as String
                car
            }
            20 -> {
                val car = p1 as String
                car
            }
            25 -> {
                val isSuccess = p1 as Boolean
                // For true this logs event "consent_ad" with parameters {isSuccess=true}.
                AnalyticsTracker.logEvent(AnalyticsEvent("consent_ad", mutableMapOf("isSuccess" to isSuccess)))
                Unit
            }
            26 -> {
                val params = p1 as Map<String, Any?>
                // toMutableMap copies the caller's map, so the logged event never holds the
                // caller's own instance.
                AnalyticsTracker.logEvent(AnalyticsEvent("consent_ad_error", params.toMutableMap()))
                Unit
            }
            28 -> {
                val it = p1 as SurfaceView
                println("VideoPlayerView release")
                Unit
            }
            else -> {
                // Registers the singleton definitions of this module.
                val module = p1 as Module
                // Each call registers a singleton for one type, with a DefinitionLambda of the
                // given kind as its factory; these casts to Definition are unchecked, which the
                // suppression on invoke allows.
                module.single<SettingsRepository>(definition = DefinitionLambda(11) as Definition<SettingsRepository>)
                module.single<MessageRepository>(definition = DefinitionLambda(13) as Definition<MessageRepository>)
                module.single<ThreadRepository>(definition = DefinitionLambda(14) as Definition<ThreadRepository>)
                module.single<ReviewRepository>(definition = DefinitionLambda(15) as Definition<ReviewRepository>)
                module.single<ServiceRepository>(definition = DefinitionLambda(16) as Definition<ServiceRepository>)
                module.single<FeedbackManager>(definition = DefinitionLambda(17) as Definition<FeedbackManager>)
                Unit
            }
        }
    }
}
