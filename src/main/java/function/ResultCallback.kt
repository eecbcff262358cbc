package function


/** Told what became of a request to show an ad. */
typealias ResultCallback = (Any?) -> Any?
