// Parts of MappingCollector.kt moved aside until their parts are in the build; not compiled.
// ---- from MappingCollector.kt near line 18
        // bottom replaces a bound that is absent or not finite in cases 4 and 5.
        val bottom: com.facebook.appevents.i_2 = D4.b_2.e

            /**
             * Cases 0, 2 and the final else only filter by type: a value of the expected event
             * class is emitted downstream, and any other value is dropped without an error.
             */
            0 -> if (value is SubscriptionRequiredEvent)
                this.downstream.emit(value)

            /**
             * Case 1 chooses by the value's subtype: one subtype throws the exception it carries,
             * one emits the value it carries, and the remaining two throw IllegalStateException,
             * so nothing goes downstream for them.
             */
            1 -> when (val plVar = value as P1.Z_2) {
                is P1.S -> throw plVar.b
                is P1.d_2 -> this.downstream.emit(plVar.b)
                is P1.P_2, is P1.a0_2 -> throw IllegalStateException(
                    "This is a bug in DataStore. Please file a bug at: " +
                            "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                )
            }

            2 -> if (value is AppEvent)
                this.downstream.emit(value)

            /**
             * Case 4 maps a packed value to a pair of bounds. The unspecified value maps to the
             * shared D4.g_2.c. If either side is below 0.5, nothing is emitted. Otherwise each
             * side becomes D4.a_2 of its converted value, or bottom when that side is infinite,
             * e.g. sides 2.0 and +Infinity give (D4.a_2(L(2.0)), bottom).
             */
            4 -> {
                val value1 = (value as s0.f_2).a
                // 9205357640488583168L is the packed "unspecified" size
                val holder: D4.g_2? = when {
                    value1 == 9205357640488583168L -> D4.g_2.c
                    // A NaN side also fails this test, because comparisons with NaN are false. For
                    // example, sides 0.4 and 10 give null and no emission.
                    !(s0.f_2.d(value1) >= 0.5f && s0.f_2.b(value1) >= 0.5f) -> null
                    else -> D4.g_2(
                        if (s0.f_2.d(value1).isInfinite() || s0.f_2.d(value1).isNaN()) {
                            bottom
                        } else {
                            D4.a_2(yd.a_2.L(s0.f_2.d(value1)))
                        },
                        if (s0.f_2.b(value1).isInfinite() || s0.f_2.b(value1).isNaN()) {
                            bottom
                        } else {
                            D4.a_2(yd.a_2.L(s0.f_2.b(value1)))
                        }
                    )
                }
                if (holder != null) {
                    this.downstream.emit(holder)
                }
            }

            /**
             * Case 5 emits nothing when k(value.a) is true. Otherwise each side is D4.a_2 of h or
             * g when d or c holds, and bottom when it does not.
             */
            5 -> {
                value as h1.a_2
                val pair =
                    h1.a_2.k(value.a).let { filterInside ->
                        val left = if (h1.a_2.d(value.a)) {
                            D4.a_2(h1.a_2.h(value.a))
                        } else {
                            bottom
                        }

                        val right = if (h1.a_2.c(value.a)) {
                            D4.a_2(h1.a_2.g(value.a))
                        } else {
                            bottom
                        }

                        if (filterInside) null else D4.g_2(left, right)
                    }
                if (pair != null) {
                    this.downstream.emit(pair)
                }
            }

// ---- from MappingCollector.kt near line 97

            else ->
                if (value is ToastMessage)
                    this.downstream.emit(value)
// ---- from MappingCollector.kt near line 3
import app.alerts.ToastMessage
// ---- from MappingCollector.kt near line 4
import app.core.AppEvent
