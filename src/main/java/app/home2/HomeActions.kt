package app.home2

/** The actions the home view model (AppViewModel) takes. */
abstract class HomeAction

object AppAction {
    /** Starts over from the initial state, to ask for the location permission again. */
    object RequestLocationPermission : HomeAction()
}

/** Shows the subscription offer (isShowSubs). */
object RequestIgnoreBattery : HomeAction()

/** Loads the supported brands and years again. */
object ConnectClicked : HomeAction()

/** The home view model's one event: the car service asks to sign in again (error type AUTHENTICATION). */
object VastTrackerEntry

/** A chosen year: the brands that have a model of that year. */
class ApplyYear(private val viewModel: HomeViewModel) {
    fun run(year: String) {
        val brands = viewModel.items.filter { brand -> brand.models.any { year.toIntOrNull() in it.startYear..it.endYear } }
            .map { it.brand }.distinct()
        viewModel.updateState(viewModel.state.value.copy(year = year, brands = brands))
    }
}

