/*
 * Handles a tap on one tab. Unless counting is suppressed, it bumps the shared TabSwitchCounter
 * and sometimes launches TabSwitchTask on the main thread. Every tap then raises the view model's
 * step and logs two analytics events. Finally it launches DrivingNavigationEffect in the caller's
 * scope.
 */
package app.home

import analytics.AnalyticRequest
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavHostController
import app.home2.HomeViewModel
import counter.TabSwitchCounter
import counter.TabSwitchTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tracking.AnalyticsTracker
import java.util.Locale

class TabChangeAction(
    private val state: HomeViewModel,
    private val tab: HomeTab,
    private val scope: CoroutineScope,
    private val suppressCounter: MutableState<Boolean>,
    private val navigator: NavHostController,
    private val pager: PagerState,
    private val index: Int
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        if (!suppressCounter.value) {
            // TabSwitchCounter.count is global, so taps on every tab add to the same total.
            TabSwitchCounter.count++
            // Every n-th tab switch (3 when no interval is configured) starts the counter task
            if (TabSwitchCounter.count % (if (TabSwitchCounter.interval <= 0) 3 else TabSwitchCounter.interval) == 0 && TabSwitchCounter.count > 0) {
                // The task runs in a new scope, so cancelling the scope passed in does not cancel
                // it.
                CoroutineScope(Dispatchers.Main).launch(block = TabSwitchTask(2))
            }
        }
        // The step rises even when counting is suppressed, and both events carry the updated
        // value.
        state.step++
        AnalyticsTracker.log(
            AnalyticRequest(
                "change_tab_${tab.name.lowercase(Locale.getDefault())}",
                linkedMapOf("count" to state.step)
            )
        )
        // The event name embeds the step, so step 4 is logged as "change_tab_4".
        AnalyticsTracker.log(
            AnalyticRequest(
                "change_tab_${state.step}",
                linkedMapOf("count" to state.step)
            )
        )
        // This cast works because a function type with a receiver and one taking that value as its
        // first parameter share the same runtime form.
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = DrivingNavigationEffect(tab, navigator, pager, index, null) as suspend CoroutineScope.() -> Unit)
    }
}
