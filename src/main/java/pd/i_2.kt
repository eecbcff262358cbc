@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package pd

/* The standard library's suspend-lambda base class under its shrunk name (composer-form coroutines extend it). */
typealias i_2 = kotlin.coroutines.jvm.internal.SuspendLambda
