package u6

/** The standard library's result check under its shrunk name: rethrows a failed resume's exception. */
object S {
    @JvmStatic
    fun W(result: Any?) {
        if (result is Result<*>) result.exceptionOrNull()?.let { throw it }
        // A coroutine resumed with a failure gets the boxed failure, whose exception field holds it.
        if (result != null && result.javaClass.name == "kotlin.Result\$Failure") {
            throw result.javaClass.getField("exception").get(result) as Throwable
        }
    }
}
