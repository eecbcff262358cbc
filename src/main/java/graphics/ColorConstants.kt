/*
 * Exposes Compose's Color.Unspecified, the no-colour marker, as an object property.
 */
package graphics

import androidx.compose.ui.graphics.Color

object ColorConstants {
    val unspecified: Color = Color.Unspecified
}
