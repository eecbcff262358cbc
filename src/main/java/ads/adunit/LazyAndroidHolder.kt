/*
 * Wraps a ComponentInitializer over the given component in AppUtils' lazy initializer.
 */
package ads.adunit

import app.util4.AppUtils

class LazyAndroidHolder(androidComponent: ServiceCostData) {
    val lazyAndroid = AppUtils.createLazyInitializer(ComponentInitializer(androidComponent, 9))
}
