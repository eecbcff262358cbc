/*
 * Analytics event type that carries a single car measurement unit.
 */
package app.car.report

import key.connect.car.remote.core.domain.entity.CarMeasurementUnit

class SetUnitAction(val unit: CarMeasurementUnit) : AnalyticsEvent()
