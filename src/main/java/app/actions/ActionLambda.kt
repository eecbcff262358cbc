package app.actions

import W.p1_2
import android.view.SurfaceView
import androidx.navigation.NavOptionsBuilder
import app.analytics.AnalyticsTracker
import app.analytics.events.AnalyticsEvent
import app.core.DefinitionLambda
import app.feedback.FeedbackManager
import app.input.InputValidation
import app.locations.LocationRepository
import app.messages.MessageRepository
import app.places.PlaceEvent
import app.reviews.ReviewRepository
import app.services.ServiceRepository
import app.settings.SettingsRepository
import app.threads.ThreadRepository
import app.vehicles.VehicleRepository
import key.connect.car.remote.core.data.response.ServiceDetail
import kotlinx.serialization.json.JsonBuilder
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * A single function object whose behaviour is picked by kind. Each branch casts its argument to
 * the type it expects, so an argument of the wrong type throws ClassCastException.
 */
class ActionLambda(private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Branches that only cast still fail fast on a wrong argument type, then return Unit (kind
        // 0 returns true).
        return when (kind) {
            0 -> {
                val it = p1 as p1_2
                true
            }
            1 -> {
                // The cast is to Int?, so a null argument is accepted here.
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
            10 -> {
                val it = p1 as r0.q_2
                Unit
            }
            11 -> {
                val list = p1 as Sequence<*>
                // Returns a new iterator, and nothing in the sequence is evaluated until the
                // caller iterates.
                list.iterator()
            }
            12 -> {
                val rp = p1
                rp
            }
            13 -> {
                // True only when the argument is null.
                p1 == null
            }
            14 -> {
                val it = p1 as JsonBuilder
                // Polymorphic JSON uses "method" as the type-discriminator key.
                it.classDiscriminator = "method"
                it.a = true
                Unit
            }
            15 -> {
                val content = p1 as String
                content
            }
            16, 17, 18 -> {
                val builder = p1 as NavOptionsBuilder
                // Kinds 16 to 18 all configure the builder the same way.
                NavOptionsBuilder.a(builder)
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
            21 -> {
                val detail = p1 as ServiceDetail
                val selectedTime = detail.selectedTime
                selectedTime.toString()
            }
            22 -> {
                val detail = p1 as ServiceDetail
                val selectedDate = detail.selectedDate
                selectedDate.toString()
            }
            23 -> {
                // Narrows to Pe.r_2. Any other value, including null, gives null.
                val item = p1 as nd.g_2?
                if (item is Pe.r_2) item else null
            }
            24 -> {
                val action = p1 as PlaceEvent
                Unit
            }
            25 -> {
                val isSuccess = p1 as Boolean
                // Logs "consent_ad" with the outcome under the key "isSuccess".
                AnalyticsTracker.logEvent(AnalyticsEvent("consent_ad", mutableMapOf("isSuccess" to isSuccess)))
                Unit
            }
            26 -> {
                val params = p1 as Map<*, *>
                // The params are copied into a new mutable map, so the caller's map is not
                // changed.
                AnalyticsTracker.logEvent(AnalyticsEvent("consent_ad_error", params.toMutableMap()))
                Unit
            }
            27 -> {
                val text = p1 as String
                // The input is valid exactly when the text is non-empty, so "" is invalid.
                InputValidation(text.isNotEmpty())
            }
            28 -> {
                val it = p1 as SurfaceView
                println("VideoPlayerView release")
                Unit
            }
            else -> {
                // Registers the singleton definitions of this module.
                val module = p1 as Module
                // Koin creates each single lazily on first resolution, as one shared instance.
                // DefinitionLambda kinds 11 to 18 must stay paired with these types in this order.
                module.single<SettingsRepository>(definition = DefinitionLambda(11) as Definition<SettingsRepository>)
                module.single<VehicleRepository>(definition = DefinitionLambda(12) as Definition<VehicleRepository>)
                module.single<MessageRepository>(definition = DefinitionLambda(13) as Definition<MessageRepository>)
                module.single<ThreadRepository>(definition = DefinitionLambda(14) as Definition<ThreadRepository>)
                module.single<ReviewRepository>(definition = DefinitionLambda(15) as Definition<ReviewRepository>)
                module.single<ServiceRepository>(definition = DefinitionLambda(16) as Definition<ServiceRepository>)
                module.single<FeedbackManager>(definition = DefinitionLambda(17) as Definition<FeedbackManager>)
                module.single<LocationRepository>(definition = DefinitionLambda(18) as Definition<LocationRepository>)
                Unit
            }
        }
    }
}
