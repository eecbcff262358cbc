package key.connect.car.remote.features

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.runtime.currentComposer
import app.screen.SharedTransitionHost

/**
 * The launcher activity: it shows the navigation graph inside a shared-transition layout.
 */
class MainActivity : ComponentActivity() {

    @OptIn(ExperimentalSharedTransitionApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SharedTransitionLayout {
                SharedTransitionHost.invoke(this, currentComposer, 0)
            }
        }
    }
}
