package dbtasks

import io.objectbox.query.Query
import java.util.concurrent.Callable

/** A query's read, run by Query.a (kind 1: every match). */
class QueryExecutor(private val query: Query<*>, private val kind: Int) : Callable<List<*>> {
    override fun call(): List<*> = query.find()
}
