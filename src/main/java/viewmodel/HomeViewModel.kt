package viewmodel

/** The home's view model under the name the dashboard imports: one class, app.home2.AppViewModel. */
typealias HomeViewModel = app.home2.AppViewModel
