/*
 * Renders one list entry for one of four item kinds, chosen by type: a tappable link (0), a
 * call-log row (1), a contact row (2) and, for any other value, an image thumbnail with a close
 * icon. The constructors fill the item list and three loosely typed slots whose meaning changes
 * per kind. invoke casts those slots back, so a constructor paired with the wrong type fails with
 * ClassCastException on first use. invoke takes the scope, the item index, the composer and the
 * change flags, and returns early when the flags allow. Otherwise it builds the row, storing each
 * click handler through the composer and rebuilding it only when its captured inputs change.
 */
package app.actions2

import A.n0_2
import J0.T
import R5.q0_2
import W.m2_2
import a0.P_2
import a0.W_2
import a0.c0_2
import android.content.Context
import android.net.Uri
import calls.CallLog
import calls.Contact
import gallery.CloseTapHandler
import key.connect.car.remote.core.data.response.LinkResponse
import app.home2.HomeViewModel
import app.media.picker.SelectForwarder
import theme.AppColors
import theme.AppTypography
import app.support.S

class ComposeItemLambda : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. The link and contact constructors fix it to 0 and 2, the
     * five-argument constructor accepts any value, and any value other than 0, 1 or 2 takes the
     * thumbnail branch.
     */
    @JvmField
    val type: Int

    /**
     * Indexed by the index argument of invoke; each element is cast to LinkResponse, CallLog,
     * Contact or Uri according to type, and an index outside the list throws.
     */
    @JvmField
    val longPressedData: List<*>

    /**
     * Per type: a Context for 0 and 2, the secondary row callback for 1, and the state handed to
     * CloseTapHandler for thumbnails.
     */
    @JvmField
    val context: Any?

    @JvmField
    val actionFun: Any?

    @JvmField
    val contactS: Any?

    constructor(longPressedData: List<*>, context: Context, launcher: e.h_2, state: W_2<*>) {
        // Contact rows: the launcher is kept in actionFun and the state in contactS, both read
        // back in branch 2.
        type = 2
        this.longPressedData = longPressedData
        this.context = context
        actionFun = launcher
        contactS = state
    }

    /**
     * Used for call-log rows and thumbnails. For type 1, contactS is the entry to mark and context
     * the secondary callback; for thumbnails, contactS is the L.e_2 given to the modifier and
     * context the state passed to CloseTapHandler.
     */
    constructor(longPressedData: List<*>, contactS: Any?, actionFun: Function1<*, *>, context: Any?, type: Int) {
        this.type = type
        this.longPressedData = longPressedData
        this.contactS = contactS
        this.actionFun = actionFun
        this.context = context
    }

    /**
     * Link rows: type is fixed to 0 and the view model is kept in contactS.
     */
    constructor(longPressedData: List<*>, actionFun: Function1<*, *>, viewModel: HomeViewModel, context: Context) {
        type = 0
        this.longPressedData = longPressedData
        this.actionFun = actionFun
        contactS = viewModel
        this.context = context
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any? {
        // p2 and p4 only need to be Numbers; p1 and p3 must be exactly these types or the cast
        // throws.
        val scope = p1 as androidx.compose.foundation.lazy.a_2
        val index = (p2 as Number).toInt()
        val composer = p3 as a0.p_2
        val changed = (p4 as Number).toInt()
        var dirty = changed
        // Bits 0x6 describe the scope and bits 0x30 the index. When the caller leaves them unset
        // they are filled from the composer's f and d checks, e.g. changed 0 with both checks
        // false gives 2 or 16 = 18.
        if (changed and 6 == 0) {
            dirty = (if (composer.f(scope)) 4 else 2) or changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        // Skip the item when none of its inputs changed
        if (dirty and 0x93 == 146 && composer.A()) {
            composer.N()
            return Unit
        }

        when (type) {
            0 -> {
                val url = longPressedData[index] as LinkResponse
                composer.T(-930840753)
                val link = url.link
                // The style combines the shared label typography and primary text colour with a
                // font built from a fixed resource id.
                val style = U0.K_2.a(
                    AppTypography.label, AppColors.primaryText, 0L, Z0.y_2.e,
                    N5.a_2.k(S1.b_2.e(2131296269, null, 14)), 0L, null, 0L, null, null, 16777178
                )
                val modifier = androidx.compose.foundation.layout.c_2.b(
                    androidx.compose.foundation.layout.a_2.m(m0.l.c, 12f, 4f), 1.0f
                )
                composer.T(1216920288)
                val callback = actionFun as Function1<*, *>
                val viewModel = contactS as HomeViewModel
                val ctx = context as Context
                // A change in the callback, the link, the view model or the context builds a new
                // ActionFunction1. Otherwise the handler returned by J is reused, so the row keeps
                // the same click object.
                val invalid = composer.f(callback) or composer.f(url) or composer.h(viewModel) or composer.h(ctx)
                var onClick = composer.J()
                if (invalid || onClick == a0.l.a) {
                    onClick = ActionFunction1(callback, url, viewModel, ctx)
                    composer.d0(onClick)
                }
                // Pairs with the inner T call; the p(false) after the text pairs with the outer T.
                composer.p(false)
                m2_2.b(
                    link, com.facebook.appevents.i_2.m(modifier, onClick as Function0<*>, composer, 0),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 3120, 55292
                )
                composer.p(false)
            }

            1 -> {
                val callLog = longPressedData[index] as CallLog
                composer.T(-1282549806)
                composer.R(-595561903, callLog.id)
                // True only for the entry equal to contactS, so a null contactS marks no row.
                val loadedAll =
                    callLog.equals(contactS as CallLog?)
                composer.T(-595558789)
                val onSelect = actionFun as Function1<*, *>
                val onSelectChanged = composer.f(onSelect)
                var selectCallback = composer.J()
                val empty: P_2 = a0.l.a
                // The forwarder is rebuilt only when onSelect changes or the a0.l.a marker is
                // still stored. Its second argument is 0 here and 1 for the secondary forwarder
                // below.
                if (onSelectChanged || selectCallback == empty) {
                    selectCallback = SelectForwarder(onSelect, 0)
                    composer.d0(selectCallback)
                }
                composer.p(false)
                composer.T(-595556941)
                val onSecondary = context as Function1<*, *>
                val onSecondaryChanged = composer.f(onSecondary)
                var secondaryCallback = composer.J()
                if (onSecondaryChanged || secondaryCallback == empty) {
                    secondaryCallback = SelectForwarder(onSecondary, 1)
                    composer.d0(secondaryCallback)
                }
                composer.p(false)
                q0_2.f(
                    callLog,
                    loadedAll,
                    selectCallback as Function1<*, *>,
                    secondaryCallback as Function1<*, *>,
                    composer,
                    0
                )
                // S.l runs after each call-log row with 4.0f; contact rows use 8.0f.
                S.l(h1.e_2(4.0f), composer, 6, 0)
                // This branch opens three T calls and one R call and closes each with one
                // p(false); these last two close the R and the first T.
                composer.p(false)
                composer.p(false)
            }

            2 -> {
                val contact = longPressedData[index] as Contact
                composer.T(-1167285453)
                composer.R(1624913616, contact.id)
                val modifierCompanion = m0.l.c
                composer.T(1624915813)
                val ctx = context as Context
                val contextChanged = composer.h(ctx)
                var longClick = composer.J()
                val empty: P_2 = a0.l.a
                // The long-click handler captures only ctx, so it is rebuilt when ctx changes or
                // nothing has been stored yet.
                if (contextChanged || longClick == empty) {
                    longClick = F0.A_2(ctx, 1)
                    composer.d0(longClick)
                }
                composer.p(false)
                val modifier = m0.a_2.b(modifierCompanion, n0_2(3, longClick as Function1<*, *>, null))
                val measurePolicy = F.z_2.a(F.l.c, m0.b_2.o, composer, 0)
                // Emit the column node for the item
                val keyHash = composer.P
                val localMap: c0_2 = composer.m()
                val materialized = m0.a_2.d(composer, modifier)
                val factory = L0.i_2.b
                composer.X()
                // When O is true the node is created through l(factory); otherwise g0 runs. The
                // measure policy, local map and materialized modifier are then written in that
                // order.
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.g0()
                }
                a0.d_2.X(composer, measurePolicy, L0.i_2.e)
                a0.d_2.X(composer, localMap, L0.i_2.d)
                val setKeyHash = L0.i_2.f
                // keyHash is written only when O is true or the stored value differs from it, so
                // an unchanged item skips this write.
                if (composer.O || composer.J() != keyHash) {
                    y.c_2.i(keyHash, composer, keyHash, setKeyHash)
                }
                a0.d_2.X(composer, materialized, L0.i_2.c)
                composer.T(27391273)
                val launcher = actionFun as e.h_2
                val launcherChanged = composer.h(launcher)
                var onClick = composer.J()
                // Rebuilt when the launcher changes or nothing has been stored yet; the handler
                // also captures the W_2 held in contactS.
                if (launcherChanged || onClick == empty) {
                    onClick = F4.f_2(1, contactS as W_2<*>, launcher)
                    composer.d0(onClick)
                }
                composer.p(false)
                // Draws the contact with the click handler; S.l with 8.0f follows, and m1.d_2.s
                // ends the row.
                com.facebook.appevents.i_2.c(contact, onClick as Function1<*, *>, composer, 0)
                S.l(h1.e_2(8.0f), composer, 6, 0)
                m1.d_2.s(composer, true, false, false)
            }

            else -> {
                val thumb = longPressedData[index] as Uri
                composer.T(1480010897)
                // The key passed to R here is the position index, whereas the call-log and contact
                // branches pass the item's id.
                composer.R(-922089038, index)
                val modifierCompanion = m0.l.c
                val modifier = com.bumptech.glide.d_2.W(
                    androidx.compose.foundation.layout.c_2.p(modifierCompanion),
                    contactS as L.e_2
                )
                val measurePolicy = F.s_2.e(m0.b_2.c, false)
                // Emit the box node for the item
                val keyHash = composer.P
                val localMap: c0_2 = composer.m()
                val materialized = m0.a_2.d(composer, modifier)
                val factory = L0.i_2.b
                composer.X()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.g0()
                }
                a0.d_2.X(composer, measurePolicy, L0.i_2.e)
                a0.d_2.X(composer, localMap, L0.i_2.d)
                val setKeyHash = L0.i_2.f
                if (composer.O || composer.J() != keyHash) {
                    y.c_2.i(keyHash, composer, keyHash, setKeyHash)
                }
                a0.d_2.X(composer, materialized, L0.i_2.c)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // The thumbnail is drawn at size 100f. The close icon follows at 24f, placed with
                // m0.b_2.e inside the box scope.
                s4.v_2.c(
                    thumb, androidx.compose.foundation.layout.c_2.i(modifierCompanion, 100f), null,
                    J0.o_2.a, null, composer, 1573296, 4024
                )
                val contentScale: T = J0.o_2.b
                val alignment = m0.b_2.g
                val closeSize = androidx.compose.foundation.layout.c_2.i(modifierCompanion, 24f)
                val shape = L.f_2.a
                // The close area gets the overlay colour at 0.5 alpha, with the same shape value
                // used in both calls.
                val closeModifier = androidx.compose.foundation.a_2.b(
                    com.bumptech.glide.d_2.W(closeSize, shape),
                    t0.u_2.b(AppColors.overlay, 0.5f),
                    shape
                )
                composer.T(1775031711)
                // Worked cases: if dirty and 0x70 is 32, the xor gives 16, so the first test
                // fails, but the second test (32 == 32) makes the result true. If it is 16, both
                // tests fail. If it is 0x40, the xor gives 112, which is above 32, so d(index)
                // decides.
                val indexChanged = ((dirty and 0x70) xor 0x30) > 32 && composer.d(index) || (dirty and 0x30) == 32
                val onClose = actionFun as Function1<*, *>
                val invalid = indexChanged or composer.f(onClose)
                var tapHandler = composer.J()
                if (invalid || tapHandler == a0.l.a) {
                    // CloseTapHandler captures index, so it must be rebuilt when the index
                    // changes; otherwise a tap after the list shifts would act on the old
                    // position.
                    tapHandler = CloseTapHandler(context as W_2<*>, index, onClose, null)
                    composer.d0(tapHandler)
                }
                composer.p(false)
                // The close icon is loaded from a bundled asset path and receives the tap handler
                // through F0.B_2.a.
                s4.v_2.c(
                    "file:///android_asset/icons/ic_close.png",
                    boxScope.a(F0.B_2.a(closeModifier, Unit, tapHandler as Function2<*, *, *>), m0.b_2.e),
                    alignment, contentScale, null, composer, 1769526, 3992
                )
                m1.d_2.s(composer, true, false, false)
            }
        }
        return Unit
    }
}
