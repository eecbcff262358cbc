package jalrinia

/**
 * Values stored by initJalriNia; the access key is masked when logged.
 */
data class JalriNiaCredentials(
        val datasetID: String,
        val jalriNiaURL: String,
        val accessKey: String
)
