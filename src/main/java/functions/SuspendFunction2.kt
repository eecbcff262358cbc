package functions

/** A two-argument function (Function2) that the decompiled Java files implement by name. */
interface SuspendFunction2 : Function2<Any?, Any?, Any?>
