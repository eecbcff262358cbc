package a

import android.content.Context

/** Asset reading under its shrunk name. */
object a_2 {
    /** The text of the asset at path. */
    @JvmStatic
    fun F(context: Context, path: String): String = context.assets.open(path).bufferedReader().use { it.readText() }
}
