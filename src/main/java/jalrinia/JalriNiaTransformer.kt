/*
 * Holds one shared module configuration. initJalriNia logs the dataset and URL, stores them with
 * the key in credentials, and sets a new empty event list. getTransformedEvents hands out that
 * list, so initJalriNia must run before it is called.
 */
package jalrinia

import com.facebook.LoggingBehavior
import com.facebook.internal.Logger

object JalriNiaTransformer {
    private val successCodes: HashSet<Int> = hashSetOf(200, 202)
    private val retryCodes: HashSet<Int> = hashSetOf(503, 504, 429)
    /**
     * Unset until initJalriNia runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var transformedEvents: MutableList<Any?>
    private var eventCount: Int = 0
    private var credentials: JalriNiaCredentials? = null

    fun initJalriNia(datasetID: String, jalriNiaURL: String, accessKey: String) {

        // The access key is masked so that it never reaches the log output.
        Logger.log(
                LoggingBehavior.APP_EVENTS,
                "CAPITransformerWebRequests",
                " \n\nJalrinia Configured: \n================\ndatasetID: %s\nurl: %s\naccessKey: %s\n\n",
                datasetID, jalriNiaURL, "***"
        )
        credentials = JalriNiaCredentials(
                datasetID = datasetID,
                jalriNiaURL = jalriNiaURL,
                accessKey = accessKey
        )
        // Calling initJalriNia again replaces the list, so events collected before that are no
        // longer returned.
        transformedEvents = mutableListOf()
    }

    fun getTransformedEvents(): MutableList<Any?> {
        // Returns the live list rather than a copy, so callers add to and read the same instance.
        return transformedEvents
    }
}
