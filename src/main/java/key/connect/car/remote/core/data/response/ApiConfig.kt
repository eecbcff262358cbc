package key.connect.car.remote.core.data.response

/** A request definition from Remote Config, under the name the assistant's send step uses. */
typealias ApiConfig = ApiDefinitionModel
