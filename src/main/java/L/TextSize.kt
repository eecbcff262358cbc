package L

import androidx.compose.foundation.shape.RoundedCornerShape

/** RoundedCornerShape under its shrunk name. */
typealias TextSize = RoundedCornerShape
