/*
 * Holds optional compound and global code strings, both null by default.
 */
package app.directions.model

import kotlinx.serialization.Serializable

@Serializable(with = PlusCodeSerializer::class)
data class PlusCode(
    val compoundCode: String? = null,
    val globalCode: String? = null
)
