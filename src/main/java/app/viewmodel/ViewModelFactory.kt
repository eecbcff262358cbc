package app.viewmodel

import Nf.a_2
import androidx.lifecycle.U
import androidx.lifecycle.X_2
import e2.c_2
import kotlin.reflect.KClass

class ViewModelFactory(val context: c_2) : a_2(arrayListOf()) {
    // U is created from the context; any other type is resolved by the parent
    override fun a(clazz: KClass<*>): Any? {
        // The lambda defers the parent lookup so it runs only when clazz is not U.
        val fallback = { super.a(clazz) }
        return if (clazz == U::class) X_2.d(context) else fallback()
    }
}
