package unitscreen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The measurement unit screen's lambdas that capture nothing. */
object UnitScreenSingletons {
    /** The top bar: the screen's title. */
    val topBar: @Composable () -> Unit = {
        Text("Measurement unit", Modifier.statusBarsPadding().padding(16.dp), color = Color.White, fontSize = 22.sp)
    }
}
