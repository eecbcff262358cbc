/*
 * Decodes the payload's type, logs it when present, then routes it: an AUTHENTICATION type is
 * emitted on responseChannel only when notifyAuth is set, and any other type sends a parsed error
 * message on requestChannel.
 */
package app.account.auth

import app.common.util.AppUtils
import logging.Logger
import serializers.MeasurementUnitSerializer
import peltelix.PelteLixErrorResponse

suspend fun collectLoginResult(payload: String?, session: AccountRepository, notifyAuth: Boolean) {
    try {
        // A null payload is decoded as "{}", and any decode failure falls to the catch, which
        // sends a generic message.
        val authType = MeasurementUnitSerializer.json
            .decodeFromString<PelteLixErrorResponse>(payload ?: "{}")
            .type

        if (authType != null) {
            Logger.log(authType)
        }

        if (authType == "AUTHENTICATION") {
            if (notifyAuth) {
                session.responseChannel.emit(authType)
            }
        } else {
            session.requestChannel.emit(AppUtils.parseError(payload).toMessage())
        }
    } catch (e: Exception) {
        session.requestChannel.emit("Something went wrong.")
    }
}
