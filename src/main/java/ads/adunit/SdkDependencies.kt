/*
 * Groups the Android context, a nullable scheduled executor and the SDK initializer as read-only
 * properties.
 */
package ads.adunit

import android.content.Context
import java.util.concurrent.ScheduledExecutorService

class SdkDependencies(
    val context: Context,
    val scheduler: ScheduledExecutorService?,
    val sdkInitializer: SdkInitializer,
    tokenGenerator: TokenGenerator
)
