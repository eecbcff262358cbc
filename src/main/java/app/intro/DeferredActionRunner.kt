/*
 * Packs one of two deferred actions into a single no-argument callback, chosen by kind. Kind 0
 * advances the intro and kind 1 submits a trimmed query. Arguments are kept untyped in p1 to p6,
 * and invoke casts them back, so each constructor's argument order must match the casts for its
 * kind. Callers pick the action only through the two public constructors.
 */
package app.intro

import android.content.Context
import androidx.compose.runtime.MutableState
import app.car.report.PickerController
import app.events.EventSink
import app.navigation.Navigator
import app.query.QueryViewModel
import app.query.ui.showEmptyQueryMessage
import app.query.ui.submitQuery
import app.repository.QueryRepository
import app.screens.advanceIntro
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Private, so kind and the slot layout can only be set together by the constructors below, which
 * keeps the casts in invoke valid.
 */
class DeferredActionRunner private constructor(
    val kind: Int,
    val p1: MutableState<*>,
    val p2: Any?,
    val p3: CoroutineScope,
    val p4: Any?,
    val p5: Any?,
    val p6: Any?
) : Function0<Unit> {

    constructor(
        dialogShown: MutableState<Boolean>,
        pagerState: PickerController,
        scope: CoroutineScope,
        eventSink: EventSink,
        analytics: Navigator,
        sessionState: PickerController
    ) : this(0, dialogShown, pagerState, scope, eventSink, analytics, sessionState)

    /**
     * The arguments are stored out of declared order: repository goes to p4, context to p5 and
     * viewModel to p6. The casts in the else branch read them from those slots.
     */
    constructor(
        resultState: MutableState<*>,
        inputState: MutableState<String>,
        scope: CoroutineScope,
        viewModel: QueryViewModel,
        repository: QueryRepository,
        context: Context
    ) : this(1, resultState, inputState, scope, repository, context, viewModel)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val pagerState = p2 as PickerController
                val eventSink = p4 as EventSink
                val analytics = p5 as Navigator
                val sessionState = p6 as PickerController
                advanceIntro(p1 as MutableState<Boolean>, pagerState, p3, eventSink, analytics, sessionState)
            } 
            else -> {
                val inputState = p2 as MutableState<String>
                // Trimming makes whitespace-only input such as "   " count as empty, so it shows
                // the empty-query message instead of submitting.
                val url = inputState.value.trim()
                
                if (url != "") {
                    val resultState = p1 as MutableState<Any?>
                    // The old result is cleared synchronously before the coroutine starts, so the
                    // UI drops the previous result at once instead of waiting for submitQuery.
                    resultState.value = null
                    
                    p3.launch {
                        submitQuery(p6 as QueryViewModel, p4 as QueryRepository, inputState, resultState)
                    }
                    
                } else {
                    // Empty input is reported on the main dispatcher
                    CoroutineScope(Dispatchers.Main).launch {
                        showEmptyQueryMessage(p5 as Context)
                    }
                }
            }
        }
    }
}
