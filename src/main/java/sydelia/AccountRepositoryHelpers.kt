package sydelia

import app.account.auth.AccountRepository
import app.account.auth.AddVehicleUseCase
import key.connect.car.remote.core.domain.entity.PelteLixAccount
import kotlinx.coroutines.withTimeout

object AccountRepositoryHelpers {
    /** Connects a car of the brand through the sign-in (AddVehicleUseCase), given up after the timeout. */
    suspend fun addVehicleWithTimeout(timeoutMillis: Long, repository: AccountRepository, brand: String, account: PelteLixAccount?, index: Int) {
        withTimeout(timeoutMillis) { AddVehicleUseCase(repository, brand, account, index)() }
    }
}
