/*
 * Draws the brands held by BrandSelectionViewModel as a tappable list above CarSelectionScreen.
 * CarSelectionScreen receives the brand list, the brand chosen so far, the activity, the
 * PelteLixManager, the route and the premium flag. The choice lives only in viewModel.selected, so
 * a tap rewrites that state and the recomposition moves the "(chosen)" mark to the new row.
 */
package app.car

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.account.auth.PelteLixManager
import app.ui.components.TopBar
import brand.BrandSelectionViewModel
import cyneza.CynezaManager
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import theme.TextStyles

/**
 * The car_brand_selection route (ScreenComposable 1): the brands (a tap chooses one), then
 * CarSelectionScreen's button, which goes on with the chosen brand as the route says.
 */
@Composable
fun BrandSelectionScreen(navController: NavHostController, route: CarBrandRoute?) {
    val viewModel: BrandSelectionViewModel = koinViewModel()
    val manager: PelteLixManager = koinInject()
    // Collected as state, so a change in premium status recomposes the screen and
    // CarSelectionScreen gets the new isPremium.
    val premium by koinInject<CynezaManager>().uiState.collectAsState()
    val context = LocalContext.current
    Column(Modifier.fillMaxSize()) {
        TopBar(navController, title = "Choose your car brand")
        LazyColumn(Modifier.weight(1f)) {
            // Rows and the selection are compared as strings, so selected holds a brand's toString
            // form.
            items(viewModel.brands.value.map { it.toString() }) { brand ->
                val label = if (brand == viewModel.selected.value) "$brand (chosen)" else brand
                Text(label, Modifier.fillMaxWidth().clickable { viewModel.selected.value = brand }.padding(16.dp), style = TextStyles.textStyle09)
            }
        }
        // Stays below the list because the list takes the remaining height with weight(1f); a null
        // route is treated as DEFAULT.
        CarSelectionScreen(
            viewModel.brands, context as Activity, context, manager, viewModel.selected.value, navController,
            route ?: CarBrandRoute.DEFAULT, premium.isPremium
        )
    }
}
