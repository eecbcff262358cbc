package app.version

import key.connect.car.remote.app.App

object AppVersionProvider {
    /** The installed version name, or "" when the package has none. */
    fun version(): String = try {
        App.c.packageManager.getPackageInfo(App.c.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }
}
