package app.ui.util

import a0.*
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import composelambdas.ScreenContentLambda
import key.connect.car.remote.core.domain.entity.CarMeasurementUnit
import restartscopes.NavRestartLambda
import s3.a
import serialization.JsonProvider
import unitscreen.UnitScreenSingletons
import unitsettings.UnitSettingsViewModel

/**
 * The measurement unit screen (unit_setup_screen), moved verbatim out of the companion of
 * ComposeUiHelpers.kt, whose other members (library internals and other screens' pieces) are not in
 * the build.
 */
object UnitScreen {
        @JvmStatic
        fun MeasurementUnitScreen(navController: s3.z_2, composer: a0.p_2, changed: Int) {
            composer.V(-1893349629)
            if (((if ((changed and 6) == 0) (if (composer.h(navController)) 4 else 2) or changed else changed) and 3) == 2 &&
                composer.A()
            ) {
                composer.N()
            } else {
                composer.T(-187686068)
                // The unit is computed only when the stored value is a0.l.a. Otherwise the kept
                // a0.W_2 is reused without reading storage or remote config.
                var cachedUnit = composer.J()
                if (cachedUnit === a0.l.a) {
                    // com.bumptech.glide.c_2.F must not return null here, or the !! throws. An
                    // empty string means no saved choice.
                    val storedUnit = com.bumptech.glide.c_2.F("kSystemUnit")!!
                    val unit: CarMeasurementUnit
                    if (storedUnit.length == 0) {
                        // The remote config value is truncated: anything from -0.99 to 0.99,
                        // including a missing key read as 0, picks METRIC. Every other value picks
                        // IMPERIAL.
                        unit = if (Firebase.remoteConfig.getDouble("default_measurement_unit").toInt() == 0) {
                            CarMeasurementUnit.METRIC
                        } else {
                            CarMeasurementUnit.IMPERIAL
                        }
                    } else {
                        val json = JsonProvider.json
                        // A non-empty stored value must be JSON that the CarMeasurementUnit
                        // serializer accepts; anything else throws.
                        unit = json.a(CarMeasurementUnit.serializer(), storedUnit) as CarMeasurementUnit
                    }
                    cachedUnit = a0.d_2.Q(unit, a0.P_2.h)
                    composer.d0(cachedUnit)
                }
                val unitState = cachedUnit as a0.W_2<Any?>
                composer.p(false)
                composer.U(-101221098)
                // Composing without a ViewModelStoreOwner, or before Koin has started, throws
                // IllegalStateException.
                val owner = f2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val defaultExtras = Dd.PlayerUiHelpers.D(owner, composer)
                val koinApplication = Hf.a_2.b
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val rootScope = (koinApplication.c as Pf.a_2).b
                composer.U(-1072256281)
                var entryExtras: androidx.lifecycle.viewmodel.CreationExtras? = null
                val entry = owner as? s3.j_2
                // Extras come from the owner's arguments when it is an s3.j_2 that has them;
                // otherwise defaultExtras are used.
                if (entry != null) {
                    val arguments = entry.a()
                    if (arguments != null) {
                        entryExtras = g6.f_2.h0(arguments, owner)
                    }
                }
                val viewModelClass = kotlin.jvm.internal.z_2.a.b(UnitSettingsViewModel::class.java)
                val viewModelStore = owner.viewModelStore
                val resolved = Z5.d_2.K(viewModelClass, viewModelStore, entryExtras ?: defaultExtras, rootScope)
                composer.p(false)
                composer.p(false)
                val viewModel = resolved as UnitSettingsViewModel
                a6.i_2.f(
                    null, null, null, 0L, false, UnitScreenSingletons.topBar, null, 0,
                    i0.c_2.c(1340444181, composer, ScreenContentLambda(navController, viewModel, unitState, 2)),
                    composer, 100859904, 223,
                )
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = NavRestartLambda(navController, changed, 8)
            }
        }
}
