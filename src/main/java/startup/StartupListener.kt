package startup

/** Told once the start-up work (consent, ads, trackers) has finished: the callback given to AppInitializer2.initialize. */
typealias StartupListener = () -> Unit
