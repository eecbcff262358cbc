// Parts of ResultScreenContent.kt moved aside until their parts are in the build; not compiled.
// ---- from ResultScreenContent.kt near line 52
            1 -> {
                // Case 1 draws one full-width row with both ends vertically centred. The route's
                // title takes a 0.9 weight on the left, and a chevron sits at the far end.
                val route = payload as InstructionDetailRoute
                val title = route.title
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(title, modifier = Modifier.weight(0.9f), style = TextStyles.textStyle02)
                    app.support.Spacer()
                    // The chevron vector is built once, on first use, and stored in
                    // MainScreens.primaryStore, so later draws reuse it. It is drawn at 20dp,
                    // tinted white, and has no content description.
                    Icon(
                        MainScreens.primaryStore ?: ImageVector.Builder(
                            name = "Filled.ChevronRight",
                            defaultWidth = 24.0.dp,
                            defaultHeight = 24.0.dp,
                            viewportWidth = 24.0f,
                            viewportHeight = 24.0f
                        ).addPath(
                            pathData = listOf(
                                PathNode.MoveTo(10.0f, 6.0f),
                                PathNode.LineTo(8.59f, 7.41f),
                                PathNode.LineTo(13.17f, 12.0f),
                                PathNode.RelativeLineTo(-4.58f, 4.59f),
                                PathNode.LineTo(10.0f, 18.0f),
                                PathNode.RelativeLineTo(6.0f, -6.0f),
                                PathNode.Close
                            ),
                            fill = SolidColor(Color.Black),
                            fillAlpha = 1.0f,
                            stroke = null,
                            strokeAlpha = 1.0f,
                            strokeLineWidth = 1.0f,
                            strokeLineJoin = StrokeJoin.Bevel,
                            strokeLineMiter = 1.0f,
                            strokeLineCap = StrokeCap.Butt
                        ).build().also { MainScreens.primaryStore = it }, null, Modifier.size(20.0.dp), Color.White)
                }
            }

            3 -> {
                // Case 3: percentRemaining is multiplied by 100, truncated to an int, then turned
                // back into a float. For example, 0.456 gives 45.6, then 45, then 45.0f. A null
                // entity or any null step in the chain gives 0.0f.
                val bolt = payload as PelteLixEntity?
                com.facebook.appevents.g_2.H(null, bolt?.evBatteryLevel?.percentRemaining?.times(100.0)?.toInt()?.toFloat() ?: 0.0f, Color(4282554879L), Color(4283324523L), 5, ThemeColors.themeColor05)
            }

            4 -> {
                // Case 4: the payload must be a Context. It is handed to ContextAction with 16,
                // and that action becomes the styled button's action.
                val payload = payload as Context
                StyledButton(null, TextStyles.textStyle09, ContextAction(
                    payload, 16), false, null)
            }

            6 -> {
                // Case 6 is a full-size column with its content centred: an optional message above
                // a progress indicator.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The payload is a State that is read at each composition. When its value is
                    // null, neither the text nor the 20dp spacer appears, and only the indicator
                    // shows.
                    val bottomText = (payload as State<String?>).value
                    if (bottomText != null) {
                        Text(bottomText, style = TextStyles.textStyle09)
                        VerticalSpacer(20.0.dp)
                    }
                    // The indicator's colour comes from Theme.indicatorColor().
                    CircularProgressIndicator(color = Theme.indicatorColor())
                }
            }

// ---- from ResultScreenContent.kt near line 32
import app.actions2.ContextAction
// ---- from ResultScreenContent.kt near line 36
import app.ui.MainScreens
// ---- from ResultScreenContent.kt near line 37
import key.connect.car.remote.core.domain.entity.PelteLixEntity
// ---- from ResultScreenContent.kt near line 41
import theme.Theme
