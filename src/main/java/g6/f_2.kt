package g6

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Koin's Bundle.toExtras(owner) under its shrunk name: the owner's default extras with the bundle
 * as default arguments and the owner as store and saved-state owner.
 */
object f_2 {
    @JvmStatic
    fun h0(bundle: Bundle, owner: ViewModelStoreOwner): CreationExtras? {
        val base = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        val extras = MutableCreationExtras(base)
        extras[DEFAULT_ARGS_KEY] = bundle
        extras[VIEW_MODEL_STORE_OWNER_KEY] = owner
        if (owner is SavedStateRegistryOwner) {
            extras[SAVED_STATE_REGISTRY_OWNER_KEY] = owner
        }
        return extras
    }
}
