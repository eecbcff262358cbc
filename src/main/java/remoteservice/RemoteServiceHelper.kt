/*
 * Finds an installed Facebook app package that offers the ReceiverService action, binds to it, and
 * sends it a bundle of events built from the model data. sendEvents first calls
 * resolveReceiverIntent, then binds with a ServiceConnectionWaiter. It waits up to five seconds
 * for the binder, sends the bundle, and unbinds in a finally block once the bind has succeeded.
 * Both methods return null when CrashShield reports this object as shielded, and they report other
 * throwables to CrashShield instead of letting them propagate.
 */
package remoteservice

import android.content.Context
import android.content.Intent
import android.os.RemoteException
import com.facebook.internal.l
import com.facebook.q_2
import crash.shield.CrashShield
import receiver.RemoteServiceProxy
import receiver.RemoteServiceStub
import java.util.concurrent.TimeUnit

internal object RemoteServiceHelper {
    private const val RECEIVER_SERVICE_ACTION = "ReceiverService"
    /**
     * Order matters: the first package here that both resolves the service and passes l.a is used.
     */
    private val FACEBOOK_APP_PACKAGES = arrayOf("com.facebook.katana", "com.facebook.wakizashi")
    var serviceAvailable: Boolean? = null

    fun resolveReceiverIntent(context: Context): Intent? {
        if (CrashShield.isShielded(this)) {
            return null
        }
        return try {
            val pm = context.packageManager ?: return null
            var i: Intent
            // iterate the known Facebook apps looking for one that provides the receiver service
            for (appName in FACEBOOK_APP_PACKAGES) {
                i = Intent(RECEIVER_SERVICE_ACTION)
                i.setPackage(appName)
                val res = pm.resolveService(i, 0)
                if (res != null && l.a(context, appName)) {
                    return i
                }
            }
            null
        } catch (t: Throwable) {
            CrashShield.reportCrash(this, t)
            null
        }
    }

    /** Attempts to bind to the remote service and send events through it, if available. */
    fun sendEvents(modelData: AdOpenModelData, applicationId: String, events: List<*>): AnalyticsEvent? {
        if (CrashShield.isShielded(this)) {
            return null
        }
        // This default is returned when no package offers the service or when no binder arrives.
        var load = AnalyticsEvent.SERVICE_NOT_AVAILABLE

        return try {
            val context = q_2.a()
            val intent = resolveReceiverIntent(context) ?: return load
            val binding = ServiceConnectionWaiter()
            // Flag 1 is Context.BIND_AUTO_CREATE. A false return means nothing is bound, so the
            // method returns before reaching the finally that unbinds.
            if (!context.bindService(intent, binding, 1)) {
                return AnalyticsEvent.SERVICE_ERROR
            }

            try {
                // The await result is ignored. After a timeout, binder is still null, so the
                // method falls through to the SERVICE_NOT_AVAILABLE default.
                binding.latch.await(5, TimeUnit.SECONDS)
                val binder = binding.binder
                if (binder != null) {
                    val service = RemoteServiceStub.asInterface(binder)
                    val data = ItemClickHandler.buildBundle(modelData, applicationId, events)
                    if (data != null) {
                        (service as RemoteServiceProxy).send(data)
                        "Successfully sent events to the remote service: $data"
                    }
                    // Success is set whenever a binder arrived, even if buildBundle returned null
                    // and nothing was sent.
                    load = AnalyticsEvent.OPERATION_SUCCESS
                }
                load
            } catch (e: InterruptedException) {
                val tag = q_2.a
                AnalyticsEvent.SERVICE_ERROR
            } catch (e: RemoteException) {
                val tag = q_2.a
                AnalyticsEvent.SERVICE_ERROR
            } finally {
                // Runs after success, after a timeout and after either caught exception, so a
                // successful bind is always undone.
                context.unbindService(binding)
            }
        } catch (t: Throwable) {
            CrashShield.reportCrash(this, t)
            null
        }
    }
}
