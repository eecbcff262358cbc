/*
 * Shows one of three bodies inside the scaffold's padding, chosen by kind: 2 renders data as HTML,
 * 3 lists InstructionItems whose rows open the detail route with the item as a JSON argument, and
 * any other kind lists one item's steps, each row running a DeferredAction. The class is a
 * Function3, so it can be handed on as a scaffold content lambda; invoke wraps the body in a
 * composable lambda and runs it with the composer it was given.
 */
package screens

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.actions.DeferredAction
import app.ui3.InstructionScreens
import instructiondata.InstructionItem
import serialization.MeasurementUnitSerializer

/**
 * The instruction screens' content: the guide page's HTML (kind 2), the list whose titles open
 * their instruction (3), and an instruction's steps (4), each of which may open its guide page.
 */
class InstructionContent(val kind: Int, val navController: NavHostController, val data: Any?) :
    Function3<PaddingValues, Composer, Int, Unit> {
    /**
     * changed is not passed on; the inner lambda is always called with 0.
     */
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            when (kind) {
                2 -> Column(Modifier.padding(padding).fillMaxSize()) {
                    // HtmlView is called in composer form with currentComposer, the composer in
                    // effect inside the Column's content.
                    InstructionScreens.HtmlView(data as String?, composer = androidx.compose.runtime.currentComposer, changed = 0)
                }
                3 -> Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
                    // For kind 3, data must be a List whose elements are all InstructionItems; any
                    // other element makes the cast below throw.
                    for (item in data as List<*>) {
                        item as InstructionItem
                        Row(item.title) {
                            // The item is JSON-encoded with the app-wide format and then
                            // URI-encoded, so characters in the JSON such as ? or & cannot break
                            // the route's query string.
                            val arg = MeasurementUnitSerializer.encode(InstructionItem.serializer(), item)
                            navController.navigate("instruction_detail_screen?parametersArg=" + Uri.encode(arg))
                        }
                    }
                }
                else -> Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
                    // Kind 4 and every other kind besides 2 and 3 land here; a null data gives no
                    // steps and leaves the column empty.
                    val item = data as InstructionItem?
                    for (step in item?.steps.orEmpty()) {
                        // Each click builds a new DeferredAction with kind 7 from the item, the
                        // controller and the tapped step.
                        Row(step) { DeferredAction(item, navController, step, 7).invoke() }
                    }
                }
            }
        }
        // A composable lambda is called as a function of a Composer and a changed int.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Row(text: String, onClick: () -> Unit) {
        // clickable comes before padding, so the 16dp padding is part of the tap area.
        Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), color = Color.White, fontSize = 16.sp)
    }
}
