/*
 * Creates Handlers with asynchronous messages for a given Looper. It picks by API level between
 * the public createAsync factory and a hidden three-argument constructor, reaching both through
 * reflection, and falls back to an ordinary Handler.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

abstract class HandlerFactory {
    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        fun createHandler(looper: Looper): Handler {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val createAsyncMethod = Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java
                )
                // createAsync is static, so the receiver passed to invoke is null.
                createAsyncMethod.invoke(null, looper) as Handler
            } else {

                val declaredConstructor: Constructor<Handler> = try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                } catch (ignored: NoSuchMethodException) {
                    // Without the hidden constructor, this returns a plain synchronous Handler
                    // straight from createHandler.
                    return Handler(looper)
                }
                declaredConstructor.newInstance(looper, null, true)
            }
        }

        val ZERO = 0

        /**
         * runCatching leaves the holder null if building the main-looper handler fails while the
         * companion is initialized.
         */
        private val mainThreadLooperHolder = runCatching {
            HandlerHost(createHandler(Looper.getMainLooper()))
        }.getOrNull()
    }
}
