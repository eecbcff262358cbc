// Parts of DispatchCollector.kt moved aside until their parts are in the build; not compiled.
// ---- from DispatchCollector.kt near line 36
            9 -> (target as () -> Unit)()
            /**
             * Case 8 refreshes the content view model's state. It copies the current state with
             * content replaced by what source.current() returns, so every other field keeps its
             * value.
             */
            8 -> {
                val viewModel = target as ContentViewModel
                viewModel.setState(viewModel.uiState.value.copy(content = viewModel.source.current()))
            }
            /**
             * Case 0 builds the subscription route. A SubscriptionArg for the "DRIVING" plan type
             * with the Normal source is serialized, passed through Uri.encode and appended as the
             * parametersArg query value, so characters in the serialized text cannot break the
             * route string.
             */
            0 -> {
                val dataPassArg = SubscriptionArg(
                    planType = "DRIVING",
                    source = PlanType.Normal
                )

                val encodeParam =
                    MeasurementUnitSerializer.json.c(
                        SubscriptionArg.serializer(),
                        dataPassArg
                    )
                val route = "subscription_screen?parametersArg=" + Uri.encode(encodeParam)

                timber.log.Timber.tag("key.connect.car.remote.app.navigation.DataPassNavigation")
                a4.e_2.v()
                (target as s3.z_2)
                    .k(route, null)
            }
            /**
             * Case 1 hands the value to the text input handler. The value must be a String; any
             * other type fails the cast with a ClassCastException.
             */
            1 ->  (target as TextInputHandler).onInput(value as String)
            7 -> { (target as kotlin.jvm.internal.y_2).c =  value; throw Te.a_2(this) }
            4 -> (target as M0.F0_2).c.j((value as Number).toFloat())
            5 -> {
                // Case 5 acts only on API level UPSIDE_DOWN_CAKE or higher; on older devices this
                // case does nothing.
                if (SDK_INT >= UPSIDE_DOWN_CAKE) {
                    (target as O.t_2).let {
                        O.h_2.a.a(it.C(), it.d as View)
                    }
                }
            }
            6 -> {
                if (!(target as P1.O_2).h.x().let { it is P1.P_2 }) {
                    P1.O_2.e(target, true)
                }
            }

            else -> Toast.makeText(target as Context,
                (value as ToastMessage).text,
                Toast.LENGTH_SHORT
            ).show()
// ---- from DispatchCollector.kt near line 8
import app.alerts.ToastMessage
// ---- from DispatchCollector.kt near line 10
import app.content.ContentViewModel
// ---- from DispatchCollector.kt near line 19
import app.plans.PlanType
// ---- from DispatchCollector.kt near line 20
import app.serialization.MeasurementUnitSerializer
