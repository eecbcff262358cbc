package key.connect.car.remote.core.data.response

/** The car API's answer under the name the Canadian brand-support fetch (CaFetcher) casts it to. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ApiResult<T> = PelteLixApiResponse
