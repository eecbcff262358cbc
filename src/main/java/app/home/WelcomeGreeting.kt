/*
 * Draws a single row that holds an icon and the hello_home string. The function keeps no state, so
 * it is shared through the INSTANCE singleton. The row node is set up in the same order used by
 * other layouts: X(), then l or g0 depending on O, then the policy, locals, key hash and modifier.
 * p(true) is called after both children.
 */
package app.home

import F.c0_2
import F.e0_2

import J0.T

import U0.K_2

import W.m2_2

import theme.TextStyles

class WelcomeGreeting : (Any?, Any?) -> Any? {

	companion object {
		val INSTANCE = WelcomeGreeting()
	}

	override fun invoke(composer: Any?, changed: Any?): Any? {
		val composerImpl = composer as a0.p_2
		// Only the low two bits of changed are checked. A value of 2 together with A() returning
		// true takes the N() path. For example, changed = 6 gives 6 and 3 = 2, while changed = 0
		// or 1 always draws the row.
		if (((changed as Number).toInt() and 3) == 2 && composerImpl.A()) {
			composerImpl.N()
		} else {
			val root = m0.l.c
			val rowModifier = androidx.compose.foundation.layout.c_2.p(root)
			val centerVertically = m0.b_2.m
			val rowPolicy: e0_2 = c0_2.a(F.l.g(2f), centerVertically, composerImpl, 54)
			val keyHash = composerImpl.P
			val locals: a0.c0_2 = composerImpl.m()
			val modifier = m0.a_2.d(composerImpl, rowModifier)
			val nodeConstructor = L0.i_2.b
			composerImpl.X()
			if (composerImpl.O) {
				composerImpl.l(nodeConstructor)
			} else {
				composerImpl.g0()
			}
			a0.d_2.X(composerImpl, rowPolicy, L0.i_2.e)
			a0.d_2.X(composerImpl, locals, L0.i_2.d)
			val setKeyHash = L0.i_2.f
			if (composerImpl.O || composerImpl.J() != keyHash) {
				y.c_2.i(keyHash, composerImpl, keyHash, setKeyHash)
			}
			a0.d_2.X(composerImpl, modifier, L0.i_2.c)
			val icon = com.bumptech.glide.c_2.K(R.drawable.ic_color_tilt_snackbar, composerImpl, 0)
			val contentScale: T = J0.o_2.b
			val centerStart = m0.b_2.g
			// edgePadding (12) is the first padding argument for the icon and the third padding
			// argument for the text, so changing it moves both sides of the row.
			val edgePadding = 12f
			N5.a_2.m(
				icon,
				androidx.compose.foundation.layout.c_2.i(
					androidx.compose.foundation.layout.a_2.p(root, edgePadding, 0.0f, 0.0f, 0.0f, 14),
					20f,
				),
				centerStart,
				contentScale,
				0.0f,
				null,
				composerImpl,
				28080,
				96,
			)
			val text = com.bumptech.glide.d_2.q0(R.string.hello_home, composerImpl)
			val baseStyle: K_2 = TextStyles.base
			val fontWeight = Z0.y_2.e
			// The values 16 and 22 pass through com.facebook.appevents.m_2.A. K_2.a then applies
			// them to a copy of TextStyles.base, together with Z0.y_2.e.
			val style = K_2.a(
				baseStyle, 0L, com.facebook.appevents.m_2.A(16), fontWeight, null, 0L, null,
				com.facebook.appevents.m_2.A(22), null, null, 16646137,
			)
			val textModifier = androidx.compose.foundation.layout.a_2.p(
				androidx.compose.foundation.layout.a_2.n(root, 0.0f, 8f, 1),
				0.0f, 0.0f, edgePadding, 0.0f, 11,
			)
			m2_2.b(text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 48, 0, 65532)
			composerImpl.p(true)
		}
		return Unit
	}
}
