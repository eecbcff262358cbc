package serial

/** The app-wide Json format under the name the instruction screens use. */
typealias JsonProvider = serialization.JsonProvider
