package key.connect.car.remote.core.data.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.GeneratedSerializer

/** A model's element serializers as the plugin makes them (its hidden `childSerializers`), in the
 *  form the serializer copies read them: `Model.childSerializers[i]`. */
fun childSerializersOf(serializer: KSerializer<*>): Array<KSerializer<*>> =
    (serializer as GeneratedSerializer<*>).childSerializers()

val VinPelteLix.Companion.childSerializers get() = childSerializersOf(VinPelteLix.serializer())

val BrandSupportModel.Companion.childSerializers get() = childSerializersOf(BrandSupportModel.serializer())

val RemoteConfigSubscriptionWithStyle.Companion.childSerializers
    get() = childSerializersOf(RemoteConfigSubscriptionWithStyle.serializer())

/** Element serializers read by position and used at the element's own type, as
 *  MeteoDailyWeatherSerializer reads them. */
class TypedChildSerializers(private val serializers: Array<KSerializer<*>>) {
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(index: Int): KSerializer<T> = serializers[index] as KSerializer<T>
}

val MeteoDailyWeather.Companion.childSerializers
    get() = TypedChildSerializers(childSerializersOf(MeteoDailyWeather.serializer()))
