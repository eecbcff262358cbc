package a1

import androidx.compose.runtime.Composer
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Reflection

/**
 * Small helpers under their shrunk name: g is the lookup inside koinInject, i and l join strings.
 */
object p_2 {
    /** scope.get(clazz, qualifier); reflection is the reflection factory the call site passes. */
    @JvmStatic
    fun g(reflection: Any?, clazz: Class<*>, scope: Scope, qualifier: Qualifier?, composer: Composer): Any =
        scope.get(Reflection.getOrCreateKotlinClass(clazz), qualifier, null)

    @JvmStatic
    fun i(value: Any?, prefix: String): String = prefix + value

    @JvmStatic
    fun l(first: String?, second: String?): String = first + second
}
