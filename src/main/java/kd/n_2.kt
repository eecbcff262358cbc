package kd

/** Collection helpers under their shrunk names: a1 is random(random). */
object n_2 {
    @JvmStatic
    fun <T> a1(elements: Collection<T>, random: Ad.e_2): T = elements.random(random.random)
}
