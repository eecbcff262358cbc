package version

import versioning.VersionBase

class Version(
    vararg numbers: Int
) : VersionBase(*numbers) {

    companion object {

        @JvmField
        val CURRENT = Version(1, 0, 7)

        init {
            // an empty version is built here and not kept
            Version()
        }

    }
}
