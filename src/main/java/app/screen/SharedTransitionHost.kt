/*
 * Builds a full-screen NavigationHost. A ContentState is made from the LocalContext, a
 * TopicsModuleInit and a ControllerProvider. An ActionDispatcher holding that state and the given
 * layout is then remembered and passed in as the graph. Each replaceable group is closed before
 * the next step begins.
 */
package app.screen

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import animation.ColumnLayout
import app.actions.ActionDispatcher
import app.topics.TopicsModuleInit
import com.bumptech.glide.d_2
import com.vungle.warren.T
import functions.ComposableFunction3
import functions.ResultCallback
import java.util.Arrays
import navhost.NavigationHost
import navigation.ContentState
import navigation.NavigatorEntry
import providers.ControllerProvider
import runtime.Composer
import runtime.ComposerDefaults
import runtime.end
import runtime.isSkipping
import savers.SaveHelper
import sizing.SizeModifiers
import ui.ModifierCompanion

object SharedTransitionHost : ComposableFunction3<ColumnLayout, Composer?, Int, Any> {
    override fun invoke(layout: ColumnLayout, composer: Composer?, changed: Int): Any {
        // dirty gets 4 if layout changed and 2 if it did not. The composer is asked only when the
        // caller left bits 2 and 4 clear.
        val dirty = if ((changed and 6) == 0) changed or (if (composer!!.changed(layout)) 4 else 2) else changed
        // 0x13 keeps the layout bits and bit 16. A result of 18 means layout is unchanged and bit
        // 16 is set, and that is the only case where the body may be skipped.
        if ((dirty and 0x13) == 18 && composer!!.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val navigators = arrayOf<NavigatorEntry>()
            composer!!.startReplaceableGroup(-312215566)
            val ctx = composer.consume(LocalContext) as Context
            val versions = Arrays.copyOf(navigators, 0)
            val c = SaveHelper.DEFAULT
            val g = TopicsModuleInit(ctx, 2)
            // The result is cast to ContentState, and that same instance feeds changedInstance
            // below and NavigationHost.
            val content = d_2.n0(versions, T(17, c, g, false), null, ControllerProvider(ctx, 15), composer, 72, 4) as ContentState
            composer.end(false)
            val modifier = SizeModifiers.fillMaxSize(ModifierCompanion.EMPTY)
            // The graph builder is recreated only when the controller or the layout changes.
            composer.startReplaceGroup(994343724)
            val invalid = composer.changedInstance(content) or ((dirty and 0xe) == 4)
            var builder: Any? = composer.rememberedValue()
            if (invalid || builder === ComposerDefaults.EMPTY) {
                builder = ActionDispatcher(21, content, layout)
                composer.updateRememberedValue(builder)
            }
            val graph = builder as ResultCallback<*, *>
            composer.end(false)
            NavigationHost(content, modifier, null, null, null, null, null, null, graph, composer, 0)
        }
        return Unit
    }
}
