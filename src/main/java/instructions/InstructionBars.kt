/*
 * Supplies three fixed composable title bars for the instruction list, item and guide screens, all
 * drawn by one private helper.
 */
package instructions

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The instruction screens' top bars (they capture nothing): the screens' titles. */
object InstructionBars {
    val listBar: @Composable () -> Unit = { Title("Instructions") }
    val itemBar: @Composable () -> Unit = { Title("Instruction") }
    val linkBar: @Composable () -> Unit = { Title("Guide") }

    @Composable
    private fun Title(text: String) {
        // statusBarsPadding comes before the 16 dp padding, so the text clears the status bar and
        // then gets its own margin.
        Text(text, Modifier.statusBarsPadding().padding(16.dp), color = Color.White, fontSize = 22.sp)
    }
}
