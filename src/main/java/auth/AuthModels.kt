package auth

import key.connect.car.remote.core.data.response.AssistantAuthModel
import key.connect.car.remote.core.data.response.AssistantAuthModelResponse

/** The token call's answer as the token that is stored; absent fields are empty. */
fun AssistantAuthModelResponse.toAuthModel() = AssistantAuthModel(token ?: "", exp ?: 0L, clientID ?: "")
