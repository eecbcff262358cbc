/*
 * Handles the intro's continue action for the page at index. When index is the page right after
 * the current one, the "opt2_Mar2024" variant advances the intro and other variants open the
 * dialog. Otherwise the intro advances. If sessionState is not loading, the title, subtitle and
 * URL are also sent as an IntroState and as user info. The last step reads the "intro_style"
 * remote-config value to choose between leaving the intro and scrolling a pager forward.
 */
package app.intro

import androidx.compose.runtime.MutableState
import app.car.report.PickerController
import app.config.currentVariant
import app.events.EventSink
import app.events.IntroState
import app.navigation.Navigator
import app.screens.advanceIntro
import app.screens.navigateFromIntro
import app.screens.reportUserInfo
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlinx.coroutines.launch

class IntroStartupAction(
    val index: Int,
    val pagerState: PickerController,
    val dialogShown: MutableState<Boolean>,
    val sessionState: PickerController,
    val eventSink: EventSink,
    val titleState: MutableState<String?>,
    val subtitleState: MutableState<String?>,
    val urlState: MutableState<String?>,
    val scope: kotlinx.coroutines.CoroutineScope,
    val analytics: Navigator
) : Function0<Unit> {
    
    override fun invoke() {
        val pagerState = pagerState
        val scope = scope
        val index = index
        val currentPage1 = pagerState.currentPage()
        // Example: with the pager on page 2, currentPage is 3, so an action built with index 3
        // takes the first branch and any other index takes the else branch.
        val currentPage = currentPage1 + 1
        
        if (index == currentPage) {
            val introStyle1 = currentVariant()
            if (introStyle1.equals("opt2_Mar2024")) {
                advanceIntro(dialogShown, pagerState, scope, eventSink, analytics, sessionState)
            } else {
                if (currentVariant().equals("opt2_Mar2024")) {
                    advanceIntro(dialogShown, pagerState, scope, eventSink, analytics, sessionState)
                } else {
                    // Only variants other than "opt2_Mar2024" reach this line, and they show the
                    // dialog without changing the page.
                    dialogShown.value = true
                }
            }
        } else {
            advanceIntro(dialogShown, pagerState, scope, eventSink, analytics, sessionState)
            
            if (!sessionState.isLoading()) {
                val subtitleValue = subtitleState.value
                val introState = IntroState(
                    titleState.value,
                    subtitleValue,
                    urlState.value?.toIntOrNull()
                )
                eventSink.send(introState)
                
                val titleValue = titleState.value
                val second = " "
                val third = "_"
                // Example: the title "Blue Car" becomes "blue_car". A null title gives "" for
                // arg3, and the URL and subtitle fall back to "" in the same way.
                val trim = titleValue?.replace(second, third, false)
                val arg3 = trim?.lowercase() ?: ""
                
                val urlValue = urlState.value
                val arg4 = urlValue ?: ""
                val subtitleValue2 = subtitleState.value
                val trim2 = subtitleValue2?.replace(second, third, false)
                val arg5 = trim2?.lowercase() ?: ""
                
                reportUserInfo(eventSink, analytics, arg3, arg4, arg5)
            }
            
            if (!pagerState.isLoading()) {
                // "baseline" is kept when the remote value is empty or reading it throws, and
                // either case leads to the forward-scroll path.
                var introStyle = "baseline"
                try {
                    val string = Firebase.remoteConfig.getString("intro_style")
                    if (string.isNotEmpty()) {
                        introStyle = string
                    }
                } catch (e: Exception) {
                    // keep local fallback
                }
                
                if (introStyle == "opt1_Mar2024") {
                    navigateFromIntro(eventSink, analytics)
                } else {
                    // This branch scrolls sessionState, while the loading branch below scrolls
                    // pagerState.
                    scope.launch {
                        forwardPageSkipJob(sessionState)
                    }
                }
            } else {
                scope.launch {
                    forwardPageResetJob(pagerState)
                }
            }
        }
    }
}
