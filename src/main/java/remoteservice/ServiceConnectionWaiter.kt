/*
 * Lets a thread block until a bind finishes. A connection stores the binder and releases the
 * one-count latch; a null binding releases the latch with binder left null.
 */
package remoteservice

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import java.util.concurrent.CountDownLatch

class ServiceConnectionWaiter : ServiceConnection {
    val latch = CountDownLatch(1)
    var binder: IBinder? = null

    override fun onServiceConnected(name: ComponentName, serviceBinder: IBinder) {
        binder = serviceBinder
        latch.countDown()
    }

    override fun onServiceDisconnected(name: ComponentName) {
    }

    override fun onNullBinding(name: ComponentName) {
        latch.countDown()
    }
}
