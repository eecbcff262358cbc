package app.home2

import Mf.a
import a0.F_2
import analytics.AnalyticsLogger
import effects.DisposeCallbacks
import app.assistant.AssistantViewModel
import Mf.c
import di.ModuleDefinitions
import key.connect.car.remote.core.domain.entity.PelteLixAccount

/** Runs one of several small callbacks, chosen by [caseId]. */
class DispatchLambda(@JvmField val caseId: Int) : (Any?) -> Any? {

    /**
     * Each case casts obj to the type it expects, so a wrong type throws ClassCastException. Cases
     * 8 and 14 return a Boolean, case 13 a String, cases from 15 up a DisposeCallbacks, and the
     * rest Unit.
     */
    override fun invoke(obj: Any?): Any? {
        return when (caseId) {
            0 -> {
                val module = obj as Mf.a_2
                val rootScope = Pf.a_2.c
                val homeFactory = Kf.c_2(If.b_2(rootScope, HomeViewModel::class, ModuleDefinitions(24), 1))
                module.a(homeFactory)
                // The flag is read once, after the first registration, and the same value decides
                // every module.c addition below.
                val createdAtStart = module.a
                if (createdAtStart) {
                    // Only factories built with Kf.c_2 and a last argument of 1 are also added to
                    // module.c. The Kf.a_2 ones with 2 are only registered.
                    module.c.add(homeFactory)
                }
                // The assistant (the registrations between are not in the build yet)
                module.a(Kf.a_2(If.b_2(rootScope, AssistantViewModel::class, HomeDefinitions(8), 2)))
                Unit
            }
            14 -> {
                val account = obj as PelteLixAccount
                // This is an exact, case-sensitive match. Any other id returns false.
                account.brand == "DEMO_CAR"
            }
            // The driving screen's view, back from DispatchLambda.2.kt
            23 -> {
                obj as F_2
                AnalyticsLogger.logScreen("DRIVING", "DRIVING")
                DisposeCallbacks(8)
            }
            // The other cases are moved aside (DispatchLambda.2.kt) until their parts are in the build.
            else -> throw NotImplementedError("DispatchLambda case $caseId is not in the build")
        }
    }
}
