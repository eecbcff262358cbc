package assets

import android.content.Context

/** Reads the app's bundled files. */
object ActionButton {
    /** The whole text of the asset at [path] (UTF-8). */
    fun readAssetText(context: Context, path: String): String =
        context.assets.open(path).bufferedReader().use { it.readText() }

    /** The same, under the name the brand-support fallback reads it by. */
    fun readAsset(context: Context, path: String): String = readAssetText(context, path)
}
