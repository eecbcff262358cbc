/*
 * A repository variant carrying a result string, compared by value as a data class.
 */
package app.assistant2

data class ResponseResult(val result: String) : AccountRepository()
