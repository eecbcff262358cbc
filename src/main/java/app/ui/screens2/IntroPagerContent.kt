/*
 * Supplies composable content for indexed slots, where p1 is the index, p2 the composer and, for
 * kinds 2 and 3, p3 the caller's change flags. Kind 0 shows one of two entries or an empty group.
 * Kind 1 shows an intro page whose source list depends on a remote config value. Kind 2 shows a
 * tab label row. Any other kind shows a subscription package with its name capitalized and two
 * actions. Callbacks are stored in the composer and reused until their input changes.
 */
package app.ui.screens2

import F.s_2
import a0.W_2
import app.callbacks.ForwardingCallback
import app.home.TabItemContent
import app.intro.IntroPageItem
import app.paywall.PackageActionLambda
import app.premium.ContentState
import app.settings.ui.NumberedItemRow
import app.ui.util.ComposeUiHelpers
import com.facebook.appevents.i_2
import com.facebook.appevents.m_2
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import key.connect.car.remote.core.data.response.SubscriptionPackage
import app.support.e0_2
import java.util.Locale

class IntroPagerContent(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
) : (Any?, Any?, Any?, Any?) -> Any {
    override operator fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as a0.p_2
        when (kind) {
            0 -> {
                when (p1 as Int) {
                    0 -> { composer.T(-1861346870); i_2.e(0, composer); composer.p(false) }
                    1 -> {
                        composer.T(-1861345458); composer.T(-1861344342)
                        val k = secondary as (Any?) -> Any?
                        val changed = composer.f(k)
                        var p = composer.J()
                        // The ForwardingCallback is rebuilt only when composer.f(k) reports a
                        // change or the stored slot still holds a0.l.a; otherwise the stored
                        // instance is reused, which keeps the callback identity stable across
                        // recompositions.
                        if (changed || p == a0.l.a) {
                            p = ForwardingCallback(k, 2)
                            composer.d0(p)
                        }
                        val pa = p as (Any?) -> Any?
                        composer.p(false); m_2.e(primary as String, pa, composer, 0); composer.p(false)
                    }
                    else -> { composer.T(-1867035892); composer.p(false) }
                }
                return Unit
            }
            1 -> {
                var priv = "baseline"
                // Any exception or an empty value leaves the style at baseline.
                try { val s = Firebase.remoteConfig.getString("intro_style"); if (s.isNotEmpty()) priv = s } catch (e: Exception) {}
                val i = p1 as Int
                // Only the style opt3_NativeAds reads from primary; every other value reads from
                // secondary, and the index must fit the chosen list.
                val item = (if (priv == "opt3_NativeAds") (primary as List<*>)[i] else (secondary as List<*>)[i]) as IntroPageItem
                ComposeUiHelpers.introPage(item.image, item.title, item.subtitle, composer, 0)
                return Unit
            }
            2 -> {
                val page = p1 as Int
                val mod = p3 as Int
                // If neither bit of 48 is set in mod, 32 or 16 is added depending on
                // composer.d(page); for mod 0 and a false result this gives 16, and 16 and 145 is
                // 16, not 144, so the body runs.
                val changed = if ((mod and 48) == 0) mod or (if (composer.d(page)) 32 else 16) else mod
                // The body is skipped, through composer.N(), only when the masked flags equal 144
                // and composer.A() returns true.
                if ((changed and 145) != 144 || !composer.A()) {
                    val b = primary as TabItemContent
                    val h = b.labels[page] as String
                    a6.i_2.e(
                        androidx.compose.foundation.layout.a_2.n(m0.l.c, 16.0f, 0.0f, 2),
                        null, null, null, 0.0f, null,
                        i0.c_2.c(1963545217, composer, NumberedItemRow(b, secondary as s3.z_2, h, page)),
                        composer, 1572870, 62
                    )
                } else composer.N()
                return Unit
            }
            else -> {
                val index = p1 as Int
                val mod = p3 as Int
                // Same flag handling as the tab branch, keyed by index.
                val changed = if ((mod and 48) == 0) mod or (if (composer.d(index)) 32 else 16) else mod
                if ((changed and 145) != 144 || !composer.A()) {
                    composer.R(476911376, index)
                    val homeState = (primary as W_2).value as ContentState
                    // index must be within the packages of the current ContentState held in
                    // primary.
                    val item = homeState.packages().get(index) as SubscriptionPackage
                    // Box around the package row
                    val boxModifier = androidx.compose.foundation.layout.a_2.n(m0.l.c, 0.0f, 8.0f, 1)
                    val measurePolicy = s_2.e(m0.b_2.c, false)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val modifier = m0.a_2.d(composer, boxModifier)
                    val factory = L0.i_2.b
                    composer.X()
                    if (composer.O) composer.l(factory) else composer.g0()
                    a0.d_2.X(composer, measurePolicy, L0.i_2.e)
                    a0.d_2.X(composer, locals, L0.i_2.d)
                    val setKeyHash = L0.i_2.f
                    if (composer.O || composer.J() != keyHash) y.c_2.i(keyHash, composer, keyHash, setKeyHash)
                    a0.d_2.X(composer, modifier, L0.i_2.c)
                    // Capitalizes the first character of the name
                    var name = item.details.title
                    // A null title falls back to fallbackName() and an empty title is kept as is;
                    // otherwise only the first character changes, so "gold plan" becomes "Gold
                    // plan".
                    if (name != null) {
                        if (name.isNotEmpty()) {
                            val c = name[0]
                            val first = if (Character.isLowerCase(c)) {
                                val uppercase = c.toString().uppercase(Locale.getDefault())
                                // When uppercasing yields several characters, the first is kept
                                // and the rest lowercased, so ß, which uppercases to SS, becomes
                                // Ss; one specific code point keeps its full uppercase form.
                                if (uppercase.length > 1) {
                                    if (c == 329.toChar()) uppercase else uppercase[0] + uppercase.substring(1).lowercase(Locale.ROOT)
                                } else if (uppercase == c.toString().uppercase(Locale.ROOT)) Character.toTitleCase(c).toString() else uppercase
                            } else c.toString()
                            name = first + name.substring(1)
                        }
                    } else name = item.fallbackName()
                    val description = item.description()
                    composer.T(1345677140)
                    val dismissChanged = composer.h(item)
                    var p = composer.J()
                    val stateMap = secondary as W_2
                    // The dismiss and complete actions, PackageActionLambda variants 0 and 1 over
                    // the same item and state, are each rebuilt only when composer.h(item) reports
                    // a change or the slot holds a0.l.a.
                    if (dismissChanged || p == a0.l.a) { p = PackageActionLambda(item, stateMap, 0); composer.d0(p) }
                    val onDismiss = p as () -> Unit
                    composer.p(false)
                    composer.T(1345681823)
                    val completeChanged = composer.h(item)
                    var p2 = composer.J()
                    if (completeChanged || p2 == a0.l.a) { p2 = PackageActionLambda(item, stateMap, 1); composer.d0(p2) }
                    val onComplete = p2 as () -> Unit
                    composer.p(false)
                    e0_2.u(name, description, false, false, onDismiss, onComplete, composer, 0, 12)
                    composer.p(true)
                    composer.p(false)
                } else composer.N()
                return Unit
            }
        }
    }
}
