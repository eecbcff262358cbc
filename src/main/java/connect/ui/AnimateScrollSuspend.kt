/*
 * Suspending extension that passes target and fixed arguments to one call.
 */
package connect.ui

suspend fun K4.h_2.animateScrollSuspend(target: G4.a_2) {
    U4.a_2.i(this, target, Int.MAX_VALUE, false, 0.5f, 0f, null, false, 2026)
}
