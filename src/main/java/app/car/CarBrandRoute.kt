package app.car

import kotlinx.serialization.Serializable

/** Why the brand screen is open: adding a car, connecting one's account, or searching a model. */
@Serializable
enum class CarBrandRoute { DEFAULT, CONNECT, MODEL_SEARCHING }
