/*
 * Tags logs as MainActivity and reports, runs ConfigInit on the IO dispatcher and waits for it to
 * return, then tags and reports again.
 */
package app.consent

import android.content.Context

import reporting.ErrorReporter
import logging.AppLogger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun mainInitCoroutine(context: Context) {
    AppLogger.tag("MainActivity")
    ErrorReporter.report()
    withContext(Dispatchers.IO) {
        ConfigInit()
    }

    AppLogger.tag("MainActivity")
    ErrorReporter.report()
}
