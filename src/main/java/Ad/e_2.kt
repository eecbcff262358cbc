package Ad

import kotlin.random.Random

/** Kotlin's Random under its shrunk name, with the calls the Java code makes: e is nextDouble, d nextInt. */
class e_2(@JvmField val random: Random) {
    fun e(from: Double, until: Double): Double = random.nextDouble(from, until)

    fun d(from: Int, until: Int): Int = random.nextInt(from, until)
}

/** Random.Default under its shrunk names. */
object f_2 {
    @JvmField
    val c = e_2(Random.Default)

    @JvmField
    val d = e_2(Random.Default)
}
