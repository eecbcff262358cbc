/*
 * Renders one of seven pieces of setup and settings UI, chosen by kind: a distance line, a
 * tappable search icon, a progress screen with an animation and checklist, a measurement-unit
 * picker, a distance with its unit, a mode-choice card, or a plain text. Each branch casts p1 to
 * the composer and p2 to change flags, and casts first and second to the types that kind expects,
 * so a mismatched pair throws. Handlers are kept across calls in composer slots. composer.J()
 * reads the stored value, and composer.d0 stores a new one only when its inputs changed or the
 * slot held a0.l.a.
 */
package app.actions

import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState
import app.car.report.SettingsViewModel
import buttons.ActionButton
import key.connect.car.remote.core.domain.entity.CarMeasurementUnit
import key.connect.car.remote.core.domain.entity.PelteLixEntity
import modes.ModeClickHandler
import search.SearchTapHandler
import settings.SettingsSingletons
import settings.UnitSelectionHandler
import setup.SetupWidgets
import spacers.Spacers
import theme.TextStyles
import theme.TextStyles2
import theme.Theme
import widgets.Labels
import java.text.NumberFormat
import java.util.Locale

/**
 * Composable content chosen by [kind]; [first] and [second] carry the values that content reads.
 */
class SetupStepContent(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) :
    Function2<Any?, Any?, Any?> {
    /**
     * Builds the kind 4 content: the unit goes into first and the nullable entity into second,
     * which is the order that branch casts them in.
     */
    constructor(entity: PelteLixEntity?, unit: CarMeasurementUnit) : this(4, unit, entity)

    /**
     * Every branch first tests the low two bits of p2. When they equal 2 and composer.A() is true,
     * it calls only composer.N(); otherwise it builds its content. The result is always Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Compared by identity with composer.J(); a match makes a branch create its handler and
        // store it with composer.d0.
        val composerEmpty = a0.l.a
        val modifier = m0.l.c
        when (kind) {
            0 -> {
                val composer = p1 as a0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.N()
                } else {
                    val distanceState = second as ParcelableSnapshotMutableDoubleState
                    // The state value is scaled by 1000 and truncated toward zero, so 1.2345 gives
                    // 1234.0 and anything below 0.001 gives 0.
                    val meters = (distanceState.doubleValue * 1000).toInt().toDouble()
                    // A null first counts as not metric, so the distance is then shown in feet or
                    // miles.
                    val isMetric = (first as CarMeasurementUnit?) == CarMeasurementUnit.METRIC
                    // Feet are meters divided by 0.3048 and truncated: 1234 m becomes 4048.55…,
                    // which is kept as 4048.
                    val shown = if (isMetric) meters else (meters / 0.3048).toInt().toDouble()
                    // Above the threshold the distance is shown in the larger unit.
                    val threshold = if (isMetric) 1000 else 5280
                    // The test is strictly greater, so exactly 1000 m or 5280 ft stays in the
                    // small unit; 2500 m becomes 2500 / 1000 = 2.5 and shows as 2.5km.
                    val formatted = if (shown > threshold) {
                        val dividedDistance = shown / (if (isMetric) 1000 else 5280)
                        // With at most one fraction digit, 1234 m over 1000 is 1.234 and shows as
                        // 1.2; the decimal and grouping separators follow Locale.getDefault().
                        val format = NumberFormat.getNumberInstance(Locale.getDefault())
                        format.maximumFractionDigits = 1
                        val formattedDistance = format.format(dividedDistance)
                        formattedDistance + if (isMetric) "km" else "mi"
                    } else {
                        // At or below the threshold the same one-digit formatting applies to the
                        // small unit, so 4048 ft shows as 4,048ft in an English locale.
                        val format = NumberFormat.getNumberInstance(Locale.getDefault())
                        format.maximumFractionDigits = 1
                        val formattedDistance = format.format(shown)
                        formattedDistance + if (isMetric) "m" else "ft"
                    }
                    W.m2_2.b(a1.p_2.l(formatted, " from you"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.textStyle04, composer, 0, 1572864, 65534)
                }
            }

            1 -> {
                val composer = p1 as a0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.N()
                } else {
                    val iconModifier = androidx.compose.foundation.layout.c_2.i(modifier, 16.0f)
                    // composer.T and the later composer.p(false) bracket the remembered handler;
                    // each composer.T call in this class uses a different integer.
                    composer.T(556211458)
                    val onSearch = first as Function1<Any?, Any?>?
                    val onSearchChanged = composer.f(onSearch)
                    val searchState = second as a0.W_2?
                    val changed = onSearchChanged or composer.f(searchState)
                    var tapHandler = composer.J()
                    // A new SearchTapHandler is built only when composer.f returns true for
                    // onSearch or searchState, or the slot held the empty marker; otherwise the
                    // handler stored on an earlier call is reused.
                    if (changed || tapHandler === composerEmpty) {
                        tapHandler = SearchTapHandler(searchState, null, onSearch)
                        composer.d0(tapHandler)
                    }
                    val tapBlock = tapHandler as Function2<Any?, Any?, Any?>
                    composer.p(false)
                    // The search icon is loaded from the asset path, sized at 16f, and receives
                    // the tap block through the modifier built by F0.B_2.a.
                    s4.v_2.c("file:///android_asset/icons/ic_search.webp", F0.B_2.a(iconModifier, Unit, tapBlock), null, null, null, composer, 54, 4088)
                }
            }

            2 -> {
                val composer = p1 as a0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.N()
                } else {
                    // Nesting: a column holds a spacer, a heading, a box with the animation and
                    // percent label, and then three checklist items. The first composer.p(true)
                    // closes the box and the last one closes the column, so a new child must go on
                    // the correct side of each.
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, t0.u_2.b, t0.L_2.a),
                        16f
                    )
                    val horizontalAlignment = m0.b_2.p
                    val columnPolicy = F.z_2.a(F.l.c, horizontalAlignment, composer, 48)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = m0.a_2.d(composer, columnModifier)
                    val nodeConstructor = L0.i_2.b
                    // Each node is opened the same way: composer.X(), then composer.l with the
                    // node constructor when composer.O is true or composer.g0() otherwise. Then
                    // the measure policy, locals, key hash and modifier are set in that order.
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.g0()
                    }
                    val setMeasurePolicy = L0.i_2.e
                    a0.d_2.X(composer, columnPolicy, setMeasurePolicy)
                    val setCompositionLocals = L0.i_2.d
                    a0.d_2.X(composer, columnLocals, setCompositionLocals)
                    val setKeyHash = L0.i_2.f
                    if (composer.O || composer.J() != columnKeyHash) {
                        y.c_2.i(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = L0.i_2.c
                    a0.d_2.X(composer, columnMaterialized, setModifier)
                    // Spacer heights go through h1.e_2: 60 before the heading, 8 between checklist
                    // items and 100 at the end.
                    Spacers.vertical(h1.e_2(60f), composer, 6, 0)
                    Labels.label(null, "Analyzing your preferences...", false, 0, 0, 0L, null, 0L, 0L, null, 0, null, null, null, null, composer, 48, 0, 32765)
                    val boxModifier = F.C_2.a(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f), 1.0f)
                    val boxPolicy = F.s_2.e(m0.b_2.g, false)
                    val boxKeyHash = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = m0.a_2.d(composer, boxModifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.g0()
                    }
                    a0.d_2.X(composer, boxPolicy, setMeasurePolicy)
                    a0.d_2.X(composer, boxLocals, setCompositionLocals)
                    if (composer.O || composer.J() != boxKeyHash) {
                        y.c_2.i(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    a0.d_2.X(composer, boxMaterialized, setModifier)
                    // second must be a K4.n_2 whose value is a G4.a_2 or null; that value is read
                    // on every call and is not remembered.
                    val composition = (second as K4.n_2).value as G4.a_2?
                    composer.T(1619261645)
                    val animationState = first as K4.h_2
                    val animationStateChanged = composer.f(animationState)
                    var progress = composer.J()
                    // The ValueSupplier is rebuilt only when composer.f returns true for
                    // animationState or the slot is empty, so a new animation state gets a new
                    // supplier.
                    if (animationStateChanged || progress === composerEmpty) {
                        progress = ValueSupplier(animationState, 5)
                        composer.d0(progress)
                    }
                    val progressProvider = progress as Function0<Any?>
                    composer.p(false)
                    SetupWidgets.animation(composition, progressProvider, composer, 0)
                    // The label shows the fraction times 100, truncated: 0.456 gives 45.6, so 45
                    // is shown next to "%". A fraction of 1 gives 100, and values above 1 go past
                    // 100.
                    val fraction = animationState.h()
                    val percentScale = 100f
                    Labels.label(null, com.ironsource.adapters.ironsource.a_2.i((fraction * percentScale).toInt(), "%"), false, 0, 0, 0L, null, com.facebook.appevents.m_2.A(40), 0L, Z0.y_2.n, 0, null, null, null, null, composer, 817889280, 0, 32125)
                    composer.p(true)
                    SetupWidgets.checklistItem("Connecting to the vehicle system", composer, 6)
                    val itemSpacing = 8f
                    Spacers.vertical(h1.e_2(itemSpacing), composer, 6, 0)
                    SetupWidgets.checklistItem("Setting up control features", composer, 6)
                    Spacers.vertical(h1.e_2(itemSpacing), composer, 6, 0)
                    SetupWidgets.checklistItem("Saving your car profile", composer, 6)
                    // This last spacer reuses percentScale, so its height is 100 and it changes if
                    // the percent scale is edited.
                    Spacers.vertical(h1.e_2(percentScale), composer, 6, 0)
                    composer.p(true)
                }
            }

            3 -> {
                val composer = p1 as a0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.N()
                } else {
                    // Every CarMeasurementUnit entry is offered, in declaration order.
                    val units = CarMeasurementUnit.entries
                    val itemContent = SettingsSingletons.content
                    composer.T(-1684330815)
                    var stateUpdate = composer.J()
                    val pickerState = second as a0.W_2?
                    if (stateUpdate === composerEmpty) {
                        stateUpdate = StateUpdater(pickerState, 25)
                        composer.d0(stateUpdate)
                    }
                    val onStateUpdate = stateUpdate as Function1<Any?, Any?>
                    composer.p(false)
                    composer.T(-1684327419)
                    val viewModel = first as SettingsViewModel?
                    val viewModelChanged = composer.h(viewModel)
                    var unitSelection = composer.J()
                    if (viewModelChanged || unitSelection === composerEmpty) {
                        unitSelection = UnitSelectionHandler(0, viewModel, pickerState)
                        composer.d0(unitSelection)
                    }
                    val onUnitSelected = unitSelection as Function2<Any?, Any?, Any?>
                    composer.p(false)
                    // The unit list, the state updater and the unit handler are passed together to
                    // com.bumptech.glide.c_2.b.
                    com.bumptech.glide.c_2.b(null, units, null, onStateUpdate, onUnitSelected, composer, 24960)
                }
            }

            4 -> {
                val composer = p1 as a0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.N()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.c_2.o(modifier)
                    val verticalAlignment = m0.b_2.m
                    val rowPolicy = F.c0_2.a(F.l.a, verticalAlignment, composer, 48)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = m0.a_2.d(composer, rowModifier)
                    val nodeConstructor = L0.i_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.g0()
                    }
                    a0.d_2.X(composer, rowPolicy, L0.i_2.e)
                    a0.d_2.X(composer, rowLocals, L0.i_2.d)
                    val setKeyHash = L0.i_2.f
                    if (composer.O || composer.J() != rowKeyHash) {
                        y.c_2.i(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    a0.d_2.X(composer, rowMaterialized, L0.i_2.c)
                    val entity = second as PelteLixEntity?
                    val length = entity?.distanceText ?: "-"
                    W.m2_2.b(length, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles2.resolve(TextStyles.textStyle17), composer, 0, 0, 65534)
                    Spacers.horizontal(h1.e_2(5.0f), composer, 6, 0)
                    // first is cast to a non-null unit, so a null first throws here, after the
                    // distance text has already been emitted.
                    val unit = first as CarMeasurementUnit
                    // Short distances use the words "meters" or "feet" depending on whether the
                    // unit is METRIC. Otherwise the label is the unit's own lengthUnit.
                    val unitLabel = if (entity != null && entity.isShortDistance) {
                        if (unit == CarMeasurementUnit.METRIC) "meters" else "feet"
                    } else {
                        unit.lengthUnit
                    }
                    W.m2_2.b(unitLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles2.resolve(TextStyles.textStyle06), composer, 0, 0, 65534)
                    composer.p(true)
                }
            }

            5 -> {
                val composer = p1 as a0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.N()
                } else {
                    val cardModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f)
                    val cardColor = Theme.colorScheme.background
                    val cardShape = first as L.e_2?
                    val clippedCard = com.bumptech.glide.d_2.W(androidx.compose.foundation.a_2.b(cardModifier, cardColor, cardShape), cardShape)
                    val boxPolicy = F.s_2.e(m0.b_2.c, false)
                    val boxKeyHash = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = m0.a_2.d(composer, clippedCard)
                    val nodeConstructor = L0.i_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.g0()
                    }
                    val setMeasurePolicy = L0.i_2.e
                    a0.d_2.X(composer, boxPolicy, setMeasurePolicy)
                    val setCompositionLocals = L0.i_2.d
                    a0.d_2.X(composer, boxLocals, setCompositionLocals)
                    val setKeyHash = L0.i_2.f
                    if (composer.O || composer.J() != boxKeyHash) {
                        y.c_2.i(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = L0.i_2.c
                    a0.d_2.X(composer, boxMaterialized, setModifier)
                    // Inside the card, a column with 20f padding holds the title, a 28f spacer and
                    // the buttons column.
                    val contentModifier = androidx.compose.foundation.layout.a_2.l(modifier, 20.0f)
                    val contentPolicy = F.z_2.a(F.l.c, m0.b_2.o, composer, 0)
                    val contentKeyHash = composer.P
                    val contentLocals = composer.m()
                    val contentMaterialized = m0.a_2.d(composer, contentModifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.g0()
                    }
                    a0.d_2.X(composer, contentPolicy, setMeasurePolicy)
                    a0.d_2.X(composer, contentLocals, setCompositionLocals)
                    if (composer.O || composer.J() != contentKeyHash) {
                        y.c_2.i(contentKeyHash, composer, contentKeyHash, setKeyHash)
                    }
                    a0.d_2.X(composer, contentMaterialized, setModifier)
                    val titleModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f)
                    val titleStyle = TextStyles.textStyle02
                    W.m2_2.b("Choose mode", titleModifier, 0L, 0L, null, null, null, 0L, null, f1.i_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 54, 1572864, 65020)
                    Spacers.vertical(h1.e_2(28.0f), composer, 6, 0)
                    val buttonsModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f)
                    val buttonsPolicy = F.z_2.a(F.l.i(8f, m0.b_2.m), m0.b_2.p, composer, 54)
                    val buttonsKeyHash = composer.P
                    val buttonsLocals = composer.m()
                    val buttonsMaterialized = m0.a_2.d(composer, buttonsModifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.g0()
                    }
                    a0.d_2.X(composer, buttonsPolicy, setMeasurePolicy)
                    a0.d_2.X(composer, buttonsLocals, setCompositionLocals)
                    if (composer.O || composer.J() != buttonsKeyHash) {
                        y.c_2.i(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash)
                    }
                    a0.d_2.X(composer, buttonsMaterialized, setModifier)

                    // Each of the three buttons repeats the same pattern with its own composer.T
                    // key and slot. Only the index given to ModeClickHandler tells them apart:
                    // Test is 0, Simulated is 1 and Production is 2. Reordering the buttons must
                    // keep each index with its label.
                    val testModifier = F.C_2.a(modifier, 0.5f)
                    composer.T(2113087902)
                    val onModeSelected = second as Function1<Any?, Any?>?
                    val testChanged = composer.f(onModeSelected)
                    var testClick = composer.J()
                    // The handler is rebuilt only when composer.f returns true for onModeSelected
                    // or the slot is empty. The Simulated and Production groups repeat this check
                    // on the same callback.
                    if (testChanged || testClick === composerEmpty) {
                        testClick = ModeClickHandler(onModeSelected, 0)
                        composer.d0(testClick)
                    }
                    val onTestClick = testClick as Function0<Any?>
                    composer.p(false)
                    ActionButton.render(testModifier, "Test", 0.0f, null, onTestClick, composer, 48, 12)

                    val simulatedModifier = F.C_2.a(modifier, 0.5f)
                    composer.T(2113094787)
                    val simulatedChanged = composer.f(onModeSelected)
                    var simulatedClick = composer.J()
                    if (simulatedChanged || simulatedClick === composerEmpty) {
                        simulatedClick = ModeClickHandler(onModeSelected, 1)
                        composer.d0(simulatedClick)
                    }
                    val onSimulatedClick = simulatedClick as Function0<Any?>
                    composer.p(false)
                    ActionButton.render(simulatedModifier, "Simulated", 0.0f, null, onSimulatedClick, composer, 48, 12)

                    val productionModifier = F.C_2.a(modifier, 0.5f)
                    composer.T(2113101854)
                    val productionChanged = composer.f(onModeSelected)
                    var productionClick = composer.J()
                    if (productionChanged || productionClick === composerEmpty) {
                        productionClick = ModeClickHandler(onModeSelected, 2)
                        composer.d0(productionClick)
                    }
                    val onProductionClick = productionClick as Function0<Any?>
                    composer.p(false)
                    ActionButton.render(productionModifier, "Production", 0.0f, null, onProductionClick, composer, 48, 12)
                    // Closes the buttons column, the content column and the card box.
                    m1.d_2.s(composer, true, true, true)
                }
            }

            else -> {
                val composer = p1 as a0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.N()
                } else {
                    // A null first emits no text.
                    val string = first as String?
                    if (string != null) {
                        // When second holds no style, the style falls back to one built by
                        // U0.K_2.a from textStyle01 and t0.u_2.e.
                        val style = second as U0.K_2?
                        val resolvedStyle = style ?: U0.K_2.a(
                            TextStyles.textStyle01,
                            t0.u_2.e,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            16777214
                        )
                        W.m2_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, resolvedStyle, composer, 0, 0, 65534)
                    }
                }
            }
        }
        return Unit
    }
}
