package peltelix

import F6.E_2

/** A car-service call that threw: the exception's message, and the error type the caller gives. */
class RequestError(message: String, type: String) : E_2(message, type)
