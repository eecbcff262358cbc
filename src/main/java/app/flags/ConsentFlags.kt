package app.flags

import key.connect.car.remote.app.App
import java.util.concurrent.atomic.AtomicBoolean

object ConsentFlags {
    private var owner: App? = null
    private var flag = AtomicBoolean(false)

    /**
     * Set by whichever consent path goes on to the ad set-up first, so that it runs once per
     * application: a new App (as tests make) starts with a cleared flag.
     */
    val shown: AtomicBoolean
        get() = synchronized(this) {
            if (owner !== App.c) {
                owner = App.c
                flag = AtomicBoolean(false)
            }
            flag
        }
}
