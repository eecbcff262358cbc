package app.consent

import diagnostics.ErrorReporter
import logging.AppLogger

import kotlinx.coroutines.CoroutineScope

suspend fun billingConnectCoroutine(
    holder: AppStartup,
    value: CoroutineScope,
) {
    // The log is tagged with the scope's class name both before and after the connection starts.
    AppLogger.tag(value.javaClass.simpleName)
    ErrorReporter.report()

    // Hands the purchase listener to the connection and starts a fresh billing connection
    val billing = holder.billing
    val connection = billing.connection
    connection.listener = billing.purchasesListener
    // Pending requests are cleared before connecting, so the queue is empty when startConnection
    // is called.
    connection.pendingRequests.clear()
    connection.billingClient.startConnection(connection.stateListener)

    AppLogger.tag(value.javaClass.simpleName)
    ErrorReporter.report()
}
