package key.connect.car.remote.core.domain.entity

import key.connect.car.remote.core.data.response.childSerializersOf

/** The entities' element serializers as the plugin makes them, in the form the serializer copies
 *  call them: `Entity.getChildSerializers()[i]`. */
fun HistoryThreadEntity.Companion.getChildSerializers() = childSerializersOf(HistoryThreadEntity.serializer())

fun MediaEntity.Companion.getChildSerializers() = childSerializersOf(MediaEntity.serializer())

fun PelteLixAccount.Companion.childSerializers() = childSerializersOf(PelteLixAccount.serializer())
