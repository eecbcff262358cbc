package cyneza

import key.connect.car.remote.core.data.response.RemoteConfigSubscription

/** Orders remote-config subscription items by their order field, lowest first. */
class SortComparator : Comparator<RemoteConfigSubscription> {
    override fun compare(a: RemoteConfigSubscription, b: RemoteConfigSubscription): Int = a.order.compareTo(b.order)
}
