package app.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import theme.TextStyles
import theme.ThemeColors

/** The VIN screen's colours and text styles under the names it calls them by (from the app's theme). */
val InputTextStyle: TextStyle get() = TextStyles.textStyle09
val LinkTextStyle: TextStyle get() = TextStyles.textStyle09
val ButtonTextStyle: TextStyle get() = TextStyles.textStyle09
val LinkTextColor = Color(ThemeColors.themeColor03.toULong())
val ButtonTextColor = Color(ThemeColors.themeColor05.toULong())
val TextFieldColor = Color(ThemeColors.themeColor10.toULong())

/** The field's text style: the given style in white. */
fun fieldTextStyle(style: TextStyle): TextStyle = style.copy(color = Color.White)

// The report's camera item
object AppColors {
    val CardBackground = TextFieldColor
}
