package wd

/** A one-argument function under the shrunk name the files use (kotlin.jvm.functions.Function1). */
typealias k = (Any?) -> Any?
