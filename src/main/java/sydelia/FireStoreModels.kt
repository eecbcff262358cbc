package sydelia

import key.connect.car.remote.core.domain.entity.PelteLixEntity

/** The Firestore `Vehicle` document of a car (N_2 writes it once the push token is had). */
object FireStoreModels {
    @JvmStatic
    fun toFireStoreModel(car: PelteLixEntity, environment: String, pushToken: String): FireStoreModel =
        // The document's signature needs the maker's signing key, which is not in the tree: it stays empty.
        FireStoreModel(environment, car.id, System.currentTimeMillis() / 1000, car.make, car.model.orEmpty(), listOf(pushToken), "", car.year ?: 0)
}
