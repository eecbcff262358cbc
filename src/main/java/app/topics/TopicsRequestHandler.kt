/*
 * TopicsRequestHandler adapts a TopicsHandler so that id chooses, for each direction, between the
 * platform topics conversions and the superclass's own conversion. Ids 0 and 2 override both
 * directions, ids 1 and 4 override only request conversion, and any other id defers entirely to
 * the superclass.
 */
package app.topics

import adservices.TopicsConversions
import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager

/**
 * Converts requests and responses between this library and the platform topics API; [id] selects
 * the conversion used.
 */
class TopicsRequestHandler(topicsManager: TopicsManager, @JvmField val id: Int) :
  TopicsHandler(topicsManager) {
  override fun convertResponse(topicsResponse: GetTopicsResponse): TopicsResponse {
    return when (id) {
      0, 2 -> TopicsConversions.toTopicsResponse(topicsResponse)
      else -> super.convertResponse(topicsResponse)
    }
  }

  override fun convertRequest(topicsRequest: TopicsRequest): GetTopicsRequest {
    return when (id) {
      // The platform request is built from a fresh builder, and only shouldRecordObservation is
      // copied from topicsRequest.
      0, 1, 2, 4 -> TopicsRequestBuilder.prepare(TopicsRequestBuilder.newBuilder())
        .setShouldRecordObservation(topicsRequest.shouldRecordObservation).build()
      else -> super.convertRequest(topicsRequest)
    }
  }
}
