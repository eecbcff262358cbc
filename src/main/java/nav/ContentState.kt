package nav

/** The navigation controller under the name the music picker takes it. */
typealias ContentState = androidx.navigation.NavController
