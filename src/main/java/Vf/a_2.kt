package Vf

import timber.log.Timber

/** Timber under the name the files use: a_2.a is its Forest, whose G names the next call's tag. */
class a_2 private constructor() {
    fun G(tag: String): Timber.Tree = Timber.tag(tag)

    companion object {
        @JvmField
        val a = a_2()
    }
}
