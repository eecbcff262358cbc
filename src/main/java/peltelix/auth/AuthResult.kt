package peltelix.auth

/** What the connect activity hands back from the authorize step: the code, or the error it met. */
data class AuthResult(
    val code: String?,
    val state: String? = null,
    val error: String? = null,
    val errorDescription: String? = null,
)
