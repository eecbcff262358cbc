package app.ui3

import a0.*
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import instructiondata.InstructionItem
import instructions.InstructionBars
import instructions.WebViewBinding
import screens.InstructionContent
import serial.JsonProvider

/**
 * The instruction screens (list, item, guide page) and the HTML view they show, moved verbatim out of
 * UiUtils.kt, whose other members (library internals and other screens) are not in the build.
 */
object InstructionScreens {
    @JvmStatic
    fun InstructionLinkScreen(navController: s3.z_2, link: String?, composer: p_2, changed: Int) {
        composer.V(-1134516167)
        val dirty = if ((changed and 6) == 0) (if (composer.h(navController)) 4 else 2) or changed else changed
        if (((if ((changed and 0x30) == 0) dirty or (if (composer.f(link)) 32 else 16) else dirty) and 0x13) == 18 &&
                composer.A()) {
            composer.N()
        } else {
            a6.i_2.f(null, null, null, 0L, false, InstructionBars.linkBar, null, 0,
                    i0.c_2.c(-360077465, composer, InstructionContent(2, navController, link)), composer, 100859904, 223)
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = { next, _ -> InstructionLinkScreen(navController, link, next, a0.d_2.updateChangedFlags(changed or 1)) }
        }
    }

    @JvmStatic
    fun InstructionListScreen(navController: s3.z_2, composer: p_2, changed: Int) {
        composer.V(-2035357863)
        if (((if ((changed and 6) == 0) (if (composer.h(navController)) 4 else 2) or changed else changed) and 3) == 2 &&
                composer.A()) {
            composer.N()
        } else {
            // The asset is read and decoded on every pass that is not skipped. Nothing here caches
            // it, and a malformed file throws from the decoder.
            val json = a.a_2.F(composer.k(LocalContext) as Context, "jsons/instruction_data.json")
            val items = JsonProvider.json.a(df.d_2(InstructionItem.serializer()), json) as List<*>
            a6.i_2.f(null, null, null, 0L, false, InstructionBars.listBar, null, 0,
                    i0.c_2.c(-986655381, composer, InstructionContent(3, navController, items)), composer, 100859904, 223)
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = { next, _ -> InstructionListScreen(navController, next, a0.d_2.updateChangedFlags(changed or 1)) }
        }
    }

    @JvmStatic
    fun InstructionItemScreen(navController: s3.z_2, item: InstructionItem?, composer: p_2, changed: Int) {
        composer.V(-1192494340)
        val dirty = if ((changed and 6) == 0) (if (composer.h(navController)) 4 else 2) or changed else changed
        if (((if ((changed and 0x30) == 0) dirty or (if (composer.h(item)) 32 else 16) else dirty) and 0x13) == 18 &&
                composer.A()) {
            composer.N()
        } else {
            a6.i_2.f(null, null, null, 0L, false, InstructionBars.itemBar, null, 0,
                    i0.c_2.c(77868942, composer, InstructionContent(4, navController, item)), composer, 100859904, 223)
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = { next, _ -> InstructionItemScreen(navController, item, next, a0.d_2.updateChangedFlags(changed or 1)) }
        }
    }

    @JvmStatic
    fun HtmlView(content: String?, composer: p_2, changed: Int) {
        composer.V(267773430)
        val dirty = if ((changed and 6) == 0) (if (composer.f(content)) 4 else 2) or changed else changed
        if ((dirty and 3) == 2 && composer.A()) {
            composer.N()
        } else {
            composer.T(902215310)
            val contentBits = dirty and 0xe
            // factory and update are rebuilt only when content reads as changed, so both always
            // capture the same string.
            val factoryChanged = contentBits == 4
            var factory = composer.J()
            val empty = a0.l.a
            if (factoryChanged || factory === empty) {
                factory = WebViewBinding(content.orEmpty(), 0)
                composer.d0(factory)
            }
            composer.p(false)
            composer.T(902229643)
            val updateChanged = contentBits == 4
            var update = composer.J()
            if (updateChanged || update === empty) {
                update = WebViewBinding(content.orEmpty(), 1)
                composer.d0(update)
            }
            composer.p(false)
            androidx.compose.ui.viewinterop.a_2.a(factory as Function1<*, *>, null, update as Function1<*, *>, composer, 0, 2)
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = { next, _ -> HtmlView(content, next, a0.d_2.updateChangedFlags(changed or 1)) }
        }
    }
}
