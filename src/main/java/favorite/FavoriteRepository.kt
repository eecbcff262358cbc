package favorite

/** The local records' repository under the name the assistant view model imports. */
typealias FavoriteRepository = repository.FavoriteRepository
