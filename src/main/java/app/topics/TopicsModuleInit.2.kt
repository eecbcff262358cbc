// Parts of TopicsModuleInit.kt moved aside until their parts are in the build; not compiled.
// ---- from TopicsModuleInit.kt near line 24
    0 -> TopicsRequestHandler(TopicsManager.get(context), 0)
    1 -> TopicsRequestHandler(TopicsManager.get(context), 1)
// ---- from TopicsModuleInit.kt near line 31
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
// ---- from TopicsModuleInit.kt near line 70
    3 -> MeasurementHandler(MeasurementManager.get(context))
// ---- from TopicsModuleInit.kt near line 72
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
// ---- from TopicsModuleInit.kt near line 34
        module.mappings.put(mapping, factory)
      }
// ---- from TopicsModuleInit.kt near line 8
import androidx.navigation.NavBackStackEntryState
// ---- from TopicsModuleInit.kt near line 9
import definitions.BeanDefinition
// ---- from TopicsModuleInit.kt near line 10
import factories.InstanceFactory
// ---- from TopicsModuleInit.kt near line 11
import factories.SingleInstanceFactory
// ---- from TopicsModuleInit.kt near line 13
import lambdas.ValueLambda
// ---- from TopicsModuleInit.kt near line 14
import measurement.MeasurementHandler
// ---- from TopicsModuleInit.kt near line 15
import modules.Module
// ---- from TopicsModuleInit.kt near line 17
import registries.ScopeRegistry
