package common

/** Unit as the decompiled lambdas return it. */
object UnitResult {
    @JvmField
    val INSTANCE = Unit
}
