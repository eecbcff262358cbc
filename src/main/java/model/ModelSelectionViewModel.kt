package model

/**
 * The model and year steps' view model: the home view model holds the model selection (AppState's
 * brand, model, year and lists; UpdateBrand, UpdateYear; the supported brands loaded at start-up).
 */
typealias ModelSelectionViewModel = app.home2.AppViewModel
