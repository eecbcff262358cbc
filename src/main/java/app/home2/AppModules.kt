package app.home2

import app.actions.ActionLambda
import location.LocationFetcher
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module
import splash.SplashViewModel
import app.intro.model.IntroViewModel
import subscription.AppConfig
import app.car.report.SettingsViewModel
import app.maintenance.MaintenanceViewModel
import app.weather.SettingsState
import app.media.PlayerViewModel
import services.MediaServiceHandler
import map.search.MapSearchViewModel
import map.search.MapViewModel

/** The Koin modules the app starts with (MultiActionLambda kind 11): core first, then the view models. */
object AppModules {
    /** The app-wide single instances, as ActionLambda's module branch registers them. */
    @Suppress("UNCHECKED_CAST")
    val coreModule: Module = module(moduleDeclaration = ActionLambda(MODULE_KIND) as ModuleDeclaration)

    /** The screens' view models, each made anew for its screen by DefinitionFactory. */
    @Suppress("UNCHECKED_CAST")
    val viewModelModule: Module = module {
        viewModel<SplashViewModel>(definition = DefinitionFactory(10) as Definition<SplashViewModel>)
        viewModel { IntroViewModel(get()) }
        viewModel<AppConfig>(definition = DefinitionFactory(3) as Definition<AppConfig>)
        // The units' and the report's view model
        viewModel<SettingsViewModel>(definition = DefinitionFactory(7) as Definition<SettingsViewModel>)
        // The maintenance screen's view model (DispatchLambda case 0 registers it with
        // ModuleDefinitions(28) once that registration is in the build)
        viewModel { MaintenanceViewModel(get(), get()) }
        // The VIN screen (DispatchLambda case 0 registers it too, with HomeDefinitions(3))
        viewModel { vin.VinCheckViewModel(androidContext()) }
        // The driving screen's radio and its player service
        viewModel { PlayerViewModel(get(), get()) }
        single<MediaServiceHandler>(definition = DefinitionFactory(18) as Definition<MediaServiceHandler>)
        viewModel { sydelia.SydeLiaViewModel(get(), get()) }
        viewModel { brand.BrandSelectionViewModel() }
        // The driving screen's music player (DefinitionFactory index 0)
        viewModel<app.media.PlayerViewModel2>(definition = DefinitionFactory(0) as Definition<app.media.PlayerViewModel2>)
        // The dialer's, read-aloud's and send-to-car's view model
        viewModel<app.media.PlayerViewModel3>(definition = DefinitionFactory(9) as Definition<app.media.PlayerViewModel3>)
    }

    // The home screen's registrations (DispatchLambda case 0) and the location reader it needs.
    @Suppress("UNCHECKED_CAST")
    val homeModule: Module = module(moduleDeclaration = DispatchLambda(0) as ModuleDeclaration).apply {
        single { LocationFetcher(androidContext()) }
    }

    // The weather view model (DefinitionFactory index 1).
    @Suppress("UNCHECKED_CAST")
    val weatherModule: Module = module {
        viewModel<SettingsState>(definition = DefinitionFactory(1) as Definition<SettingsState>)
    }

    // The map search (DefinitionFactory index 8) and the send-destination view model; the
    // location source is homeModule's LocationFetcher.
    @Suppress("UNCHECKED_CAST")
    val mapModule: Module = module {
        viewModel<MapSearchViewModel>(definition = DefinitionFactory(8) as Definition<MapSearchViewModel>)
        viewModel { MapViewModel(get()) }
        single<maps.http.MapsRepositoryInterface>(definition = DefinitionFactory(12) as Definition<maps.http.MapsRepositoryInterface>)
    }

    /** A kind ActionLambda does not list, which picks its module branch. */
    private const val MODULE_KIND = 29
}
