/*
 * Exposes two lazy initializers built from the given components.
 */
package ads.adunit

import app.util4.AppUtils

class LazyComponents(
    androidComponent: ServiceCostData,
    applicationComponent: AdResponse,
    executorComponent: ExecutorComponent,
    privacyApi: PrivacyApi,
) {
    /**
     * Receives this before lazyApp is assigned, because properties initialize in declaration
     * order.
     */
    val lazyMain =
        AppUtils.createLazyInitializer(
            SearchAction(androidComponent, this, applicationComponent, executorComponent, privacyApi, 0)
        )
    val lazyApp = AppUtils.createLazyInitializer(AdCommand(applicationComponent, 0))

}
