/*
 * Holds a contact's id, avatar, phone number and name, each of which may be null.
 */
package app.model

data class ContactModel(
    val id: String?,
    val avatar: String?,
    val phoneNumber: String?,
    val name: String?,
)
