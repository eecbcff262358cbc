/*
 * Records objects whose code has thrown, so callers can later ask whether an object is shielded.
 * An object is recorded only while enabled is true, and the throwable is analyzed and reported
 * only when F_2.c() also returns true.
 */
package crash.shield

import analysis.ThrowableAnalyzer
import categories.CrashReportType
import com.facebook.F_2
import instrument.CrashReport
import java.util.Collections
import java.util.WeakHashMap

object CrashShield {
    /**
     * Backed by a WeakHashMap, so membership does not keep an object alive, and an entry
     * disappears once its object is collected.
     */
    @JvmField
    val shieldedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    /**
     * Starts false, so reportCrash ignores every call until a caller sets it.
     */
    @JvmField
    var enabled: Boolean = false

    // Remembers the failing object and, when reporting is on, analyzes and reports the throwable.
    @JvmStatic
    fun reportCrash(o: Any, e: Throwable?) {
        if (!enabled) {
            return
        }
        shieldedObjects.add(o)
        if (F_2.c()) {
            ThrowableAnalyzer.analyze(e)
            CrashReport.create(e, CrashReportType.CrashShield).submit()
        }
    }

    /**
     * Returns true only while the object is still reachable, since the entries are weak.
     */
    @JvmStatic
    fun isShielded(o: Any) = shieldedObjects.contains(o)
}
