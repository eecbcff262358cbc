package serialization

/** The app-wide Json of the route arguments under the name the music picker reads. */
typealias JsonConfig = app.car.JsonConfig
