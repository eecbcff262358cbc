package Be

import key.connect.car.remote.core.domain.entity.PelteLixEntity

/** A comparator by kind; kind 8 (the car management's list) puts the car with the given id first. */
class w_2(private val value: Any?, private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        compareValues((a as PelteLixEntity).id != value, (b as PelteLixEntity).id != value)
}
