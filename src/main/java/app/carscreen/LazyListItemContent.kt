/*
 * Supplies the per-item body for several lazy lists and grids through one four-argument function
 * object. The caller passes the item scope, the index, the composer and the changed-flags, and
 * [kind] picks the layout that index is drawn with. Each branch first folds the scope and index
 * change state into a dirty mask. It skips the whole item when the mask and composer.A() allow it.
 * Otherwise it reads items[position], keeps any click or pointer callback in the composer,
 * rebuilds that callback only when its inputs change, and emits the content. The untyped slots
 * first to fourth are cast back in the matching branch, so a slot of the wrong type fails with a
 * cast exception during composition.
 */
package app.carscreen

import a0.W_2
import brands.BrandClickAction
import catalog.CatalogUiState
import catalog.CatalogViewModel
import chips.TabChip
import details.CarRow
import gesture.ItemPointerHandler
import key.connect.car.remote.core.domain.entity.CarBrand
import key.connect.car.remote.core.domain.entity.CarMeasurementUnit
import keypad.KeypadKeyClick
import labels.CarLabelMapper
import model.CarRecord
import remote.RemoteController
import reorder.ListSingletons
import selection.CarSelectionHandler
import t0.L_2
import tabs.CategoryTab
import theme.AppColors
import theme.AppTypography
import tiles.BrandTile
import U0.K_2
import W.b0_2
import W.m2_2

/**
 * Item content of several lazy lists and grids; [kind] picks which item layout is emitted.
 */
@Suppress("UNCHECKED_CAST")
class LazyListItemContent : Function4<Any?, Any?, Any?, Any?, Any?> {
  /**
   * Selects the branch in invoke: 0 is car list rows, 1 is keypad keys, 2 is car rows with
   * dividers, 3 is generic items with separators, and 4 is category tabs. Any other value falls
   * through to the brand tiles.
   */
  val kind: Int
  val items: List<*>
  /**
   * The four slots hold branch-specific inputs, typed only by the casts in the branch for the
   * chosen kind. For example, kind 0 expects a CarSelectionHandler in first and W_2 states in
   * second, third and fourth.
   */
  val first: Any?
  val second: Any?
  val third: Any?
  val fourth: Any?

  constructor(items: List<*>, first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
    this.kind = kind
    this.items = items
    this.first = first
    this.second = second
    this.third = third
    this.fourth = fourth
  }

  /**
   * Builds a keypad item (kind 1). The parameters are not stored in order: pressedState goes to
   * second and controller goes to third, matching the casts in that branch.
   */
  constructor(
    items: List<*>,
    onKeyPress: Function1<*, *>,
    controller: RemoteController,
    pressedState: W_2<*>,
    textStyle: K_2,
  ) {
    this.kind = 1
    this.items = items
    this.first = onKeyPress
    this.third = controller
    this.second = pressedState
    this.fourth = textStyle
  }

  /**
   * Builds a generic item (kind 3). items is indexed for the drawn item, allItems only bounds
   * where separators go, and a null separator selects the default divider.
   */
  constructor(
    items: qd.a_2,
    onPointer: Function2<*, *, *>,
    labelOf: Function1<*, *>,
    allItems: qd.a_2,
    separator: Function3<*, *, *, *>?,
  ) {
    this.kind = 3
    val defaultContent: i0.b_2 = ListSingletons.defaultContent
    this.items = items
    this.first = onPointer
    this.second = labelOf
    this.third = allItems
    this.fourth = separator
  }

  /**
   * Every branch returns Unit. The index always arrives as a Number. The scope is cast to
   * androidx.compose.foundation.lazy.a_2 except in kind 1, which casts it to H.i_2.
   */
  override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
    when (kind) {
      0 -> {
        val itemScope = scopeArg as androidx.compose.foundation.lazy.a_2
        val position = (indexArg as Number).toInt()
        val composer = composerArg as a0.p_2
        val flags = (changedArg as Number).toInt()
        var dirty: Int
        // Bits 6 carry the caller's change state for the scope. When they are 0, composer.f is
        // asked and 4 (changed) or 2 (unchanged) is merged in; bits 0x30 do the same for the
        // position through composer.d with 32 or 16.
        if ((flags and 6) == 0) {
          dirty = (if (composer.f(itemScope)) 4 else 2) or flags
        } else {
          dirty = flags
        }
        // Skip the item when nothing it reads has changed
        if (((if ((flags and 0x30) == 0) dirty or (if (composer.d(position)) 32 else 16) else dirty) and 0x93) == 146 && composer.A()) {
          // Worked case: with flags 128 and both checks unchanged, dirty is 2 or 128 = 130, and
          // the position adds 16 to give 146. Since 146 and 0x93 is 146, N runs when A is true.
          // With flags 0 the same steps give 18, so the item is drawn.
          composer.N()
        } else {
          val car = items[position] as CarRecord
          composer.T(670467080)
          // The item key falls back from car.id to vehicle.identity.id and then to an empty
          // string, so records lacking both ids all get the empty-string key.
          var key: Any? = car.id
          if (key == null) {
            key = car.vehicle?.identity?.id
            if (key == null) {
              key = ""
            }
          }
          composer.R(852911963, key)
          val modifier = m0.l.c
          val paddedModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0f, 11f, 0f, 15f, 5)
          composer.T(852930521)
          // The click action is rebuilt only when h reports a change to car or handler, or when J
          // returns a0.l.a. A change to the three W_2 states alone keeps the stored action.
          val invalid = composer.h(car) or composer.h(first as CarSelectionHandler)
          var remembered = composer.J()
          if (invalid || remembered === a0.l.a) {
            val fourthState = fourth as W_2<*>
            val handler = first as CarSelectionHandler
            val secondState = second as W_2<*>
            val thirdState = third as W_2<*>
            val action = ItemClickAction(car, handler, secondState, thirdState, fourthState)
            composer.d0(action)
            remembered = action
          }
          val onClick = remembered as () -> Unit
          composer.p(false)
          val clickableModifier = com.facebook.appevents.i_2.m(paddedModifier, onClick, composer, 6)
          val measurePolicy = F.z_2.a(F.l.c, m0.b_2.o, composer, 0)
          val compositeKeyHash = composer.P
          val localMap = composer.m()
          val materialized = m0.a_2.d(composer, clickableModifier)
          val nodeFactory = L0.i_2.b
          composer.X()
          if (composer.O) {
            composer.l(nodeFactory)
          } else {
            composer.g0()
          }
          a0.d_2.X(composer, measurePolicy, L0.i_2.e)
          a0.d_2.X(composer, localMap, L0.i_2.d)
          val setCompositeKeyHash = L0.i_2.f
          if (composer.O || composer.J() != compositeKeyHash) {
            y.c_2.i(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
          }
          a0.d_2.X(composer, materialized, L0.i_2.c)
          // Title and subtitle each take their own toLabel result. Each uses a copy of the body
          // style that differs only in the colour argument, and both texts share the same layout
          // arguments.
          val titleLabel = CarLabelMapper.toLabel(car)
          val bodyStyle = AppTypography.body
          val titleStyle = K_2.a(bodyStyle, t0.u_2.e, 0L, null, null, 0L, null, 0L, null, null, 16777214)
          val titleModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f)
          m2_2.b(titleLabel.title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer,
            48, 3120, 55292)
          val subtitleLabel = CarLabelMapper.toLabel(car)
          val subtitleStyle = K_2.a(bodyStyle, L_2.d(4286614426L), 0L, null, null, 0L, null, 0L, null, null, 16777214)
          val subtitleModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f)
          m2_2.b(subtitleLabel.subtitle, subtitleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer,
            48, 3120, 55292)
          m1.d_2.s(composer, true, false, false)
        }
        return Unit
      }
      1 -> {
        val gridScope = scopeArg as H.i_2
        val position = (indexArg as Number).toInt()
        val composer = composerArg as a0.p_2
        val flags = (changedArg as Number).toInt()
        var dirty: Int
        if ((flags and 6) == 0) {
          dirty = (if (composer.f(gridScope)) 4 else 2) or flags
        } else {
          dirty = flags
        }
        if (((if ((flags and 0x30) == 0) dirty or (if (composer.d(position)) 32 else 16) else dirty) and 0x93) == 146 && composer.A()) {
          composer.N()
        } else {
          // items holds the key texts as strings, and each text is also the item key passed to R.
          val keyText = items[position] as String
          composer.T(521355766)
          composer.R(1263743917, keyText)
          val modifier = m0.l.c
          val shapedModifier = com.bumptech.glide.d_2.W(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.l(modifier,
            72f), 40f), L.f_2.b(33))
          composer.T(1263750154)
          val textChanged = composer.f(keyText)
          val onKeyPress = first as Function1<*, *>
          // KeypadKeyClick is rebuilt when the text, onKeyPress or controller changes.
          // pressedState is not part of the check, so a new W_2 in second keeps the old action
          // until one of those three changes.
          val invalid = textChanged or composer.f(onKeyPress)
          val controller = third as RemoteController
          val invalidAll = invalid or composer.h(controller)
          var remembered = composer.J()
          if (invalidAll || remembered === a0.l.a) {
            val pressedState = second as W_2<*>
            remembered = KeypadKeyClick(pressedState, keyText, onKeyPress, controller)
            composer.d0(remembered)
          }
          val onClick = remembered as () -> Unit
          composer.p(false)
          val clickableModifier = androidx.compose.foundation.a_2.e(shapedModifier, false, null, onClick, 7)
          val measurePolicy = F.s_2.e(m0.b_2.c, false)
          val compositeKeyHash = composer.P
          val localMap = composer.m()
          val materialized = m0.a_2.d(composer, clickableModifier)
          val nodeFactory = L0.i_2.b
          composer.X()
          if (composer.O) {
            composer.l(nodeFactory)
          } else {
            composer.g0()
          }
          a0.d_2.X(composer, measurePolicy, L0.i_2.e)
          a0.d_2.X(composer, localMap, L0.i_2.d)
          val setCompositeKeyHash = L0.i_2.f
          if (composer.O || composer.J() != compositeKeyHash) {
            y.c_2.i(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
          }
          a0.d_2.X(composer, materialized, L0.i_2.c)
          val boxScope = androidx.compose.foundation.layout.b_2.a
          val contentScale = J0.o_2.g
          val fillModifier = androidx.compose.foundation.layout.c_2.c
          val alignment = m0.b_2.g
          // The keypad background image from the app assets is emitted before the key text. Both
          // are placed in the box scope with the same alignment, and fourth supplies the text
          // style.
          s4.v_2.c("file:///android_asset/icons/ic_keypad_btn.webp", boxScope.a(fillModifier, alignment), null, contentScale, null, composer,
            1572918, 4024)
          m2_2.b(keyText, boxScope.a(androidx.compose.foundation.layout.c_2.p(modifier), alignment), 0L, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, fourth as K_2, composer, 0, 0, 65532)
          m1.d_2.s(composer, true, false, false)
        }
        return Unit
      }
      2 -> {
        val itemScope = scopeArg as androidx.compose.foundation.lazy.a_2
        val position = (indexArg as Number).toInt()
        val composer = composerArg as a0.p_2
        val flags = (changedArg as Number).toInt()
        var dirty: Int
        if ((flags and 6) == 0) {
          dirty = (if (composer.f(itemScope)) 4 else 2) or flags
        } else {
          dirty = flags
        }
        if (((if ((flags and 0x30) == 0) dirty or (if (composer.d(position)) 32 else 16) else dirty) and 0x93) == 146 && composer.A()) {
          composer.N()
        } else {
          val car = items[position] as CarRecord
          composer.T(-877676204)
          // This branch uses the same key fallback chain as kind 0, under a different group id.
          var key: Any? = car.id
          if (key == null) {
            // As in branch 0, the key falls back to an empty string when there is no vehicle
            // identity id.
            key = car.vehicle?.identity?.id ?: ""
          }
          composer.R(-1413785457, key)
          val pairValue = second as jd.l
          val onAction = third as Function1<*, *>
          // CarRow draws the row from the measurement unit in first, the jd.l value in second and
          // the callback in third.
          CarRow.content(car, first as CarMeasurementUnit, pairValue, onAction, composer, 0)
          // A divider follows every row except the one at fourth's last index, and fourth is a
          // separate list from items. With fourth of size 3, positions 0 and 1 get a divider and 2
          // does not. An empty fourth has lastIndex -1, so every row gets one.
          if (position != (fourth as List<*>).lastIndex) {
            b0_2.c(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.a_2.n(m0.l.c,
              16f, 0.0f, 2), 1.0f), 0.0f, AppColors.divider, composer, 6, 2)
          }
          composer.p(false)
          composer.p(false)
        }
        return Unit
      }
      3 -> {
        val itemScope = scopeArg as androidx.compose.foundation.lazy.a_2
        val position = (indexArg as Number).toInt()
        val composer = composerArg as a0.p_2
        val flags = (changedArg as Number).toInt()
        var dirty: Int
        if ((flags and 6) == 0) {
          dirty = (if (composer.f(itemScope)) 4 else 2) or flags
        } else {
          dirty = flags
        }
        if ((flags and 0x30) == 0) {
          dirty = dirty or (if (composer.d(position)) 32 else 16)
        }
        val skipBits = dirty and 0x93
        val unit = Unit
        if (skipBits == 146 && composer.A()) {
          composer.N()
        } else {
          // items is indexed through the qd.a_2 type here rather than through List.
          val item = (items as qd.a_2)[position]
          val itemDirty = dirty and 0x7e
          composer.T(-438673209)
          val modifier = m0.l.c
          composer.T(817135060)
          val onPointer = first as Function2<*, *, *>
          // The pointer handler is rebuilt when onPointer, item or labelOf changes. It is attached
          // through F0.B_2.a with Unit as the second argument.
          val changedPointer = composer.f(onPointer) or composer.h(item)
          val labelOf = second as Function1<Any?, Any?>
          val invalid = changedPointer or composer.f(labelOf)
          var remembered = composer.J()
          var separatorShown: Unit? = null
          if (invalid || remembered === a0.l.a) {
            remembered = ItemPointerHandler(onPointer, item, labelOf, null)
            composer.d0(remembered)
          }
          val pointerBlock = remembered as Function2<*, *, *>
          composer.p(false)
          val pointerModifier = F0.B_2.a(modifier, unit, pointerBlock)
          val measurePolicy = F.s_2.e(m0.b_2.c, false)
          val compositeKeyHash = composer.P
          val localMap = composer.m()
          val materialized = m0.a_2.d(composer, pointerModifier)
          val nodeFactory = L0.i_2.b
          composer.X()
          if (composer.O) {
            composer.l(nodeFactory)
          } else {
            composer.g0()
          }
          a0.d_2.X(composer, measurePolicy, L0.i_2.e)
          a0.d_2.X(composer, localMap, L0.i_2.d)
          val setCompositeKeyHash = L0.i_2.f
          if (composer.O || composer.J() != compositeKeyHash) {
            y.c_2.i(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
          }
          a0.d_2.X(composer, materialized, L0.i_2.c)
          val boxedIndex: Int? = position
          // labelOf runs on every composition of this item that is not skipped. Its result goes,
          // with the boxed index and the item, into the singleton default item content.
          val label = labelOf.invoke(item)
          // itemDirty keeps bits 0x7e of dirty, and this shifts them right by 3 and masks with
          // 0xe. For example, dirty 18 gives 18 and 0x7e = 18, 18 shr 3 = 2, and 2 and 0xe = 2.
          val contentChanged = (itemDirty shr 3) and 0xe
          val boxedChanged: Int? = contentChanged
          ListSingletons.defaultItemContent.d(boxedIndex, item, label, composer, boxedChanged)
          composer.p(true)
          composer.T(817142947)
          // Separators go after every item except the last of third. With third of size 4,
          // positions 0 to 2 get one and position 3 does not. A non-null fourth draws it and sets
          // separatorShown; otherwise the default divider below is used.
          if (position < (third as qd.a_2).size - 1) {
            composer.T(817144788)
            val separator = fourth as Function3<Any?, Any?, Any?, Any?>?
            if (separator != null) {
              // The separator receives the index, the composer and the same contentChanged bits
              // passed to the item content.
              separator.invoke(position, composer, contentChanged)
              separatorShown = unit
            }
            composer.p(false)
            // Default divider when no separator content was given
            if (separatorShown == null) {
              b0_2.c(androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 5f, 0.0f, 0.0f, 13), 0.0f,
                t0.u_2.b(t0.u_2.b, 0.2f), composer, 390, 2)
            }
          }
          composer.p(false)
          composer.p(false)
        }
        return unit
      }
      4 -> {
        val itemScope = scopeArg as androidx.compose.foundation.lazy.a_2
        val position = (indexArg as Number).toInt()
        val composer = composerArg as a0.p_2
        val flags = (changedArg as Number).toInt()
        var dirty: Int
        if ((flags and 6) == 0) {
          dirty = (if (composer.f(itemScope)) 4 else 2) or flags
        } else {
          dirty = flags
        }
        if (((if ((flags and 0x30) == 0) dirty or (if (composer.d(position)) 32 else 16) else dirty) and 0x93) == 146 && composer.A()) {
          composer.N()
        } else {
          // The tab's name is its item key.
          val tab = items[position] as CategoryTab
          composer.T(-1870063919)
          composer.R(632412018, tab.name)
          val tabs = first as List<*>
          // Padding depends on the tab's place in first. The first tab gets 16f in the first
          // padding slot, the last tab gets 16f in the third slot, and others get none. A
          // single-tab list takes only the first case, since it is tested first. first() and
          // last() require first to be non-empty.
          val isFirst = tab == tabs.first()
          val modifier = m0.l.c
          val tabModifier = if (isFirst) androidx.compose.foundation.layout.a_2.p(modifier, 16f, 0.0f, 0.0f, 0.0f, 14)
          else if (tab == tabs.last())
            androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, 16f, 0.0f, 11) else modifier
          // A tab is selected when it equals the value of the W_2 in second.
          val selected = tab == (second as W_2<*>).value
          composer.T(632430162)
          val tabChanged = composer.f(tab)
          val scope = third as Ue.c_2
          val invalid = tabChanged or composer.h(scope)
          val listState = fourth as J.d_2
          // The click action is rebuilt when the tab, the scope, the list state or the tab list
          // changes. The second W_2 is passed to it but is not part of the check.
          val invalidAll = invalid or composer.f(listState) or composer.h(tabs)
          var remembered = composer.J()
          if (invalidAll || remembered === a0.l.a) {
            val selectedState = second as W_2<*>
            remembered = ItemClickAction(selectedState, tab, scope, listState, tabs)
            composer.d0(remembered)
          }
          val onClick = remembered as () -> Unit
          composer.p(false)
          TabChip.show(tabModifier, tab.name, tab.detail, selected, onClick, composer, 0)
          composer.p(false)
          composer.p(false)
        }
        return Unit
      }
      else -> {
        val itemScope = scopeArg as androidx.compose.foundation.lazy.a_2
        val position = (indexArg as Number).toInt()
        val composer = composerArg as a0.p_2
        val flags = (changedArg as Number).toInt()
        var dirty: Int
        if ((flags and 6) == 0) {
          dirty = (if (composer.f(itemScope)) 4 else 2) or flags
        } else {
          dirty = flags
        }
        if (((if ((flags and 0x30) == 0) dirty or (if (composer.d(position)) 32 else 16) else dirty) and 0x93) == 146 && composer.A()) {
          composer.N()
        } else {
          // Every kind outside 0 to 4 reaches this brand-tile layout, and items must hold CarBrand
          // values.
          val brand = items[position] as CarBrand
          composer.T(142926599)
          val cardModifier = androidx.compose.foundation.layout.c_2.p(com.bumptech.glide.d_2.W(m0.l.c,
            L.f_2.b(12.0f)))
          composer.T(697353778)
          val viewModel = first as CatalogViewModel
          val invalid = composer.h(viewModel) or composer.h(brand)
          var remembered = composer.J()
          val empty = a0.l.a
          if (invalid || remembered === empty) {
            // The card click is a ListItemAction built with 6, the view model and the brand. It is
            // rebuilt when the view model or the brand changes.
            remembered = ListItemAction(6, viewModel, brand)
            composer.d0(remembered)
          }
          val onClick = remembered as () -> Unit
          composer.p(false)
          val clickableModifier = androidx.compose.foundation.a_2.e(cardModifier, false, null, onClick, 7)
          val measurePolicy = F.s_2.e(m0.b_2.c, false)
          val compositeKeyHash = composer.P
          val localMap = composer.m()
          val materialized = m0.a_2.d(composer, clickableModifier)
          val nodeFactory = L0.i_2.b
          composer.X()
          if (composer.O) {
            composer.l(nodeFactory)
          } else {
            composer.g0()
          }
          a0.d_2.X(composer, measurePolicy, L0.i_2.e)
          a0.d_2.X(composer, localMap, L0.i_2.d)
          val setCompositeKeyHash = L0.i_2.f
          if (composer.O || composer.J() != compositeKeyHash) {
            y.c_2.i(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
          }
          a0.d_2.X(composer, materialized, L0.i_2.c)
          // The tile is marked selected when the CatalogUiState in second has a selectedBrandId
          // equal to brand.id.
          val selected = ((second as W_2<*>).value as CatalogUiState).selectedBrandId == brand.id
          composer.T(1846768143)
          val brandChanged = composer.h(brand)
          // A second stored action, BrandClickAction, goes to BrandTile. It is rebuilt only when
          // the brand changes, so new W_2 objects in third or fourth keep the old action.
          var rememberedSelect = composer.J()
          if (brandChanged || rememberedSelect === empty) {
            val fourthState = fourth as W_2<*>
            val thirdState = third as W_2<*>
            rememberedSelect = BrandClickAction(brand, thirdState, fourthState)
            composer.d0(rememberedSelect)
          }
          val onSelect = rememberedSelect as () -> Unit
          composer.p(false)
          BrandTile.show(selected, brand, onSelect, composer, 0)
          composer.p(true)
          composer.p(false)
        }
        return Unit
      }
    }
  }
}
