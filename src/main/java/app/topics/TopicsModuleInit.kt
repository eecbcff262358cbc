package app.topics

import android.adservices.measurement.MeasurementManager
import android.adservices.topics.TopicsManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.navigation.NavBackStackEntryState
import definitions.BeanDefinition
import factories.InstanceFactory
import factories.SingleInstanceFactory
import kotlin.reflect.KClass
import lambdas.ValueLambda
import measurement.MeasurementHandler
import modules.Module
import navhost.NavControllerFactory
import registries.ScopeRegistry

/**
 * [id] selects what invoke builds. Ids 0 and 1 give topics handlers that differ only in their id.
 */
class TopicsModuleInit(@JvmField val context: Context, @JvmField val id: Int) : (Any?) -> Any? {
  override fun invoke(p: Any?): Any? = when (id) {
    0 -> TopicsRequestHandler(TopicsManager.get(context), 0)
    1 -> TopicsRequestHandler(TopicsManager.get(context), 1)
    2 -> {
      // A null bundle yields a fresh controller with nothing restored.
      val navState = p as Bundle?
      NavControllerFactory.create(context).also { navController ->
        if (navState != null) {
          // The class loader must be set before parcelables are read, so the controller's classes
          // can be unparceled.
          navState.setClassLoader(navController.context.classLoader)
          navController.navigatorStateToRestore =
            navState.getBundle("android-support-nav:controller:navigatorState")
          navController.backStackToRestore =
            navState.getParcelableArray("android-support-nav:controller:backStack")
          val backStackStates = navController.backStackStates
          // Existing saved states are dropped, so only the bundle's states remain.
          backStackStates.clear()
          val destIds = navState.getIntArray("android-support-nav:controller:backStackDestIds")
          val ids = navState.getStringArrayList("android-support-nav:controller:backStackIds")
          // Destination ids and back stack ids are paired by index. Both must be present, and ids
          // must be at least as long as destIds.
          if (destIds != null && ids != null) {
            for (index in destIds.indices) {
              navController.backStackMap.put(destIds[index], ids[index])
            }
          }
          val stateIds = navState.getStringArrayList("android-support-nav:controller:backStackStates")
          if (stateIds != null) {
            for (stateId in stateIds) {
              val parcelables =
                navState.getParcelableArray("android-support-nav:controller:backStackStates:" + stateId)
              // State ids that have no saved array are skipped.
              if (parcelables != null) {
                val deque = ArrayDeque<NavBackStackEntryState>(parcelables.size)
                for (parcelable in parcelables) {
                  deque.addLast(parcelable as NavBackStackEntryState)
                }
                backStackStates.put(stateId, deque)
              }
            }
          }
          navController.deepLinkHandled =
            navState.getBoolean("android-support-nav:controller:deepLinkHandled")
        }
      }
    }
    3 -> MeasurementHandler(MeasurementManager.get(context))
    else -> {
      // Any other id registers a singleton Application definition in module p, also bound to
      // Context and Application.
      val module = p as Module
      val definition = ValueLambda(context, 17)
      val primaryType: KClass<*> = Application::class
      val rootQualifier = ScopeRegistry.rootScopeQualifier
      val beanDefinition = BeanDefinition(rootQualifier, primaryType, definition, 1)
      val factory: InstanceFactory = SingleInstanceFactory(beanDefinition)
      module.indexPrimaryType(factory)
      // Eager instances are collected only for modules created at start.
      if (module.createdAtStart) {
        module.eagerInstances.add(factory)
      }
      val types = arrayOf<KClass<*>>(Context::class, Application::class)
      val secondaryTypes = beanDefinition.secondaryTypes
      // Existing secondary types stay ahead of Context and Application.
      val list = ArrayList<KClass<*>>(secondaryTypes.size + 2)
      list.addAll(secondaryTypes)
      list.addAll(types)
      beanDefinition.secondaryTypes = list
      // One mapping per type in the root scope lets lookups by either Context or Application find
      // the same factory.
      for (type in types) {
        val mapping = com.facebook.appevents.m_2.C(type, factory.beanDefinition.scopeQualifier)
        module.mappings.put(mapping, factory)
      }
      Unit
    }
  }
}
