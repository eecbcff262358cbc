package Hf

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext

/** Koin's global context under its shrunk name: b is the started Koin, or null before startKoin. */
object a_2 {
    @JvmStatic
    val b: KoinRef?
        get() = GlobalContext.getOrNull()?.let { KoinRef(it) }
}

/** A started Koin as composer-form code reads it: c is its scope registry. */
@OptIn(KoinInternalApi::class)
class KoinRef(val koin: Koin) {
    val c: Any
        get() = Pf.a_2(koin.scopeRegistry)
}
