/*
 * Loops without end, telling the callback on each pass whether the scope's initial snapshot is not
 * active.
 */
package flow.collect

suspend fun collectStates(state: AppScope, callback: (Boolean) -> Unit) {
    while (true) callback.invoke(!isActive(state.snapshot(EventPass.Initial)))
}
