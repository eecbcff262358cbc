package com.ironsource.adapters.ironsource

import key.connect.car.remote.core.domain.entity.PelteLixAccount

/** The car management's helpers under the shrunk class name its collector calls. */
object AdapterUtils {
    fun flattenAccountLists(accounts: List<PelteLixAccount>) = app.support.flattenAccountLists(accounts)
}
