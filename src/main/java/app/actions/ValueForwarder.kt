/*
 * Casts an incoming value according to the case number and passes it on to an optional delegate.
 * Cases other than 8 dereference the delegate with !!, so a null delegate throws there.
 */
package app.actions

import model.AdResult
import app.lifecycle.ActivityStateObserver

class ValueForwarder(@JvmField val delegate: ((Any?) -> Any?)?, @JvmField val caseId: Int) :
    (Any?) -> Any? {
    override operator fun invoke(value: Any?): Any? {
        when (caseId) {
            // The received flag is only checked; the delegate always gets false.
            0 -> {
                value as Boolean
                delegate!!.invoke(false)
            }

            1 -> {
                value as Boolean
                delegate!!.invoke(false)
            }

            2 -> delegate!!.invoke(value as String)

            3 -> delegate!!.invoke(value as String)

            4 -> delegate!!.invoke(value as String)

            5 -> delegate!!.invoke(value as String)

            6 -> delegate!!.invoke(value as String)

            7 -> delegate!!.invoke(value as String)

            8 -> {
                val result = value as AdResult
                delegate?.invoke(result)

                // After forwarding, a Closed or Failed result also tells the fallback manager, if
                // one is set, that the ad finished; other results only reach the delegate.
                if (result == AdResult.Closed || result == AdResult.Failed) {
                    val adChoicesHostDelegate = ActivityStateObserver.fallbackManager
                    adChoicesHostDelegate?.onAdFinished()
                }
            }

            9 -> delegate!!.invoke(value as String?)

            else -> {
                // A null string is dropped here, unlike case 9, which forwards null.
                val str = value as String?
                if (str != null) {
                    delegate!!.invoke(str)
                }
            }
        }
        return Unit
    }
}
