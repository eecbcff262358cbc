@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // y, z below

package Z5

import androidx.compose.ui.text.android.style.getEllipsizedLeftPadding
import androidx.compose.ui.text.android.style.getEllipsizedRightPadding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope
import org.koin.viewmodel.resolveViewModel
import kotlin.reflect.KClass

/** Koin's resolveViewModel and two throw helpers under their shrunk names. */
object d_2 {
    /** resolveViewModel with no key, qualifier or parameters. */
    @OptIn(KoinInternalApi::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun K(viewModelClass: KClass<*>, store: ViewModelStore, extras: CreationExtras, scope: Scope): ViewModel =
        resolveViewModel(viewModelClass as KClass<ViewModel>, store, null, extras, null, scope, null)

    @JvmStatic
    fun Q(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun S(message: String): Nothing = throw IllegalStateException(message)

    // The ellipsized line's left and right paddings (compose ui-text's internal
    // helpers), for text/span/EllipsisMarginSpan.kt
    @JvmStatic
    fun y(layout: android.text.Layout, lineIndex: Int, paint: android.graphics.Paint): Float =
        layout.getEllipsizedLeftPadding(lineIndex, paint)

    @JvmStatic
    fun z(layout: android.text.Layout, lineIndex: Int, paint: android.graphics.Paint): Float =
        layout.getEllipsizedRightPadding(lineIndex, paint)
}
