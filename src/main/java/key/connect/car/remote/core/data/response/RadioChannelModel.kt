/*
 * Serializable radio channel record in which every property has a default, so any key may be
 * absent when decoding. id defaults to a new random UUID string on each construction, so two
 * objects decoded without an id get different ids.
 */
package key.connect.car.remote.core.data.response

import kotlinx.serialization.Serializable
import java.util.UUID

@Serializable
data class RadioChannelModel(
    val id:String = UUID.randomUUID().toString(),
    val name:String = "",
    val logo:String = "",
    val website:String = "",
    val streamCode:String = "",
    val genres: List<String> = listOf(),
    val language:String = "",
    val languageName:String = "",
    val unknown1:String= "",
    val unknown2:String= "",
    val city:String = "",
    val state:String = "",
    val country:String = "",
    val countryCode:String = "",
    val listeners:Int = 0,
    val capacity:Int = 0,
    val streamURL:String = "",
    val streamType:String = "",
    val bitrate:Int = 0,
    val number:Int = 0,
    val homepageURL:String = "",
)
