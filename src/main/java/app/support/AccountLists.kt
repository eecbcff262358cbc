package app.support

import key.connect.car.remote.core.domain.entity.PelteLixAccount
import key.connect.car.remote.core.domain.entity.PelteLixEntity

/** Every car of the given accounts, account by account. */
fun flattenAccountLists(accounts: List<PelteLixAccount>): List<PelteLixEntity> = accounts.flatMap { it.cars }
