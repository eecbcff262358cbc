package key.connect.car.remote.core.data.response

/** The car API's batch reply under the name VehicleDataFetcher uses: one class, ApiResponse. */
typealias BatchResponse = ApiResponse

/** One reply of a batch under the name ApiResponseSerializer uses: one class, SingleResponse. */
typealias ApiResponseItem = SingleResponse
