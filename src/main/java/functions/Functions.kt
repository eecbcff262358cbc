package functions

/** Kotlin's function types under the names the decompiled files use. */
typealias ComposableFunction3<A, B, C, R> = Function3<A, B, C, R>
typealias ComposableFunction4<A, B, C, D, R> = Function4<A, B, C, D, R>
typealias ResultCallback<A, R> = Function1<A, R>
// A one-argument function as the composer-level files hold it
typealias Lambda1 = Function1<Any?, Any?>

/** A no-argument function (Function0) that the decompiled Java files implement by name. */
interface ActionFunction1 : Function0<Any?>
