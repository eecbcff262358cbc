/*
 * Builds a scaffold body with two layouts, chosen by which constructor ran. Variant 0 places a
 * pager filled by PagerPageContent inside the padding. Variant 1 builds a column with a greeting
 * header, a message list and a pager filled by PagerPage. The fields are typed loosely so that
 * both constructors can store different kinds of value in them, and invoke casts them back for
 * each variant. Both variants take the N() path instead of building content when the changed flags
 * and composerImpl.A() allow it.
 */
package app.home

import F.X_2
import F.e0_2

import a0.P0_2
import a0.P_2
import a0.W_2
import a0.c0_2

import actions.StateAction
import actions.StatelessAction
import lists.ListItemsBuilder
import pager.PagerPage

class ScreenScaffoldContent : (Any?, Any?, Any?) -> Any? {

	/**
	 * The constructor fixes variant: the first constructor sets 0 and the second sets 1. invoke
	 * treats any value other than 0 as layout 1.
	 */
	val variant: Int
	val state: J.d_2
	val navigator: Any
	val items: W_2
	val scope: W_2
	val onAction: Any
	val pages: Any
	val onClick: Any

	constructor(
		state: J.d_2,
		navigator: s3.z_2,
		items: W_2,
		scope: W_2,
		onAction: W_2,
		pages: P0_2,
		onClick: W_2,
	) {
		variant = 0
		this.state = state
		this.navigator = navigator
		this.items = items
		this.scope = scope
		this.onAction = onAction
		this.pages = pages
		this.onClick = onClick
	}

	/**
	 * In this constructor onAction holds the message list, onClick holds a Ue.c_2, navigator holds
	 * a G.C_2 and pages holds a plain List. In variant 1 the field names do not describe these
	 * values.
	 */
	constructor(
		items: W_2,
		navigator: G.C_2,
		onAction: List<*>,
		onClick: Ue.c_2,
		state: J.d_2,
		scope: W_2,
		pages: List<*>,
	) {
		variant = 1
		this.items = items
		this.navigator = navigator
		this.onAction = onAction
		this.onClick = onClick
		this.state = state
		this.scope = scope
		this.pages = pages
	}

	override fun invoke(
		padding: Any?,
		composer: Any?,
		changed: Any?,
	): Any? {
		when (variant) {
			0 -> {
				val paddingValues = padding as X_2
				val composerImpl = composer as a0.p_2
				val changedFlags = (changed as Number).toInt()
				// When bits 1 and 2 of changed are both clear, the flag is completed with 4 if
				// f(paddingValues) returns true, or 2 if not. For example, changed = 16 with f
				// returning false gives 18, and 18 and 0x13 = 18, so the N() path runs if A() is
				// also true. With f returning true the flag becomes 20, which masks to 16, so the
				// content is built.
				if (((if ((changedFlags and 6) == 0) changedFlags or (if (composerImpl.f(paddingValues)) 4 else 2) else changedFlags) and 0x13) == 18 && composerImpl.A()) {
					composerImpl.N()
				} else {
					val modifier = androidx.compose.foundation.layout.a_2.k(m0.l.c, paddingValues)
						.i(androidx.compose.foundation.layout.c_2.c)
					// PagerPageContent receives items as onNavigate, scope as onDismiss, onAction
					// as onConfirm and onClick as isEnabled, in that order. It is wrapped by
					// i0.c_2.c under key -1683767460 and passed, with state, to app.util3.C_2.c.
					val content = i0.c_2.c(
						-1683767460,
						composerImpl,
						PagerPageContent(navigator as s3.z_2, items, scope, onAction as W_2, pages as P0_2, onClick as W_2),
					)
					app.util3.C_2.c(
						state, modifier, null, null, 0, 0.0f, null, null, false, false, null, null, null, content, composerImpl,
						100663296, 3072, 7932,
					)
				}
				return Unit
			}

			else -> {
				val paddingValues = padding as X_2
				val composerImpl = composer as a0.p_2
				val changedFlags = (changed as Number).toInt()
				// Variant 1 uses the same flag test as variant 0, so the worked example above
				// applies here as well.
				if (((if ((changedFlags and 6) == 0) changedFlags or (if (composerImpl.f(paddingValues)) 4 else 2) else changedFlags) and 0x13) == 18 && composerImpl.A()) {
					composerImpl.N()
				} else {
					val root = m0.l.c
					val fillModifier = androidx.compose.foundation.layout.c_2.o(
						androidx.compose.foundation.layout.a_2.k(root, paddingValues),
					)
					composerImpl.T(126859857)
					var backgroundAction = composerImpl.J()
					val empty: P_2 = a0.l.a
					// Unlike the other cached values, backgroundAction has no change check. It is
					// built only when J() returns empty, so it keeps the items it captured the
					// first time it was built.
					if (backgroundAction === empty) {
						backgroundAction = StateAction(items, 25)
						composerImpl.d0(backgroundAction)
					}
					composerImpl.p(false)
					val clickableModifier = com.facebook.appevents.i_2.m(fillModifier, backgroundAction as () -> Unit, composerImpl, 3072)
					val columnArrangement = F.l.c
					val startAlignment = m0.b_2.o
					val columnPolicy = F.z_2.a(columnArrangement, startAlignment, composerImpl, 0)
					val columnKeyHash = composerImpl.P
					val columnLocals: c0_2 = composerImpl.m()
					val columnModifier = m0.a_2.d(composerImpl, clickableModifier)
					val nodeConstructor = L0.i_2.b
					// Every layout node uses the same sequence. X() comes first, then
					// l(nodeConstructor) when O is true or g0() otherwise. Then the measure
					// policy, locals, key hash and modifier are applied through a0.d_2.X. The
					// key-hash setter runs only when O is true or J() differs from the hash read
					// earlier.
					composerImpl.X()
					if (composerImpl.O) {
						composerImpl.l(nodeConstructor)
					} else {
						composerImpl.g0()
					}
					val setMeasurePolicy = L0.i_2.e
					a0.d_2.X(composerImpl, columnPolicy, setMeasurePolicy)
					val setLocals = L0.i_2.d
					a0.d_2.X(composerImpl, columnLocals, setLocals)
					val setKeyHash = L0.i_2.f
					if (composerImpl.O || composerImpl.J() != columnKeyHash) {
						y.c_2.i(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
					}
					val setModifier = L0.i_2.c
					a0.d_2.X(composerImpl, columnModifier, setModifier)
					// The header row gets 16 as the first padding argument of a_2.p. It passes
					// 1.0f to c_2.b and lays out its children with F.l.f and m0.b_2.m.
					val headerModifier = androidx.compose.foundation.layout.c_2.o(
						androidx.compose.foundation.layout.c_2.b(
							androidx.compose.foundation.layout.a_2.p(root, 16f, 0.0f, 0.0f, 0.0f, 14),
							1.0f,
						),
					)
					val spaceBetween = F.l.f
					val centerVertically = m0.b_2.m
					val rowPolicy: e0_2 = F.c0_2.a(spaceBetween, centerVertically, composerImpl, 54)
					val rowKeyHash = composerImpl.P
					val rowLocals: c0_2 = composerImpl.m()
					val rowModifier = m0.a_2.d(composerImpl, headerModifier)
					composerImpl.X()
					if (composerImpl.O) {
						composerImpl.l(nodeConstructor)
					} else {
						composerImpl.g0()
					}
					a0.d_2.X(composerImpl, rowPolicy, setMeasurePolicy)
					a0.d_2.X(composerImpl, rowLocals, setLocals)
					if (composerImpl.O || composerImpl.J() != rowKeyHash) {
						y.c_2.i(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
					}
					a0.d_2.X(composerImpl, rowModifier, setModifier)
					val greetingModifier = androidx.compose.foundation.layout.c_2.p(root)
					// spacing (8) is used three times: as the gap in the greeting column, as the
					// first padding argument of both bubbles, and as the message list arrangement.
					// Changing it moves all three.
					val spacing = 8f
					val greetingPolicy = F.z_2.a(F.l.i(spacing, centerVertically), startAlignment, composerImpl, 54)
					val greetingKeyHash = composerImpl.P
					val greetingLocals: c0_2 = composerImpl.m()
					val greetingColumnModifier = m0.a_2.d(composerImpl, greetingModifier)
					composerImpl.X()
					if (composerImpl.O) {
						composerImpl.l(nodeConstructor)
					} else {
						composerImpl.g0()
					}
					a0.d_2.X(composerImpl, greetingPolicy, setMeasurePolicy)
					a0.d_2.X(composerImpl, greetingLocals, setLocals)
					if (composerImpl.O || composerImpl.J() != greetingKeyHash) {
						y.c_2.i(greetingKeyHash, composerImpl, greetingKeyHash, setKeyHash)
					}
					a0.d_2.X(composerImpl, greetingColumnModifier, setModifier)
					val verticalPadding = 4f
					val firstBubbleModifier = androidx.compose.foundation.layout.a_2.m(root, spacing, verticalPadding)
					// Each bubble caches its own StatelessAction(25) under a separate key,
					// 161876404 or 161883732. These actions take no inputs, so each is built once
					// and then reused.
					composerImpl.T(161876404)
					var firstBubbleAction = composerImpl.J()
					if (firstBubbleAction === empty) {
						firstBubbleAction = StatelessAction(25)
						composerImpl.d0(firstBubbleAction)
					}
					composerImpl.p(false)
					com.facebook.appevents.g_2.O(firstBubbleModifier, "\ud83d\udc4b Hi friend!", firstBubbleAction as () -> Unit, composerImpl, 438)
					val secondBubbleModifier = androidx.compose.foundation.layout.a_2.m(root, spacing, verticalPadding)
					composerImpl.T(161883732)
					var secondBubbleAction = composerImpl.J()
					if (secondBubbleAction === empty) {
						secondBubbleAction = StatelessAction(25)
						composerImpl.d0(secondBubbleAction)
					}
					composerImpl.p(false)
					com.facebook.appevents.g_2.O(secondBubbleModifier, "How can I assist you today?", secondBubbleAction as () -> Unit, composerImpl, 438)
					// The result of a_2.g is handled like a J() read: if it equals empty, it is
					// replaced by StateAction(items, 26) and stored through d0.
					var closeAction = com.ironsource.adapters.ironsource.a_2.g(-70908681, composerImpl, true)
					val itemsState = items
					if (closeAction === empty) {
						closeAction = StateAction(itemsState, 26)
						composerImpl.d0(closeAction)
					}
					composerImpl.p(false)
					com.facebook.appevents.m_2.c(
						com.facebook.appevents.i_2.m(root, closeAction as () -> Unit, composerImpl, 3078),
						composerImpl,
						0,
					)
					composerImpl.p(true)
					val listArrangement = F.l.g(spacing)
					composerImpl.T(1140555521)
					val messages = onAction as List<*>
					val messagesChanged = composerImpl.h(messages)
					val suggestions = onClick as Ue.c_2
					val suggestionsChanged = messagesChanged or composerImpl.h(suggestions)
					val pagerState = state
					val anyChanged = suggestionsChanged or composerImpl.f(pagerState)
					var listContent = composerImpl.J()
					val scopeState = scope
					// The list content is rebuilt when any of h(messages), h(suggestions) or
					// f(pagerState) returns true, or when nothing is stored yet. The results are
					// combined with or, which does not short-circuit, so all three checks run on
					// every pass.
					if (anyChanged || listContent === empty) {
						listContent = ListItemsBuilder(messages, scopeState, suggestions, pagerState, 12)
						composerImpl.d0(listContent)
					}
					composerImpl.p(false)
					// The G.C_2 cast depends on the second constructor's types. Only that
					// constructor sets variant 1, so the cast matches.
					u6.e0_2.r(
						root, navigator as G.C_2, null, false, listArrangement, centerVertically, null, false,
						listContent as (Any?) -> Unit, composerImpl, 221190, 204,
					)
					val pageItems = pages as List<*>
					// This pager passes true as its ninth argument and 7934 as its last, where
					// variant 0 passes false and 7932. Its pages come from PagerPage, built from
					// the same scope, messages, state, page list and items used above.
					app.util3.C_2.c(
						pagerState, null, null, null, 0, 0.0f, null, null, true, false, null, null, null,
						i0.c_2.c(-524924986, composerImpl, PagerPage(scopeState, messages, pagerState, pageItems, itemsState)),
						composerImpl, 100663296, 3072, 7934,
					)
					composerImpl.p(true)
				}
				return Unit
			}
		}
	}
}
