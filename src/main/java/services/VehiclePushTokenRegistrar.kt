/*
 * Adds the push token to the push_token array of the vehicle's document in the Firestore Vehicle
 * collection, and does nothing for a null vehicle or a missing document. The read skips the write
 * when the token is already listed, and arrayUnion itself never adds a duplicate.
 */
package services

import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import key.connect.car.remote.core.domain.entity.PelteLixEntity
import kotlinx.coroutines.tasks.await

class VehiclePushTokenRegistrar(
    private val vehicle: PelteLixEntity?,
    private val token: String,
) {
    suspend operator fun invoke() {
        val vehicle = vehicle ?: return
        val firestore = FirebaseFirestore.getInstance()
        val documentRef = firestore.collection("Vehicle").document(vehicle.id)
        val snapshot = documentRef.get().await()
        if (snapshot.exists()) {
            // A missing field or a non-list value counts as an empty list.
            val currentTokens = snapshot.data?.get("push_token") as? List<String> ?: emptyList()
            if (!currentTokens.contains(token)) {
                documentRef.update(mapOf("push_token" to FieldValue.arrayUnion(token))).await()
            }
        }
    }
}
