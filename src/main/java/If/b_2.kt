package If

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/** Koin's BeanDefinition as the decompiled registrations build it: kind 1 is a single, 2 a factory. */
@Suppress("FunctionName")
fun <T> b_2(scopeQualifier: Qualifier, type: KClass<*>, definition: Definition<T>, kind: Int): BeanDefinition<T> =
    BeanDefinition(scopeQualifier, type, null, definition, if (kind == 1) Kind.Singleton else Kind.Factory, emptyList())
