package app.carui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A piece of the manage-subscription screen drawn by invoke (the composer arguments are unused). */
interface SubscriptionContentBase {
    @Composable
    fun invoke(p1: Composer?, p2: Int)
}
