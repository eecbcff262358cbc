package app.consent

import reporting.ErrorReporter
import logging.AppLogger

import kotlinx.coroutines.CoroutineScope

suspend fun billingConnectCoroutine(
    holder: AppInitializer2,
    value: CoroutineScope,
) {
    // The log is tagged with the scope's class name both before and after the connection starts.
    AppLogger.tag(value.javaClass.simpleName)
    ErrorReporter.report()

    // Hands the purchase listener to the connection and starts a fresh billing connection
    val billing = holder.service
    val connection = billing.billingRepository
    // Pending requests are cleared before connecting, so the queue is empty when startConnection
    // is called.
    connection.cache.clear()
    connection.billingClient.startConnection(connection.flowListener)

    AppLogger.tag(value.javaClass.simpleName)
    ErrorReporter.report()
}
