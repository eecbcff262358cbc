package com.facebook.appevents

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

/** Small Compose helpers under the shrunk name the dashboard calls. */
object i_2 {
    /** The app's click modifier (ClickModifiers' m). */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun m(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.m(onClick)

    /** IntSize(width, height) */
    @JvmStatic
    fun h(width: Int, height: Int): IntSize = IntSize(width, height)
}
