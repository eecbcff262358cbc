package key.connect.car.remote.features

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.media.picker.ResultScreenContent

/**
 * The launcher activity: its content is the app's root (the navigation graph), and it shows the
 * messages sent to the error channel as toasts.
 */
class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ResultScreenContent(this, 7)()
        }
    }
}
