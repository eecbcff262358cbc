package androidx.fragment.app

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** The activity result contracts under their shrunk name, by kind: 2 is RequestMultiplePermissions. */
fun b0_2(kind: Int): ActivityResultContract<*, *> = when (kind) {
    2 -> ActivityResultContracts.RequestMultiplePermissions()
    else -> throw IllegalArgumentException("contract kind $kind")
}
