package sorting

import key.connect.car.remote.core.domain.entity.HistoryThreadEntity

/** The list orders the files sort by, chosen by kind (16: history threads, latest update first). */
class SortComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        compareValues((b as HistoryThreadEntity).lastUpdate, (a as HistoryThreadEntity).lastUpdate)
}
