/*
 * Maps an index to one of several small callbacks. Indices 0 to 7 call ScreenTracker.trackScreen
 * with the same name as both arguments and return ScreenDisposable(index + 15). Indices 8 and 9
 * build enter and exit transitions, and 10 picks a slide transition for an AdItem. The rest set
 * flags, tune Firebase Remote Config settings, format a model name or pass values through. Any
 * index below 0 or above 22 falls to the last branch.
 */
package app.screen

import animation.AdCommand
import animation.AdItem
import animation.AdListener2
import animation.Base64Wrapper
import animation.SlideDirection
import animation.SlideOffset
import animation.TransitionData
import animation.VisibilityCallback
import animspec.AnimationSpecs
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import functions.ResultCallback
import key.connect.car.remote.core.data.response.ModelSupportModel
import repository.AccountRepository
import runtime.LambdaAdapter
import serialization.JsonConfig
import state.ListState
import tracking.ScreenTracker

/**
 * One-argument callback whose behaviour is selected by [index].
 */
class SwitchLambda(val index: Int) : ResultCallback<Any?, Any?> {
    override fun invoke(a: Any?): Any? = when (index) {
        0 -> { ScreenTracker.trackScreen("SERVICE_HISTORY", "SERVICE_HISTORY"); ScreenDisposable(15) }
        1 -> { ScreenTracker.trackScreen("APP", "APP"); ScreenDisposable(16) }
        2 -> { ScreenTracker.trackScreen("SUBSCRIPTION", "SUBSCRIPTION"); ScreenDisposable(17) }
        3 -> { ScreenTracker.trackScreen("SETTING", "SETTING"); ScreenDisposable(18) }
        4 -> { ScreenTracker.trackScreen("MANAGE_SUBSCRIPTION", "MANAGE_SUBSCRIPTION"); ScreenDisposable(19) }
        5 -> { ScreenTracker.trackScreen("INSTRUCTION", "INSTRUCTION"); ScreenDisposable(20) }
        6 -> { ScreenTracker.trackScreen("INSTRUCTION_DETAIL", "INSTRUCTION_DETAIL"); ScreenDisposable(21) }
        7 -> { ScreenTracker.trackScreen("CAR_MANAGEMENT", "CAR_MANAGEMENT"); ScreenDisposable(22) }
        // Branches 8, 9 and 10 all use the same tween(500, 0, null, 6) spec.
        8 -> AdListener2.enter(AnimationSpecs.tween(500, 0, null, 6), 2)
        9 -> AdListener2.exit(AnimationSpecs.tween(500, 0, null, 6), 2)
        10 -> {
            val m = a as AdItem
            val animSpec = AnimationSpecs.tween(500, 0, null, 6)
            val e = SlideOffset.DEFAULT
            // The checks run in order and the first match wins: left, then right, then the two
            // SlideDirection.isSame tests. If none holds, VisibilityCallback.NONE is returned.
            // Left and right wrap the offset in AccountRepository and the other two in
            // LambdaAdapter, each with its own Base64Wrapper last argument from 4 to 7.
            val transition = when {
                m.isLeft(3) -> VisibilityCallback(TransitionData(null, AdCommand(AccountRepository(Base64Wrapper(m, e, 4), 7), animSpec), null, null, false, null, 61))
                m.isRight(3) -> VisibilityCallback(TransitionData(null, AdCommand(AccountRepository(Base64Wrapper(m, e, 5), 7), animSpec), null, null, false, null, 61))
                SlideDirection.isSame(3, 2) -> VisibilityCallback(TransitionData(null, AdCommand(LambdaAdapter(Base64Wrapper(m, e, 6), 3), animSpec), null, null, false, null, 61))
                SlideDirection.isSame(3, 3) -> VisibilityCallback(TransitionData(null, AdCommand(LambdaAdapter(Base64Wrapper(m, e, 7), 3), animSpec), null, null, false, null, 61))
                else -> VisibilityCallback.NONE
            }
            transition
        }
        11 -> Unit
        12 -> { (a as JsonConfig).optionEnabled = true; Unit }
        13 -> { (a as Throwable).printStackTrace(); Unit }
        14 -> { (a as JsonConfig).optionEnabled = true; Unit }
        15 -> {
            val builder = a as FirebaseRemoteConfigSettings.Builder
            // Remote Config may fetch again only after 30 seconds, and a fetch gives up after 5
            // seconds.
            builder.setMinimumFetchIntervalInSeconds(30)
            builder.setFetchTimeoutInSeconds(5)
            Unit
        }
        16 -> Unit
        17 -> a
        18 -> Unit
        19 -> a
        20 -> true
        21 -> {
            // Brand and model are joined by one space; for example, brand "A" and model "B" give
            // "A B".
            val item = a as ModelSupportModel
            "${item.brand} ${item.model}"
        }
        22 -> {
            val item = a as ModelSupportModel
            "${item.brand} ${item.model}"
        }
        else -> {
            val list = a as List<*>
            // Only the first element is read, and it must be an Int. An empty list throws
            // IndexOutOfBoundsException, and any other element type throws ClassCastException.
            val unused = list[0] as Int
            ListState(unused)
        }
    }
}
