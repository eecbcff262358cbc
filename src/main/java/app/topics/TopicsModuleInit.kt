/*
 * TopicsModuleInit is a one-argument function object whose id picks the behaviour. With id 2 it
 * builds a navigation controller from the context and restores the Bundle passed in. Any other id
 * ignores its argument and returns Unit.
 */
package app.topics

import android.adservices.measurement.MeasurementManager
import android.adservices.topics.TopicsManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import kotlin.reflect.KClass
import navhost.NavControllerFactory

class TopicsModuleInit(@JvmField val context: Context, @JvmField val id: Int) : (Any?) -> Any? {
  override fun invoke(p: Any?): Any? = when (id) {
    2 -> {
      val navState = p as Bundle?
      NavControllerFactory.create(context).also { navController ->
        if (navState != null) {
          // State is restored only when a Bundle is supplied; a null argument gives a controller
          // in its initial state.
          navController.restoreState(navState)
        }
      }
    }
    else -> {
      Unit
    }
  }
}
