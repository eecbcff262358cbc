/*
 * Suspends only to forward the context to ConsentManager.requestConsent.
 */
package app.consent

import android.content.Context

import tracking.ConsentManager

suspend fun consentCoroutine(context: Context) {
    ConsentManager.requestConsent(context)
}
