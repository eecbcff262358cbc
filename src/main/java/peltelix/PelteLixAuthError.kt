package peltelix

import F6.E_2

/**
 * The vehicle's token could not be exchanged, or came back without an access token, so no request
 * was sent. It carries the API's "AUTHENTICATION" type, which tells callers to sign in again.
 */
class PelteLixAuthError : E_2(null, "AUTHENTICATION")
