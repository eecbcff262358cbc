/*
 * Pairs a required display name with an optional icon string.
 */
package app.model

data class PhoneTabBarModel(
    val icon: String?,
    val name: String
)
