/*
 * Writes the receiver's battery percent into deviceCount, or 0 when null.
 */
package connect.ui

import key.connect.car.remote.core.domain.entity.PelteLixEntity
import kotlin.jvm.internal.Ref

suspend fun PelteLixEntity?.storeDeviceCountSuspend(deviceCount: Ref.IntRef) {
    deviceCount.element = this?.getBatteryPercent() ?: 0
}
