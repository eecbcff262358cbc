/*
 * Holds one contact as an ObjectBox entity that kotlinx.serialization can also encode; every field
 * except the id is optional. Equality and the hash cover all five properties, including the
 * mutable id that ObjectBox fills in on put, so a contact's hash changes once it is stored.
 */
package key.connect.car.remote.core.domain.entity

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import kotlinx.serialization.Serializable

@Entity
@Serializable
class ContactEntity(
    @Id
    var id: Long = 0L,

    val idContact: String? = null,

    val avatar: String? = null,

    val phoneNumber: String? = null,

    val name: String? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactEntity) return false

        // Because id takes part, an unsaved copy with id 0 never equals the same contact read back
        // with its assigned id.
        if (id != other.id) return false
        if (idContact != other.idContact) return false
        if (avatar != other.avatar) return false
        if (phoneNumber != other.phoneNumber) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Each step multiplies the running value by 31 and adds the next field's hash, with a null
        // field adding 0.
        result = 31 * result + (idContact?.hashCode() ?: 0)
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContactEntity(id=$id, idContact=$idContact, avatar=$avatar, phoneNumber=$phoneNumber, name=$name)"
    }
}
