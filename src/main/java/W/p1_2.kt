package W

/** Material 3's bottom sheet value under its shrunk name (app/actions/ActionLambda.kt kind 0). */
typealias p1_2 = androidx.compose.material3.SheetValue
