/*
 * Turns one callable class into several different callbacks, picking the behaviour from an integer
 * selector fixed at construction. invoke handles selectors 6 and 11 and hands every other selector
 * to handleSecondaryActions, which handles 8 and 21 and sends the rest to a tap-counting branch.
 * The payload and target fields mean different things in each branch, and each branch casts them,
 * and the receiver, to the types it expects. A mismatched combination fails with a
 * ClassCastException at the first cast. Every branch returns Unit, so callers only see side
 * effects: state writes, a callback, a toast or route setup.
 */
package app.actions

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import sydelia.SydeLiaArgs
import composables.AppRoute
import app.screen.ScreenComposable
import app.screen.DestroyAwareComposable
import app.instruction.InstructionDetailRoute
import app.screen.SerializerNavType
import app.carui.SubscriptionArg
// The maintenance list
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import G.f
import app.actions2.IndexAccessor
import app.maintenance.MaintenanceListItem
import maintenance.MaintenanceModel
import app.car.CarBrandRoute
import app.assistant.ChatArg

/**
 * Implements Function1 so that an instance can be passed wherever a one-argument lambda is
 * expected. selector picks the branch, and payload and target carry the branch's captured values.
 * Neither field is checked until invoke casts it.
 */
class ActionDispatcher(
    val selector: Int,
    val payload: Any?,
    val target: Any?,
) : Function1<Any?, Any?> {

    /**
     * Reorders the arguments so that a MutableState given first ends up in target and the selector
     * given last ends up in selector. For example, ActionDispatcher(flag, onDone, 8) matches
     * ActionDispatcher(8, onDone, flag).
     */
    constructor(state: MutableState<*>, payload: Any?, selector: Int) : this(selector, payload, state)

    /**
     * Dispatches on selector alone. The receiver's type depends on the branch: a list scope for 6
     * and a permission result map for 11.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?): Any? = when (selector) {
        // The maintenance list's rows
        6 -> {
            val scope = receiver as G.h_2
            val targetState = target as MutableState<List<MaintenanceModel>>
            // Reads the state's list once, so the row count, the key accessor and the row content
            // all share the same snapshot for this pass.
            val messages = targetState.value as List<MaintenanceModel>
            val size = messages.size
            val contentType = IndexAccessor(messages, 12)
            val navController = payload as s3.z_2
            val itemContent = MaintenanceListItem(messages, navController, targetState)
            // Passes the row count, null, the accessor built from the list and the wrapped row
            // lambda to f on the scope.
            scope.f(size, null, contentType, itemRow(itemContent))
            Unit
        }
        // Back from ActionDispatcher.2.kt
        11 -> {
            val permissions = receiver as Map<*, *>
            // A request counts as granted when at least one entry is true. For example,
            // {fine=false, coarse=true} is granted. An empty map is not granted and shows the
            // toast. A null or non-Boolean value throws at the cast.
            val granted = permissions.isNotEmpty() && permissions.values.any { isGranted -> isGranted as Boolean }
            if (granted) {
                (payload as Function0<*>).invoke()
            } else {
                // A duration of 0 is Toast.LENGTH_SHORT. target must be a Context here, while in
                // selector 8 it is a MutableState.
                Toast.makeText(
                    target as Context,
                    "Require location permission",
                    0,
                ).show()
            }
            Unit
        }
        else -> handleSecondaryActions(receiver)
    }

    /**
     * Continues the selector dispatch for any value invoke did not handle.
     */
    @Suppress("UNCHECKED_CAST")
    private fun handleSecondaryActions(receiver: Any?): Any? = when (selector) {
        // Selectors 8 and 16 to 22 are reached here through the else branch of invoke. Any other
        // selector, including negatives and values above 22, lands in the counter branch at the
        // end.
        // Back from ActionDispatcher.2.kt
        8 -> {
            val permissions = receiver as Map<*, *>
            val granted = permissions.isNotEmpty() && permissions.values.any { isGranted -> isGranted as Boolean }
            // Sets the state to true before calling the callback, so the callback already sees the
            // updated value. A denied or empty result changes nothing and shows no message.
            if (granted) {
                (target as MutableState<Any?>).value = true
                (payload as Function0<*>).invoke()
            }
            Unit
        }
        21 -> {
            val builder = receiver as s3.x_2
            // Every route below gets this same payload object. Each ScreenComposable also gets its
            // own index, and the 22 indices 0 through 21 each appear exactly once.
            val navController = payload as s3.z_2
            N5.a_2.W(builder, "splash_screen", null, null, i0.b_2(-1830184379, ScreenComposable(navController, 9), true), 14)
            N5.a_2.W(builder, "intro_screen", null, null, i0.b_2(1771255150, ScreenComposable(navController, 14), true), 14)
            // Routes that take an argument add "?parametersArg={parametersArg}". That placeholder
            // must match the argument name built in parametersArguments, or the value cannot reach
            // the route.
            N5.a_2.W(
                builder,
                "app_screen" + "?parametersArg={parametersArg}",
                parametersArguments(AppRoute.Companion.serializer()),
                null,
                i0.b_2(114146893, ScreenComposable(navController, 15), true),
                12,
            )
            // Only the subscription route is given this pair. Every other call passes null in that
            // position.
            val transitions = Pair(y.i_2(2), y.i_2(3))
            N5.a_2.W(
                builder,
                "subscription_screen" + "?parametersArg={parametersArg}",
                parametersArguments(SubscriptionArg.Companion.serializer()),
                transitions,
                i0.b_2(-1542961364, ScreenComposable(navController, 16), true),
                4,
            )
            N5.a_2.W(builder, "setting_screen", null, null, i0.b_2(1094897675, ScreenComposable(navController, 17), true), 14)
            N5.a_2.W(builder, "manage_subscription_screen", null, null, i0.b_2(-562210582, ScreenComposable(navController, 18), true), 14)
            N5.a_2.W(builder, "instruction_screen", null, null, i0.b_2(2075648457, ScreenComposable(navController, 19), true), 14)
            // Back from ActionDispatcher.2.kt
            N5.a_2.W(
                builder,
                "car_brand_selection" + "?parametersArg={parametersArg}",
                parametersArguments(CarBrandRoute.Companion.serializer()),
                null,
                i0.b_2(-669528354, ScreenComposable(navController, 1), true),
                12,
            )
            N5.a_2.W(
                builder,
                "car_management_screen" + "?parametersArg={parametersArg}",
                parametersArguments(SydeLiaArgs.Companion.serializer()),
                null,
                i0.b_2(-1238568057, ScreenComposable(navController, 21), true),
                12,
            )
            N5.a_2.W(builder, "vin_checking_screen", null, null, i0.b_2(1399290982, ScreenComposable(navController, 0), true), 14)
            // One String serializer is shared by the car model, car model selection and
            // instruction guide routes.
            val stringSerializer = String.serializer()
            N5.a_2.W(
                builder,
                "car_model_screen" + "?parametersArg={parametersArg}",
                parametersArguments(stringSerializer),
                null,
                i0.b_2(1968330685, ScreenComposable(navController, 2), true),
                12,
            )
            N5.a_2.W(builder, "unit_setup_screen", null, null, i0.b_2(311222428, ScreenComposable(navController, 3), true), 14)
            N5.a_2.W(
                builder,
                "car_model_selection_screen" + "?parametersArg={parametersArg}",
                parametersArguments(stringSerializer),
                null,
                i0.b_2(-1345885829, ScreenComposable(navController, 4), true),
                12,
            )
            N5.a_2.W(
                builder,
                "instruction_detail_screen" + "?parametersArg={parametersArg}",
                parametersArguments(InstructionDetailRoute.Companion.serializer()),
                null,
                i0.b_2(418540200, ScreenComposable(navController, 20), true),
                12,
            )
            N5.a_2.W(
                builder,
                "instruction_guide_screen" + "?parametersArg={parametersArg}",
                parametersArguments(stringSerializer),
                null,
                i0.b_2(1291973210, ScreenComposable(navController, 5), true),
                12,
            )
            N5.a_2.W(builder, "report_issue_screen", null, null, i0.b_2(-365135047, ScreenComposable(navController, 6), true), 14)
            N5.a_2.W(builder, "assistant_screen", null, null, i0.b_2(615615735, ScreenComposable(navController, 7), true), 14)
            N5.a_2.W(builder, "assistant_history_screen", null, null, i0.b_2(1596366517, ScreenComposable(navController, 10), true), 14)
            N5.a_2.W(builder, "assistant_voice_view", null, null, i0.b_2(-500276769, ScreenComposable(navController, 11), true), 14)
            // The chat route, back from ActionDispatcher.2.kt
            N5.a_2.W(
                builder,
                "chat_screen" + "?parametersArg={parametersArg}",
                parametersArguments(ChatArg.Companion.serializer()),
                null,
                i0.b_2(-1041492522, ScreenComposable(navController, 8), true),
                12,
            )
            N5.a_2.W(builder, "maintenance_screen", null, null, i0.b_2(480474013, ScreenComposable(navController, 12), true), 14)
            // The service history route
            N5.a_2.W(
                builder,
                "service_history_screen" + "?parametersArg={parametersArg}",
                parametersArguments(MaintenanceModel.Companion.serializer()),
                null,
                i0.b_2(-1176634244, ScreenComposable(navController, 13), true),
                12,
            )
            // Back from ActionDispatcher.2.kt
            val padding = target as y.b0_2
            // Only these two routes use target, reading it as padding and passing it to
            // DestroyAwareComposable with indices 0 and 1.
            N5.a_2.W(builder, "driving_screen", null, null, i0.b_2(-2022243304, DestroyAwareComposable(navController, padding, 0), true), 14)
            N5.a_2.W(builder, "map_full_screen", null, null, i0.b_2(2137582270, DestroyAwareComposable(navController, padding, 1), true), 14)
            Unit
        }
        else -> {
            // The cast only checks that the receiver is an Offset, and its value is not used. A
            // receiver of any other type throws before the counter changes.
            receiver as androidx.compose.ui.geometry.Offset
            val counter = payload as MutableIntState
            counter.intValue = counter.intValue + 1
            // Each call adds one, and the state becomes true on the tenth call, when the counter
            // goes from 9 to 10. Later calls set it to true again, and nothing here resets the
            // counter or clears the state.
            if (counter.intValue >= 10) {
                (target as MutableState<Any?>).value = true
            }
            Unit
        }
    }

    // Builds the nullable "parametersArg" navigation argument typed by the given serializer
    private fun parametersArguments(serializer: KSerializer<*>): List<*> {
        // Sets nullable to true so that the routes using this argument can be opened without the
        // query parameter.
        val argument = NavArgumentBuilder()
        argument.nullable = true
        argument.type = SerializerNavType(serializer as KSerializer<Any?>)
        val type: NavType<*>? = argument.type as SerializerNavType?
        val navType = type ?: NavType.StringType
        val nullable = argument.nullable
        // Builds the argument from the type and nullability just stored on the builder. The result
        // is a one-element list whose only argument is named "parametersArg".
        return listOf(navArgument("parametersArg") { this.type = navType as NavType<Any?>; this.nullable = nullable })
    }

    // A list row as the composable lambda the list calls (the row's invoke is composable)
    private fun itemRow(row: MaintenanceListItem): @Composable LazyItemScope.(Int) -> Unit = { row(this, it) }
}
