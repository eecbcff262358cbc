package parser

import key.connect.car.remote.core.data.response.ApiConfig
import mapper.toApiDefinition

/** The chat call's definition as the request's parts. */
fun parseApiConfig(api: ApiConfig) = api.toApiDefinition()
