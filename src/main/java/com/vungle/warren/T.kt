package com.vungle.warren

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * One library callback class whose kind picks the role; kind 17 is a Saver built from a save
 * function (scope, value) and a restore function (saved).
 */
class T(val kind: Int, val save: Any?, val restore: Any?, val flag: Boolean) : Saver<Any?, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun SaverScope.save(value: Any?): Any? = (save as (Any?, Any?) -> Any?)(this, value)

    @Suppress("UNCHECKED_CAST")
    override fun restore(value: Any): Any? = (restore as (Any?) -> Any?)(value)
}
