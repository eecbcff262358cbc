/*
 * Groups static helpers with the home dashboard's Compose screens. The helpers read and write a
 * shared SharedPreferences instance, pack durations into a single Long whose lowest bit tells the
 * unit, parse and check arguments, and debounce clicks. On the screen side, e gets the
 * HomeViewModel and its state and hands the current car to f. f lays out the header from a, then
 * the lock controls, the fuel, odometer and range cards, the charging section, an optional premium
 * banner and the car action sheet. f reads the measurement unit through F, so a_5 must be assigned
 * before the dashboard is first composed.
 */
package com.bumptech.glide

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import app.actions.NavigationAction
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.ResourceResolutionException
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.res.TypedArrayUtils
import androidx.core.provider.FontRequest
import androidx.core.util.Preconditions
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import coil.ImageLoader
import coil.compose.AsyncImage
import network.HttpClientHolder
import coil.compose.AsyncImagePainter
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.Locale
import java.util.UUID
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import org.xmlpull.v1.XmlPullParserException
import com.facebook.appevents.i_2
import com.facebook.appevents.m_2
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import home.HomeContent
import key.connect.car.remote.core.data.response.ChargeStatusType
import key.connect.car.remote.core.domain.entity.CarDetails
import key.connect.car.remote.core.domain.entity.CarMeasurementUnit
import key.connect.car.remote.core.domain.entity.FuelType
import navigation.navigateToPremium
import serialization.AppJson
import ui.common.AutoSizeText
import ui.common.HorizontalSpacer
import ui.common.PrimaryButton
import ui.common.ScreenScaffold
import ui.common.VerticalSpacer
import ui.home.FuelCard
import ui.home.LockControls
import com.facebook.appevents.g_2
import buttons.GradientButton
import key.connect.car.remote.core.domain.entity.*
import ui.home.OdometerCard
import ui.home.RangeCard
import ui.icons.Glyph
import ui.icons.GlyphIcon
import ui.theme.AppColors
import ui.home.CarActions
import ui.home.FeatureShortcuts
import navigation.navigateToEditCar
import ui.theme.AppTypography
import ui.theme.semiBold
import viewmodel.HomeViewModel

/**
 * Subclasses supply the five abstract hooks. Everything else lives in the companion and needs no
 * instance.
 */
abstract class c_2 {
    abstract fun G()
    abstract fun P(p0: Boolean)
    abstract fun Q(p0: Boolean)
    abstract fun R()
    abstract fun S(p0: Int)

    companion object {
        // The only shared mutable state here. D, F, M and N all reach it through E, so it must be
        // set before any of them runs.
        @JvmField
        var a_5: SharedPreferences? = null

        // Raw duration value in milliseconds: the lowest bit marks the millisecond range.
        @JvmStatic
        fun A(value: Long): Long {
            // A(3) gives 7. The shift loses the top bit, so both callers clamp to
            // ±4611686018427387903 first.
            return (value shl 1) + 1L
        }

        @JvmStatic
        fun B(millis: Long): Long {
            // These bounds keep millis × 1,000,000 within about ±4.6×10^18, so the product still
            // fits after C's one-bit shift. For example, B(5) gives C(5,000,000), which is
            // 10,000,000.
            return if (-4611686018426L <= millis && millis < 4611686018427L) {
                C(millis * 1000000)
            } else {
                // Out of range, the millisecond count itself is clamped and flagged. B(5×10^12)
                // fails the check and returns A(5×10^12), which is 10^13 + 1.
                A(millis.coerceIn(-4611686018427387903L, 4611686018427387903L))
            }
        }

        // Raw duration value in nanoseconds: the lowest bit stays clear.
        @JvmStatic
        fun C(value: Long): Long {
            // The result is always even, which sets it apart from A's odd results. C(5,000,000)
            // gives 10,000,000.
            return value shl 1
        }

        @JvmStatic
        fun D(key: String): Int {
            // A missing key yields 0.
            return E().getInt(key, 0)
        }

        @JvmStatic
        fun E(): SharedPreferences {
            // Fails fast with a RuntimeException while a_5 is still null, rather than returning a
            // default.
            return a_5
                ?: throw RuntimeException("Prefs class not correctly instantiated." +
                        " Please call Builder.setContext().build() in the Application class onCreate.")
        }

        @JvmStatic
        fun F(key: String): String? {
            // A missing key yields the empty default. f relies on this to tell that no unit was
            // saved.
            return E().getString(key, "")
        }

        @JvmStatic
        fun I(restore: (Any?) -> Any?, save: (Any?, Any?) -> Any?): com.vungle.warren.T {
            // The wrapper passes both arguments to save unchanged.
            val saveWrapper: (Any?, Any?) -> Any? = { scope, value -> save(scope, value) }
            // The constant 17 and the false flag are passed as they stand, with restore handed
            // over unwrapped.
            return com.vungle.warren.T(17, saveWrapper, restore, false)
        }

        // Parses a whole number; values too long for a Long saturate when they consist of digits only.
        /** A drawable as a painter: the library's painterResource (the copy of it is moved aside, c_2.2.kt). */
        @Composable
        @JvmStatic
        fun K(id: Int): Painter = androidx.compose.ui.res.painterResource(id)

        @JvmStatic
        fun L(value: String): Long {
            val length = value.length
            // A single leading '+' or '-' is skipped when counting and scanning digits.
            val startIndex = if (length > 0 && value[0] in "+-") 1 else 0
            // Strings with at most 16 characters after the sign always go straight to toLong.
            if (length - startIndex > 16) {
                for (index in startIndex..value.lastIndex) {
                    val char = value[index]
                    // ':' is the character right after '9', so this test catches every non-digit.
                    if ('0' > char || char >= ':') {
                        val trimmed = if (value.startsWith("+")) value.drop(1) else value
                        // A string containing any non-digit is handed to toLong, which throws
                        // NumberFormatException for input that is not a number.
                        return trimmed.toLong()
                    }
                }
                // All-digit strings this long saturate. "-99999999999999999999" gives
                // Long.MIN_VALUE, and the same digits without a minus give Long.MAX_VALUE.
                return if (value[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
            }
            // toLong is given the string without a leading '+'. An empty string, or "+" alone,
            // makes it throw NumberFormatException.
            val trimmed = if (value.startsWith("+")) value.drop(1) else value
            return trimmed.toLong()
        }

        @JvmStatic
        fun M(key: String, value: Boolean) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background. A read straight afterwards already sees the new value.
            E().edit().apply {
                putBoolean(key, value)
            }.apply()
        }

        @JvmStatic
        fun N(key: String, value: String?) {
            // Goes through E, so this also throws if a_5 has not been set.
            E().edit().apply {
                putString(key, value)
            }.apply()
        }

        // Picks one of the enum values present in the set, honouring an explicit preference.
        @JvmStatic
        fun O(
            set: Set<Enum<*>>,
            low: Enum<*>,
            high: Enum<*>,
            preference: Enum<*>?,
            isCovariant: Boolean
        ): Any? {
            // In covariant mode, low wins over high when both are in the set.
            if (isCovariant) {
                val allowed: Enum<*>? = if (set.contains(low)) {
                    low
                } else if (set.contains(high)) {
                    high
                } else {
                    null
                }
                var result: Enum<*>? = preference
                // An explicit preference for high is dropped when low is allowed. For example, set
                // {low}, preference high gives null, while set {high}, preference high gives high.
                if (allowed == low && preference == high) {
                    result = null
                } else if (result == null) {
                    result = allowed
                }
                return result
            }
            // Otherwise the preference joins the set, and only a single distinct value is
            // returned. Set {A} with preference A gives A. Set {A} with preference B, or set {A,
            // B}, gives null.
            val options: Set<Enum<*>> = if (preference != null) (set + preference).toSet() else set
            return options.singleOrNull()
        }

        @JvmStatic
        fun T(message: String) {
            // Never returns normally, so callers may treat a call as the end of a branch.
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun U(value: Int, unit: DurationUnit): Long {
            // Units from NANOSECONDS through SECONDS take the direct path. Larger units go through
            // V, which range-checks before packing.
            return if (unit <= DurationUnit.SECONDS) {
                C(d_2.Z(value.toLong(), unit, DurationUnit.NANOSECONDS))
            } else {
                V(value.toLong(), unit)
            }
        }

        @JvmStatic
        fun V(value: Long, unit: DurationUnit): Long {
            // The largest count in this unit that is still accepted on the nanosecond path.
            val maxNsInUnit = d_2.Z(4611686018426999999L, DurationUnit.NANOSECONDS, unit)
            // The check is symmetric, so a value of exactly ±maxNsInUnit is still packed with C.
            if (-maxNsInUnit <= value && value <= maxNsInUnit) {
                return C(d_2.Z(value, unit, DurationUnit.NANOSECONDS))
            }
            val targetUnit = DurationUnit.MILLISECONDS
            // TimeUnit.convert saturates at Long.MIN_VALUE or MAX_VALUE on overflow. The clamp
            // then brings the result into A's range before the bit is set.
            return A(targetUnit.toTimeUnit().convert(value, unit.toTimeUnit())
                .coerceIn(-4611686018427387903L, 4611686018427387903L))
        }

        // Packs the value into the upper 32 bits, the lower half stays zero.
        @Composable
        @JvmStatic
        fun ColumnScope.a(
            navController: NavHostController,
            car: CarDetails?,
            onSelectCar: () -> Unit,
            onDrivingMode: () -> Unit,
            onOpenMenu: () -> Unit
        ) {
            val context = LocalContext.current
            // Keyed on car, so the title is rebuilt only when a different (unequal) car arrives.
            val carName = remember(car) {
                // A fixed string resource is the title when there is no car.
                var text = context.getString(2131952260)
                if (car != null) {
                    // Underscores in the make become spaces. For a make "SOME_MAKE", model "X" and
                    // year 2020, the title reads "SOME MAKE X · 2020".
                    text = car.make.replace("_", " ")
                    val model = car.model
                    // An empty or null model is left out. A null year drops the dot and year.
                    if (model != null && model.length > 0) {
                        text = "$text $model"
                    }
                    val year = car.year
                    if (year != null) {
                        text = "$text \u00b7 $year"
                    }
                }
                text
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AutoSizeText(
                    modifier = Modifier.weight(1f),
                    text = carName,
                    fontSize = m_2.A(28),
                    lineHeight = m_2.A(30)
                )
                // The settings entry, drawn like the menu button (d).
                HorizontalSpacer(4.dp)
                // Settings button, always shown. It navigates by the route name "setting_screen".
                Box(
                    modifier = d_2.W(Modifier.size(36.dp), CircleShape).background(AppColors.surfaceVariant, RectangleShape)
                        .clickable { navController.navigate("setting_screen") },
                    contentAlignment = Alignment.Center
                ) { Icon(Icons.Filled.Settings, "Settings", Modifier.size(20.dp), tint = Color.White) }
                // In effect the menu button appears only for a non-null, non-placeholder car whose
                // hasMenu is true.
                if ((car == null || !car.isPlaceholder) && car != null && car.hasMenu) {
                    HorizontalSpacer(4.dp)
                    d(onOpenMenu)
                }
            }
            // With no car at all, the add-car button goes above the fixed-height picture box.
            if (car == null) {
                VerticalSpacer(8.dp)
                h(onDrivingMode)
            }
            Box(
                modifier = Modifier.fillMaxWidth().height(150.dp),
                contentAlignment = Alignment.Center
            ) {
                // A placeholder car shows the add-car button over the placeholder image. A real
                // car shows its remote picture, and no car shows j's image.
                if (car != null) {
                    if (car.isPlaceholder) {
                        VerticalSpacer(12.dp)
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                            h(onDrivingMode)
                            k()
                        }
                    } else {
                        l(car)
                    }
                } else {
                    j()
                }
            }
            // Placeholder cars and the no-car state both offer the select-car button, which calls
            // onSelectCar.
            if (car == null || car.isPlaceholder) {
                VerticalSpacer(4.dp)
                PrimaryButton(
                    modifier = Modifier.width(240.dp).align(Alignment.CenterHorizontally),
                    text = d_2.q0(2131951655),
                    onClick = { onSelectCar() }
                )
            }
        }

        @Composable
        @JvmStatic
        fun d(onClick: () -> Unit) {
            Box(
                modifier = d_2.W(Modifier.size(36.dp), CircleShape)
                    .background(AppColors.surfaceVariant, RectangleShape)
                    .clickable { onClick() },
                contentAlignment = Alignment.Center
            ) {
                GlyphIcon(icon = Glyph(61762, 7), size = 20.dp, tint = Color.White)
            }
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        @JvmStatic
        fun e(
            navController: NavHostController,
            isPremium: Boolean,
            onDrivingMode: () -> Unit,
            onUnlockAnimation: (CarDetails) -> Unit,
            onLockAnimation: (CarDetails) -> Unit,
            onChargeAnimation: (CarDetails) -> Unit
        ) {
            // The ViewModel is resolved through Koin.
            val viewModel = koinViewModel<HomeViewModel>()
            val uiState = viewModel.uiState.collectAsState()
            // Keyed on the refreshing flag, so a new state holding the latest value is created
            // each time the flag changes in uiState.
            val isRefreshing = remember(uiState.value.isRefreshing) {
                mutableStateOf(uiState.value.isRefreshing)
            }
            val refreshState = rememberPullToRefreshState()
            // Local flag for the action sheet. f sets it to true through onOpenMenu and back to
            // false through onDismissActions.
            val showActions = remember { mutableStateOf(false) }
            ScreenScaffold(messages = viewModel.messages) {
                // A pull gesture calls viewModel.refresh(). The spinner follows isRefreshing from
                // uiState.
                PullToRefreshBox(
                    isRefreshing = isRefreshing.value,
                    onRefresh = { viewModel.refresh() },
                    state = refreshState
                ) {
                    f(
                        navController,
                        isPremium,
                        showActions.value,
                        uiState.value.car,
                        viewModel,
                        onDrivingMode,
                        onUnlockAnimation,
                        onLockAnimation,
                        onChargeAnimation,
                        { showActions.value = false },
                        { showActions.value = true }
                    )
                }
            }
        }

        /** The dashboard as composer-form code calls it (PagerPageContent): with the composer and change flags. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun e(
            navController: NavHostController,
            isPremium: Boolean,
            onDrivingMode: () -> Unit,
            onUnlockAnimation: (Any?) -> Unit,
            onLockAnimation: (Any?) -> Unit,
            onChargeAnimation: (Any?) -> Unit,
            composer: androidx.compose.runtime.Composer,
            changed: Any,
        ) {
            // The composable lambda is called directly with the given composer. changed must hold
            // an Int, otherwise the cast throws ClassCastException.
            val content: @Composable () -> Unit = {
                e(navController, isPremium, onDrivingMode, onUnlockAnimation, onLockAnimation, onChargeAnimation)
            }
            (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed as Int)
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        @JvmStatic
        fun f(
            navController: NavHostController,
            isPremium: Boolean,
            showActions: Boolean,
            car: CarDetails?,
            viewModel: HomeViewModel,
            onDrivingMode: () -> Unit,
            onUnlockAnimation: (CarDetails) -> Unit,
            onLockAnimation: (CarDetails) -> Unit,
            onChargeAnimation: (CarDetails) -> Unit,
            onDismissActions: () -> Unit,
            onOpenMenu: () -> Unit
        ) {
            val density = LocalDensity.current
            var fuelLevel = if (car != null) car.fuelPercent() else 0
            // The battery level is scaled by 100 and truncated. A level of 0.429 shows 42, and a
            // missing battery shows 0.
            var batteryLevel = car?.battery?.level?.let { (100 * it).toInt() } ?: 0
            val uiState = viewModel.uiState.collectAsStateWithLifecycle()
            // Set by the select-car button and by lock or unlock taps without a car. It drives the
            // navigation at the next block.
            val showCarPicker: MutableState<Boolean> = d_2.n0(arrayOf<Any>(), null, null) { mutableStateOf(false) }
            val sheetState = remember {
                // Remembered once with skipPartiallyExpanded, so the action sheet opens straight
                // to full height and accepts every value change.
                SheetState(skipPartiallyExpanded = true, density = density, confirmValueChange = { true })
            }
            LaunchedEffect(car?.vin) {
                fuelLevel = car?.fuelPercent() ?: 0
                batteryLevel = car?.battery?.level?.let { (100 * it).toInt() } ?: 0
            }
            LaunchedEffect(Unit) {
                // Any back-stack change clears the flag. The picker route can then be launched
                // again the next time the flag turns true.
                navController.currentBackStackEntryFlow.collect { showCarPicker.value = false }
            }
            // The select-car request opens the list of the user's cars.
            if (showCarPicker.value) LaunchedEffect(Unit) { NavigationAction(navController, 7).invoke() }
            // F falls back to the empty default, so the !! does not fire for a key that was never
            // saved.
            val savedUnit = F("kSystemUnit")!!
            val unit: CarMeasurementUnit = if (savedUnit.length == 0) {
                // With nothing saved, the remote config value is truncated to Int. 0.0 or 0.9
                // gives METRIC, and 1.0 gives IMPERIAL.
                if (Firebase.remoteConfig.getDouble("default_measurement_unit").toInt() == 0) {
                    CarMeasurementUnit.METRIC
                } else {
                    CarMeasurementUnit.IMPERIAL
                }
            } else {
                // A saved value is JSON for the enum. Malformed text makes decodeFromString throw.
                AppJson.json.decodeFromString(CarMeasurementUnit.serializer(), savedUnit)
            }
            val scrollState = rememberScrollState()
            Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState)) {
                VerticalSpacer(8.dp)
                a(navController, car, { showCarPicker.value = true }, onDrivingMode, onOpenMenu)
                // Lock controls appear only while uiState reports the car as connected.
                if (uiState.value.isCarConnected) {
                    VerticalSpacer()
                    LockControls(
                        onUnlock = {
                            if (car == null) {
                                showCarPicker.value = true
                            } else {
                                // The animation callback starts before the unlock request goes to
                                // the ViewModel. The lock branch below keeps the same order.
                                onUnlockAnimation(car)
                                viewModel.unlock(car)
                            }
                        },
                        onLock = {
                            if (car == null) {
                                showCarPicker.value = true
                            } else {
                                onLockAnimation(car)
                                viewModel.lock(car)
                            }
                        }
                    )
                }
                VerticalSpacer()
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp).heightIn(min = 90.dp, max = 190.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The fuel card gets showFuel set for hybrid or gas cars and for the no-car
                    // state.
                    val showFuel = car?.fuelType == FuelType.HYBRID || car?.fuelType == FuelType.GAS || car == null
                    FuelCard(showFuel, Modifier.fillMaxWidth(), fuelLevel, car?.fuelAmountText() ?: " - ", unit.capacityUnit)
                    // Electric cars get odometer and range side by side. All other cases,
                    // including no car, stack them in a column.
                    if (car != null && car.fuelType == FuelType.ELECTRIC) {
                        Row(
                            modifier = Modifier.fillMaxWidth().heightIn(min = 80.dp, max = 90.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            val odometer = car.odometerText() ?: "0"
                            // Cars flagged usesShortDistance show "meters" or "feet" according to
                            // the unit. Others use the unit's own length label.
                            val odometerUnit = if (car.usesShortDistance) {
                                if (unit == CarMeasurementUnit.METRIC) "meters" else "feet"
                            } else {
                                unit.lengthUnit
                            }
                            OdometerCard(Modifier.weight(1f), odometer, odometerUnit)
                            val range = car.rangeText()
                            RangeCard(
                                Modifier.weight(1f),
                                range ?: " - ",
                                if (car.usesShortDistance) {
                                    if (unit == CarMeasurementUnit.METRIC) "meters" else "feet"
                                } else {
                                    unit.lengthUnit
                                }
                            )
                        }
                    } else {
                        Column(
                            modifier = Modifier.weight(1f).fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            OdometerCard(
                                Modifier.weight(1f),
                                car?.odometerText() ?: "0",
                                if (car != null && car.usesShortDistance) {
                                    if (unit == CarMeasurementUnit.METRIC) "meters" else "feet"
                                } else {
                                    unit.lengthUnit
                                }
                            )
                            RangeCard(
                                Modifier.weight(1f),
                                car?.rangeText() ?: " - ",
                                if (car != null && car.usesShortDistance) {
                                    if (unit == CarMeasurementUnit.METRIC) "meters" else "feet"
                                } else {
                                    unit.lengthUnit
                                }
                            )
                        }
                    }
                }
                VerticalSpacer()
                val fuelType = car?.fuelType
                val showBattery = fuelType == FuelType.HYBRID || car?.fuelType == FuelType.ELECTRIC || car == null
                // A missing charge status counts as NOT_CHARGING. An unknown status name also
                // counts as NOT_CHARGING.
                val statusName = car?.chargeState?.status ?: "NOT_CHARGING"
                // Status names must match a ChargeStatusType constant exactly, case included.
                val chargeStatus = ChargeStatusType.values().firstOrNull { it.name == statusName } ?: ChargeStatusType.NOT_CHARGING
                // The charge limit ratio becomes a whole percentage. A missing limit gives 70, and
                // 0.5 gives 50.
                val chargeLimit = ((car?.chargeLimit?.ratio ?: 0.7) * 100.0).toInt()
                // Charge time is rounded to the nearest whole number. 12.6 becomes 13, and a
                // missing value becomes 0.
                val chargeTime = car?.chargeTime?.value?.roundToInt() ?: 0
                g_2.L(
                    navController, viewModel, showBattery, batteryLevel, chargeLimit, car,
                    chargeStatus, chargeTime, onChargeAnimation
                )
                // Only non-premium users see the banner. Its click handler opens the premium
                // screen.
                if (!isPremium) {
                    val bannerShape = RoundedCornerShape(57.dp)
                    val bannerModifier = d_2.W(
                        Modifier.padding(start = 16.dp, end = 16.dp).fillMaxWidth()
                            .border(1.dp, Brush.horizontalGradient(listOf(Color(0xFF959FFF), Color(0xFF0019FF))), bannerShape),
                        bannerShape
                    )
                    Row(
                        modifier = i_2.m(bannerModifier) { navController.navigateToPremium() }.padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = K(2131231290),
                            contentDescription = null,
                            modifier = Modifier.size(42.dp).background(Color(0xFF4046DD), CircleShape),
                            alignment = Alignment.Center,
                            contentScale = ContentScale.Fit,
                            colorFilter = ColorFilter.tint(Color.White)
                        )
                        Text(
                            text = "Access to All features",
                            modifier = Modifier.padding(start = 12.dp),
                            style = semiBold(AppTypography.body).copy(color = Color.White)
                        )
                    }
                    VerticalSpacer()
                }
                d_2.H(car)
                VerticalSpacer()
                FeatureShortcuts(onClick = {})
                VerticalSpacer(24.dp)
            }
            // The sheet is composed only while showActions is true. Each action closes it before
            // it edits or deletes the car.
            if (showActions) {
                CarActions.CarActionsSheet(
                    onEdit = {
                        onDismissActions()
                        navController.navigateToEditCar(car, isPremium)
                    },
                    onDelete = {
                        onDismissActions()
                        viewModel.deleteCar(car)
                    },
                    onDismiss = { onDismissActions() },
                    sheetState = sheetState
                )
            }
        }

        @Composable
        @JvmStatic
        fun h(onClick: () -> Unit) {
            // Padded 16 dp on each side. The label comes from HomeContent.addCarButton.
            GradientButton(Modifier.padding(horizontal = 16.dp), HomeContent.addCarButton, onClick)
        }

        @Composable
        @JvmStatic
        fun i(iconPath: String, isSelected: Boolean = false) {
            val shape = CircleShape
            Box(
                modifier = d_2.W(
                    Modifier.size(32.dp).background(if (!isSelected) AppColors.chipBackground else AppColors.primary, shape),
                    shape
                ).border(1.dp, AppColors.border, shape),
                contentAlignment = Alignment.Center
            ) {
                // The icon is loaded from iconPath with the default image loader.
                AsyncImage(
                    model = iconPath,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp).padding(2.dp),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit
                )
            }
        }

        @Composable
        @JvmStatic
        fun j() {
            // Shown in the picture box when there is no car.
            Image(
                painter = K(2131231246),
                contentDescription = null,
                alignment = Alignment.Center,
                contentScale = ContentScale.FillWidth
            )
        }

        @Composable
        @JvmStatic
        fun k() {
            // Fills its parent. l also shows it when the remote picture fails to load.
            Image(
                painter = K(2131231257),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                alignment = Alignment.Center,
                contentScale = ContentScale.FillWidth
            )
        }

        @Composable
        @JvmStatic
        fun l(car: CarDetails) {
            val imageState = remember {
                // Starts as Empty and is updated by AsyncImage's onState. Loading and error
                // overlays are chosen from it.
                mutableStateOf<AsyncImagePainter.State>(AsyncImagePainter.State.Empty)
            }
            val imageUrl = remember(car) {
                // The file name is make, year and model, lowercased and joined by underscores.
                // Make "Alpha", year 2020 and model "Beta" give alpha_2020_beta.png. In a string
                // template, a null model or year becomes the text null.
                val make = car.make.lowercase(Locale.ROOT)
                val model = car.model?.lowercase(Locale.ROOT)
                "https://firebasestorage.googleapis.com/v0/b/demo-bucket.example/o/car_image%2F" +
                        "${make}_${car.year}_${model}.png?alt=media"
            }
            // The car picture comes through the app's shared HTTP client (its server setting).
            val context = LocalContext.current
            // Rebuilt only when the context changes, so recompositions reuse one loader.
            val imageLoader = remember(context) { ImageLoader.Builder(context).okHttpClient(HttpClientHolder.client).build() }
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                imageLoader = imageLoader,
                modifier = Modifier.fillMaxSize(),
                onState = { imageState.value = it },
                alignment = Alignment.BottomEnd,
                contentScale = ContentScale.Inside,
                transform = HomeContent.carImageTransform
            )
            when (imageState.value) {
                is AsyncImagePainter.State.Loading -> {
                    // The spinner sits on top of the image area while the request runs.
                    CircularProgressIndicator(modifier = Modifier.size(56.dp))
                }
                is AsyncImagePainter.State.Error -> {
                    k()
                }
                else -> {}
            }
        }

        @JvmStatic
        fun m(value: Int): Long {
            // m(3) gives 12884901888. m(-1) gives 0xFFFFFFFF00000000, because the sign extends
            // into the upper half.
            return (value.toLong() shl 32) or (0L and 0xffffffffL)
        }

        @JvmStatic
        fun o(value: Any?, message: String?) {
            if (value == null) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun p(value: String?, message: String?) {
            // A null or zero-length string fails the check.
            if (TextUtils.isEmpty(value)) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun t(modifier: Modifier, alpha: Float): Modifier {
            // Exactly 1.0 returns the modifier untouched. Any other alpha adds a layer that also
            // clips.
            return if (alpha != 1.0f) modifier.graphicsLayer(alpha = alpha, clip = true) else modifier
        }

        // Click handler that ignores repeated clicks within 500 ms.
        @JvmStatic
        fun Modifier.y(onClick: () -> Unit): Modifier = composed {
            // composed gives each modified element its own remembered time. The first click always
            // passes, since the time starts at 0.
            var lastClickTime by remember { mutableLongStateOf(0L) }
            clickable(enabled = true) {
                val now = System.currentTimeMillis()
                // With clicks at 1000, 1300 and 1600 ms, the second is ignored and the third runs,
                // because 600 ms have passed since the last accepted click.
                if (now - lastClickTime >= 500L) {
                    lastClickTime = now
                    onClick()
                }
            }
        }

    }
}
