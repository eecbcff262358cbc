package app.map

import androidx.compose.ui.graphics.Color
import theme.ColorScheme

// Names the map's files call that the app holds under no name.

/** The colour of thin separators and of the list's loading spinner (MapItemContent) on the dark screens. */
fun ColorScheme.divider(): Color = Color(0x33FFFFFF)
