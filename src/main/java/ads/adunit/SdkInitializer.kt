/*
 * Keeps only the given context as appContext; the other constructor arguments are accepted but not
 * stored.
 */
package ads.adunit

import android.content.Context
import java.util.concurrent.atomic.AtomicReference

class SdkInitializer(
    context: Context,
    base64Wrapper: Base64Wrapper,
    identity: DeviceIdentity,
    sdkConfiguration: AtomicReference<*>,
    openMeasurementManager: OpenMeasurementManager,
) {
    val appContext: Context = context
}
