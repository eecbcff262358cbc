/*
 * Works as a single function object whose behaviour is chosen by id. Ids 0 and 1 both test whether
 * a HomeTab's lowercased name equals route.c. Any other id reads route.c as y.i_2 and builds a
 * slide transition for the given scope, using the result of z.d_2.q(500, 0, null, 6) as the spec
 * for every slide.
 */
package app.home

import a0.S

import java.util.Locale

import y.I_2
import y.l0_2

import z.m0_2

class RouteTransitionBuilder(
	val route: jd.l,
	val id: Int,
) : (Any?) -> Any? {

	override fun invoke(p1: Any?): Any? {
		return when (id) {
			0 -> {
				p1 as HomeTab

				// Locale.ROOT makes the lowercasing the same on every device, so Driving always
				// becomes driving before it is compared.
				p1.name.lowercase(Locale.ROOT) == route.c
			}

			1 -> {
				p1 as HomeTab

				p1.name.lowercase(Locale.ROOT) == route.c
			}

			else -> {
				val scope = p1 as y.o_2
				val direction = (route.c as y.i_2).a
				val spec: m0_2 = z.d_2.q(500, 0, null, 6)
				val initialOffset = y.j_2.d
				val transition: I_2
				// The checks run in order: scope.f, then scope.g, then direction codes 2 and 3.
				// Each match passes its own number, 0 to 3, to y.n_2. A direction that matches
				// none of them yields I_2.b.
				if (scope.f(direction)) {
					val offset = y.n_2(initialOffset, scope, 0)
					val slide = Be.x_2(offset, 6)
					transition = I_2(y.n0_2(null, l0_2(slide, spec), null, null, false, null, 61))
				} else if (scope.g(direction)) {
					val offset = y.n_2(initialOffset, scope, 1)
					val slide = Be.x_2(offset, 6)
					transition = I_2(y.n0_2(null, l0_2(slide, spec), null, null, false, null, 61))
				} else if (y.i_2.a(direction, 2)) {
					val offset = y.n_2(initialOffset, scope, 2)
					val slide = S(offset, 2)
					transition = I_2(y.n0_2(null, l0_2(slide, spec), null, null, false, null, 61))
				} else if (y.i_2.a(direction, 3)) {
					val offset = y.n_2(initialOffset, scope, 3)
					val slide = S(offset, 2)
					transition = I_2(y.n0_2(null, l0_2(slide, spec), null, null, false, null, 61))
				} else {
					transition = I_2.b
				}
				transition
			}
		}
	}

}
