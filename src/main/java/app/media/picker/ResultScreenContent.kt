package app.media.picker

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.objectbox.StoreFlowCollector
import key.connect.car.remote.features.MainActivity

// Renders one of several small screen parts, chosen by [branch].
internal class ResultScreenContent(private val payload: Any?, private val branch: kotlin.Int) {
    /**
     * Each branch casts payload to the type it expects, and a payload of another type throws.
     * Every branch value outside 0 to 6 takes the last case.
     */
    @Composable
    operator fun invoke() {
        when (branch) {
            else -> {
                val resultState = payload as MainActivity
                ThemedIcon(6)
                // Keyed on Unit, the collector starts once when this branch enters composition and
                // is cancelled when it leaves. Recomposition does not restart it.
                LaunchedEffect(Unit) {
                    StoreFlowCollector(resultState).invoke(this)
                }
            }
        }
    }
}
