package builders

/** A URL's last parts appended to the builder that holds its first ones (MapsRemoteSource). */
object BuilderConcat {
    fun appendAndBuild(builder: StringBuilder, vararg parts: String): String {
        parts.forEach { builder.append(it) }
        return builder.toString()
    }
}
