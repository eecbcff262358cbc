package ads.requests

/** A show request waiting for its ad. */
class RequestToken
