/*
 * Lays out a column with a header banner and a footer for choosing a car brand. The title uses the
 * demo-car string only for the DEFAULT route with the DEMO_CAR brand, and the connect string
 * otherwise. The banner's back click runs a CarSelectionAction that is kept across recompositions.
 */
package app.car

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.account.auth.PelteLixManager
import key.connect.car.remote.R

@Composable
fun CarSelectionScreen(
    carsState: MutableState<List<*>>,
    activity: Activity,
    context: Context,
    viewModel: PelteLixManager,
    carBrand: String,
    navController: NavController,
    route: CarBrandRoute,
    subscriptionManager: Boolean
) {
    Column {
        val title =
            when (route) {
                CarBrandRoute.DEFAULT ->
                    if (carBrand == "DEMO_CAR") stringResource(R.string.demo_car) else stringResource(R.string.connect_your_car)
                else -> stringResource(R.string.connect_your_car)
            }

        // carsState is not a key, but the action reads its value only when clicked, so a new list
        // still reaches it; a different state object would not until another key changes.
        val onClick = remember(route, carBrand, viewModel, navController, context, activity, subscriptionManager) {
            CarSelectionAction(carsState, activity, context, viewModel, carBrand, navController, route, subscriptionManager)
        }

        AdBanner(
            Modifier.fillMaxWidth(1.0f).padding(horizontal = 16.dp, vertical = 20.dp),
            title = title,
            onBackClick = onClick
        )
        CarSelectionFooter()
    }
}
