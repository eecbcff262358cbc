package cyneza

/** This app session's launch ad: ready once it has been shown or given up. */
class LaunchSession {
    @Volatile
    var ready = false
}
