package Dd

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.viewmodel.defaultExtras

/** Koin's defaultExtras(owner) under its shrunk name. */
object PlayerUiHelpers {
    @JvmStatic
    fun D(owner: ViewModelStoreOwner, composer: Composer): CreationExtras = defaultExtras(owner)
}
