package com.bumptech.glide

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import key.connect.car.remote.core.domain.entity.PelteLixEntity
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

/** Library calls that the decompiled files make in compiled form, with an explicit composer. */
object d_2 {
    /** rememberSaveable(inputs, saver, key, init) for code that holds the composer itself. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun n0(inputs: Array<*>, saver: Saver<*, *>, key: String?, init: () -> Any?, composer: Composer, changed: Int, defaults: Int): Any? {
        val call: @Composable () -> Any? = {
            rememberSaveable(*inputs, saver = saver as Saver<Any, out Any>, key = key, init = init as () -> Any)
        }
        return (call as (Composer, Int) -> Any?)(composer, 0)
    }

    /** rememberSaveable(inputs, saver, key, init), as source-form code calls it. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic
    fun <T : Any> n0(inputs: Array<*>, saver: Saver<*, *>?, key: String?, init: () -> T): T =
        if (saver == null) rememberSaveable(*inputs, key = key, init = init)
        else rememberSaveable(*inputs, saver = saver as Saver<T, out Any>, key = key, init = init)

    /** stringResource(id), as source-form code calls it. */
    @Composable
    @JvmStatic
    fun q0(id: Int): String = stringResource(id)

    /** Modifier.clip(shape) */
    @JvmStatic
    fun W(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** stringResource(id) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun q0(id: Int, composer: Composer): String {
        val call: @Composable () -> String = { stringResource(id) }
        return (call as (Composer, Int) -> String)(composer, 0)
    }

    // kotlin.time's convertDurationUnit (internal) for a Long, as c_2.U/V call it;
    // TimeUnit.convert saturates instead of overflowing.
    @JvmStatic
    fun Z(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
        targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())

    /** The dashboard's car details, the ones the entity holds, as plain rows; none without a car. */
    @Composable
    @JvmStatic
    fun H(car: PelteLixEntity?) {
        if (car == null) return
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            listOf("Make" to car.make, "Model" to car.model, "Year" to car.year?.toString(), "VIN" to car.vin).forEach { (label, value) ->
                Text("$label: ${value ?: "-"}", color = Color.White)
            }
        }
    }
}
