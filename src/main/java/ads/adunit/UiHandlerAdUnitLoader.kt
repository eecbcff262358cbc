/*
 * Forwards every dependency to AdUnitLoaderBase except uiHandler, which it keeps as its own
 * property. Its parameters follow the same order as the function type in AdUnitComponent's
 * taskFactory.
 */
package ads.adunit

import android.os.Handler
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference

class UiHandlerAdUnitLoader(
    adUnitLoader: AdUnitLoader,
    adUnitRenderer: AdUnitRenderer,
    val uiHandler: Handler,
    sdkConfig: AtomicReference<*>,
    backgroundExecutorService: ScheduledExecutorService,
    adApiCallbackSender: AdApiCallbackSender,
    session: Session,
    base64Wrapper: Base64Wrapper,
) : AdUnitLoaderBase(
    adUnitLoader,
    adUnitRenderer,
    sdkConfig,
    backgroundExecutorService,
    adApiCallbackSender,
    session,
    base64Wrapper,
)
