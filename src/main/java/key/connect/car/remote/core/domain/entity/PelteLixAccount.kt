/*
 * Describes an account that is both serializable and an ObjectBox entity. Its auth properties and
 * car list are stored in String columns through converters, while the other fields map directly.
 */
package key.connect.car.remote.core.domain.entity

import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import key.connect.car.remote.core.data.response.PelteLixAuthProps
import key.connect.car.remote.core.data.response.PelteLixAuthPropsConverter
import kotlinx.serialization.Serializable

@Serializable
@Entity
data class PelteLixAccount(
    @Id var id: Long = 0,
    val brand: String? = null,
    @Convert(converter = PelteLixAuthPropsConverter::class, dbType = String::class)
    var authProps: PelteLixAuthProps? = null,
    @Convert(converter = PelteLixEntityListConverter::class, dbType = String::class)
    var cars: List<PelteLixEntity> = emptyList(),
    var isDemo: Boolean = false,
    var isFakeAccount: Boolean = false
) {
    companion object
}
