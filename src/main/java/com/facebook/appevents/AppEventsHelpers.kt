// findPolymorphicSerializer calls kotlinx.serialization's internal throwSubtypeNotRegistered.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.facebook.appevents

import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.EdgeEffect
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.*
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.saveable.rememberSaveable
import charging.ChargeController
import charging.ChargingControls
import key.connect.car.remote.core.data.response.ChargeStatusType
import key.connect.car.remote.core.data.response.DailyWeather
import key.connect.car.remote.core.domain.entity.Vehicle
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.internal.throwSubtypeNotRegistered
import layouts.ChargingCard
import components.AppText
import components.FontIcon
import components.FontIcons
import components.RegularGlyph
import components.SolidGlyph
import components.clickableWhen
import key.connect.car.remote.core.data.response.HourlyWeather
import key.connect.car.remote.core.data.response.WeatherCondition
import key.connect.car.remote.core.data.response.WeatherResponse
import shared.SharedUtils
import theme.AppColors
import weather.WeatherPage
import weather.WeatherUiState
import weather.WeatherViewModel
import weather.fillWeatherDetails
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.StringReader
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt
// The assistant screen
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.rememberTextMeasurer
import assistant.AssistantContent
import assistant.AssistantController
import assistant.AssistantInputBar
import assistant.AssistantPrompts
import assistant.AssistantTopic
import assistant.prepareSpeech
import layouts.AppScaffold
import org.koin.compose.koinInject

private const val PERSISTED_EVENTS_FILENAME = "AppEventsLogger.persistedevents"
private const val TAG = "com.facebook.appevents.g"

var firstDefault = 10
var secondDefault = 10
var thirdDefault = 10
var fourthDefault = 10
/**
 * Cache for outlinedCloseIcon: null until that function first runs, then it holds the built
 * vector, which every later call returns.
 */
var closeIcon: ImageVector? = null

/**
 * Shows one air-quality figure in the weather details column, or a spinner while loading. When
 * showAqi is false the figure is hidden behind an unlock badge and the whole row becomes clickable
 * and calls onUnlock.
 */
@Composable
fun ColumnScope.AirQualityRow(showAqi: Boolean, loading: Boolean, airQuality: List<*>?, onUnlock: () -> Unit) {
    // Picks the entry for the current hour of the day (0 to 23) from the hourly list. Because the
    // block is keyed only on airQuality, the hour is read when the list instance changes, not each
    // time the clock passes an hour.
    val aqi = remember(airQuality) {
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        if (airQuality != null) {
            // A list shorter than hour + 1, or an element that is not a Number, throws here and
            // the shown value falls back to 0. Example: entry 42.7 gives 42, because toInt
            // truncates.
            try {
                (airQuality[hour] as Number).toDouble().toInt()
            } catch (e: Exception) {
                0
            }
        } else {
            0
        }
    }
    // weight(1f) gives this row an equal share of the parent column's height with the other
    // weighted rows.
    Row(
        Modifier.weight(1f).clickableWhen(!showAqi) { onUnlock() }.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (loading) {
            CircularProgressIndicator(Modifier.fillMaxSize())
        } else {
            Icon(painterResource(2131231305), null, Modifier.size(24.dp), tint = Color.Unspecified)
            Spacer(Modifier.width(4.dp))
            AppText(
                text = if (showAqi) aqi.toString() else "AQI",
                modifier = Modifier.weight(1f),
                fontSize = 20.sp,
                fontWeight = FontWeight.Normal
            )
            // With the value shown, the "AQI" caption follows the number; otherwise the caption
            // has already taken the number's place and the badge follows it.
            if (showAqi) {
                Spacer(Modifier.width(4.dp))
                AppText(text = "AQI")
            } else {
                UnlockBadge()
            }
        }
    }
}

/**
 * Draws a 64 dp circular gauge: a full track ring, a progress arc over it and a centred label made
 * of the integer part of value plus a smaller percent sign.
 */
@Composable
fun PercentIndicator(
    modifier: Modifier = Modifier,
    value: Float,
    progressColor: Color,
    trackColor: Color,
    strokeWidth: Float,
    textColor: Color?,
) {
    val textMeasurer = rememberTextMeasurer()
    val fontFamily = FontFamily(Font(2131296256))
    val color = textColor ?: Color.Black
    // Example: value 87.9 becomes "87", two characters, so it is drawn at 20 sp; 100 has three
    // characters and drops to 16 sp.
    val label = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = color,
                // shorter numbers get the larger font
                fontSize = if (value.toInt().toString().length < 3) 20.sp else 16.sp,
                fontWeight = FontWeight.W500,
                fontFamily = fontFamily
            )
        ) {
            append(value.toInt().toString())
        }
        withStyle(SpanStyle(color = color, fontSize = 12.sp, fontWeight = FontWeight.W500, fontFamily = fontFamily)) {
            append("%")
        }
    }
    Canvas(Modifier.size(64.dp)) {
        // In Compose, 0 degrees is at three o'clock and angles grow clockwise, so starting at -90
        // puts both arcs at twelve o'clock.
        drawArc(trackColor, -90f, 360f, false, style = Stroke(strokeWidth))
        // The sweep assumes a percentage. For example, 25 sweeps 90 degrees, a quarter turn, and
        // 100 closes the ring.
        drawArc(progressColor, -90f, 360f * value / 100f, false, style = Stroke(strokeWidth))
        // The label is measured inside the draw block so that its pixel size can be used to centre
        // it. Subtracting half the text size from half the canvas size gives the top-left corner.
        val layout = textMeasurer.measure(label)
        drawText(
            layout,
            topLeft = Offset(
                (size.width - layout.size.width) / 2f,
                (size.height - layout.size.height) / 2f
            )
        )
    }
}

/**
 * Lists six current-weather figures and an air-quality row in a scrollable column. The figures are
 * plain string states that fillWeatherDetails writes from the response.
 */
@Composable
fun WeatherDetails(
    weather: WeatherResponse?,
    showAqi: Boolean,
    loading: Boolean,
    hourly: HourlyWeather?,
    onUnlock: () -> Unit,
) {
    val scrollState = rememberScrollState()
    // These holders survive recomposition and start empty, so the rows show blank values until the
    // effect below has filled them.
    val feelsLike = remember { mutableStateOf("") }
    val sunburnRisk = remember { mutableStateOf("") }
    val precipitation = remember { mutableStateOf("") }
    val wind = remember { mutableStateOf("") }
    val humidity = remember { mutableStateOf("") }
    val pressure = remember { mutableStateOf("") }
    // Keyed on weather, the effect reruns every time a new response object arrives and overwrites
    // all six strings.
    LaunchedEffect(weather) {
        fillWeatherDetails(weather, feelsLike, sunburnRisk, precipitation, wind, humidity, pressure)
    }
    Column(Modifier.fillMaxSize().verticalScroll(scrollState)) {
        val current = weather?.current
        // Compares the felt temperature with the measured one to choose the caption. With no
        // current block the caption is empty.
        val feelsLikeLabel = if (current != null) {
            if (current.feelsLike > current.temperature) {
                "Feels warmer"
            } else if (current.feelsLike < current.temperature) {
                "Feels colder"
            } else {
                "Feels like actual temperature"
            }
        } else {
            ""
        }
        WeatherDetailRow(2131231310, feelsLike.value, feelsLikeLabel)
        HorizontalDivider()
        WeatherDetailRow(2131231308, sunburnRisk.value, "Sunburn risk")
        HorizontalDivider()
        WeatherDetailRow(2131231316, precipitation.value, "Precipitation")
        HorizontalDivider()
        WeatherDetailRow(2131231335, wind.value, "Wind")
        HorizontalDivider()
        WeatherDetailRow(2131231317, humidity.value, "Humidity now")
        HorizontalDivider()
        WeatherDetailRow(2131231291, pressure.value, "Pressure now")
        HorizontalDivider()
        // The air-quality values come from the hourly block, not from the weather response, and a
        // null hourly passes null, which the row shows as 0.
        AirQualityRow(showAqi, loading, hourly?.airQuality, onUnlock)
    }
}

/**
 * Lists one row per day of the daily block, skipping index 0. Each array is read by index, and any
 * failed read falls back to a default instead of breaking the list.
 */
@Composable
fun DailyForecast(weather: WeatherResponse?) {
    val scrollState = rememberScrollState()
    // rememberUpdatedState keeps the latest daily block in a State, so the remember blocks below
    // read the current arrays.
    val daily = rememberUpdatedState(weather?.daily)
    Column(Modifier.fillMaxSize().verticalScroll(scrollState)) {
        daily.value?.time?.forEachIndexed { index, time ->
            if (index > 0) {
                // A temperature array shorter than time throws on get, which yields 0.0; a null
                // array yields null, which the row prints as "null°".
                val min = remember(index, daily.value?.temperatureMin) {
                    try {
                        daily.value?.temperatureMin?.get(index)
                    } catch (e: Exception) {
                        0.0
                    }
                }
                val max = remember(index, daily.value?.temperatureMax) {
                    try {
                        daily.value?.temperatureMax?.get(index)
                    } catch (e: Exception) {
                        0.0
                    }
                }
                val codes = daily.value?.weatherCode
                // The daily condition is always looked up as daytime (true). A missing code array
                // or a bad index gives NotDetermined.
                val condition = remember(index, codes) {
                    try {
                        val weatherCodes = daily.value?.weatherCode ?: throw Exception("Code is null")
                        SharedUtils.weatherConditionFor(weatherCodes[index].toInt(), true)
                    } catch (e: Exception) {
                        WeatherCondition.NotDetermined
                    }
                }
                // The first visible row is index 1, so dividers start at index 2 and appear only
                // between rows.
                if (index > 1) {
                    HorizontalDivider()
                }
                DailyForecastRow(time.toLong(), condition, min, max)
            }
        }
    }
}

/**
 * Draws a single day: condition icon, day name, maximum temperature and, below them, the
 * description and minimum temperature. Temperatures are rounded to whole degrees.
 */
@Composable
fun ColumnScope.DailyForecastRow(time: Long, condition: WeatherCondition, min: Double?, max: Double?) {
    val format = remember { SimpleDateFormat("EEEE, MM/dd", Locale.getDefault()) }
    // The time value is in epoch seconds, hence the factor of 1000.
    val dayLabel = remember(time) {
        val now = Date()
        val date = Date(1000 * time)
        val difference = date.time - now.time
        // Only a moment strictly inside the next 24 hours counts as tomorrow. For example, 3 hours
        // ahead gives "Tomorrow", while a moment in the past or 25 hours ahead gets the weekday
        // name followed by month/day.
        if (difference in 1L until 86_400_000L) "Tomorrow" else format.format(date)
    }
    Row(Modifier.weight(1f).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(condition.icon), null, Modifier.size(36.dp), tint = Color.Unspecified)
        Spacer(Modifier.width(4.dp))
        Column(Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                AppText(text = dayLabel, modifier = Modifier.weight(1f), fontSize = 16.sp, fontWeight = FontWeight.Medium)
                Spacer(Modifier.size(4.dp))
                Row(Modifier.width(50.dp), verticalAlignment = Alignment.CenterVertically) {
                    FontIcon(FontIcons.ArrowUp, size = 20.dp, fontWeight = FontWeight.ExtraLight, tint = Color.White)
                    Spacer(Modifier.size(4.dp))
                    AppText(
                        text = "${max?.roundToInt()}\u00b0",
                        modifier = Modifier.weight(1f),
                        maxLines = 1,
                        textAlign = TextAlign.End,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                AppText(
                    text = condition.description,
                    modifier = Modifier.weight(1f),
                    color = Color.White.copy(alpha = 0.7f)
                )
                Spacer(Modifier.size(4.dp))
                Row(Modifier.width(50.dp), verticalAlignment = Alignment.CenterVertically) {
                    FontIcon(
                        SolidGlyph(61539, 7),
                        size = 20.dp,
                        fontWeight = FontWeight.ExtraLight,
                        tint = Color.White.copy(alpha = 0.7f)
                    )
                    Spacer(Modifier.size(4.dp))
                    AppText(
                        text = "${min?.roundToInt()}\u00b0",
                        modifier = Modifier.weight(1f),
                        maxLines = 1,
                        color = Color.White.copy(alpha = 0.7f),
                        textAlign = TextAlign.End,
                        fontWeight = FontWeight.ExtraLight
                    )
                }
            }
        }
    }
}

/**
 * Shows a header and then every fourth entry of the hourly block as a row with time, condition
 * icon, precipitation chance and temperature.
 */
@Composable
fun HourlyForecast(weather: WeatherResponse?) {
    val hourly = rememberUpdatedState(weather?.hourly)
    Column(Modifier.fillMaxSize()) {
        AppText(
            text = stringResource(2131951938),
            modifier = Modifier.weight(1f)
                .fillMaxWidth()
                .background(AppColors.cardBackground.copy(alpha = 0.5f), RectangleShape)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            fontWeight = FontWeight.Medium
        )
        // Composables inside forEachIndexed get their position from the call site and index, so
        // each visible row keeps its own remembered labels.
        hourly.value?.time?.forEachIndexed { index, time ->
            val timestamp = time.toLong()
            // Entries 0, 4, 8 and so on are shown, so a 24-entry day gives six rows.
            if (index % 4 == 0) {
                // The timestamp is in epoch seconds and is read in the device time zone. Example:
                // hour 7 and minute 5 get zero prefixes and become "07:05"; hour 14 and minute 30
                // stay "14:30".
                val timeLabel = remember(timestamp) {
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = timestamp * 1000
                    val hour = calendar.get(Calendar.HOUR_OF_DAY)
                    val minute = calendar.get(Calendar.MINUTE)
                    var minutePrefix = ""
                    val hourPrefix = if (hour <= 9) "0" else ""
                    if (minute <= 9) {
                        minutePrefix = "0"
                    }
                    var label = "00:00"
                    try {
                        label = hourPrefix + hour + ":" + minutePrefix + minute
                    } catch (e: Exception) {
                    }
                    label
                }
                val precipitationValues = hourly.value?.precipitationProbability
                // The unit text is appended straight after the rounded number. For example, 37.6
                // with unit "%" becomes "38%". A short array gives 0.
                val precipitationLabel = remember(index, precipitationValues) {
                    val value = try {
                        hourly.value?.precipitationProbability?.get(index)?.toDouble()?.roundToInt()
                    } catch (e: Exception) {
                        0
                    }
                    "$value${hourly.value?.units?.precipitationProbability}"
                }
                val temperatures = hourly.value?.temperature
                val temperatureLabel = remember(index, temperatures) {
                    val value = try {
                        hourly.value?.temperature?.get(index)?.toDouble()?.roundToInt()
                    } catch (e: Exception) {
                        0
                    }
                    "$value\u00b0"
                }
                val codes = hourly.value?.weatherCode
                val dayFlags = hourly.value?.isDay
                // An isDay value of 1 selects the day variant. Any other value, including a
                // missing flag, counts as night.
                val condition = remember(index, codes, dayFlags) {
                    try {
                        val isDay = hourly.value?.isDay?.get(index)?.toInt() == 1
                        val weatherCodes = hourly.value?.weatherCode ?: throw Exception("Code is null")
                        SharedUtils.weatherConditionFor(weatherCodes[index].toInt(), isDay)
                    } catch (e: Exception) {
                        WeatherCondition.NotDetermined
                    }
                }
                // Index 0 is the first shown row, so a divider goes above every later shown row
                // and never above the first.
                if (index > 0) {
                    HorizontalDivider()
                }
                Row(
                    Modifier.padding(horizontal = 16.dp).weight(1f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                        AppText(
                            text = timeLabel,
                            modifier = Modifier.weight(1f),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Normal
                        )
                        Box {
                            Icon(painterResource(condition.icon), null, Modifier.size(30.dp), tint = Color.Unspecified)
                        }
                    }
                    Spacer(Modifier.weight(0.4f))
                    Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(painterResource(2131231311), null, Modifier.size(24.dp), tint = Color.Unspecified)
                            Spacer(Modifier.size(4.dp))
                            AppText(
                                text = precipitationLabel,
                                color = AppColors.accent,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Normal
                            )
                        }
                        AppText(
                            text = temperatureLabel,
                            modifier = Modifier.weight(1f),
                            textAlign = TextAlign.End,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Normal
                        )
                    }
                }
            }
        }
    }
}

/**
 * Centres its content in a full-width box of the given height.
 */
@Composable
fun ContentBox(modifier: Modifier = Modifier, height: Dp, content: @Composable () -> Unit = {}) {
    Box(modifier.height(height).fillMaxWidth(), contentAlignment = Alignment.Center) {
        content()
    }
}

/**
 * Draws one 8 dp dot per pager page, stacked vertically and centred, with the current page
 * highlighted.
 */
@Composable
fun PagerIndicator(pagerState: PagerState) {
    Column(
        Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically)
    ) {
        for (index in 0 until pagerState.pageCount) {
            val currentPage = pagerState.currentPage
            // Keying on currentPage makes the colour recompute when the page changes. The selected
            // dot uses the full colour, the others a half-transparent one.
            val color = remember(index, currentPage) {
                if (index == pagerState.currentPage) {
                    AppColors.indicatorSelected
                } else {
                    AppColors.indicatorUnselected.copy(alpha = 0.5f)
                }
            }
            Box(Modifier.clip(CircleShape).size(8.dp).background(color, RectangleShape))
        }
    }
}

/**
 * The unit sits in a top-aligned row, pushed down 6 dp, so it lines up near the top of the 56 sp
 * number.
 */
@Composable
fun TemperatureLabel(value: Int, unit: String) {
    Row(verticalAlignment = Alignment.Top) {
        AppText(text = value.toString(), fontSize = 56.sp, fontFamily = FontFamily(Font(2131296256)))
        AppText(text = unit, modifier = Modifier.padding(top = 6.dp), fontSize = 16.sp)
    }
}

@Composable
fun UnlockBadge() {
    // A 99 dp corner radius is larger than half of the badge's height, so the ends become fully
    // round and form a pill.
    Row(
        Modifier.background(Color.Black, RoundedCornerShape(99.dp))
            .border(1.dp, SolidColor(AppColors.outline), RoundedCornerShape(99.dp))
            .padding(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(painterResource(2131231258), null, Modifier.size(24.dp), tint = Color.Unspecified)
        Spacer(Modifier.width(4.dp))
        AppText(text = "Unlock")
        Spacer(Modifier.width(8.dp))
    }
}

/**
 * Lays out the weather screen in two parts: a left card with the city, condition icon and
 * temperatures over a background image, with a round back button; and on the right a three-page
 * vertical pager with a dot indicator.
 */
@Composable
fun WeatherContent(isPremium: Boolean, state: WeatherUiState, onBackPressed: () -> Unit, navController: NavController) {
    val currentKey = state.weather?.current
    // Keyed on the current block itself, this holds the same value as state.weather?.current and
    // refreshes when that block changes.
    val current = remember(currentKey) { state.weather?.current }
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // The page count is fixed at 3, and WeatherPage receives the page index 0 to 2.
    val pagerState = rememberPagerState { 3 }
    Row(Modifier.fillMaxSize().padding(top = 16.dp), verticalAlignment = Alignment.Top) {
        Spacer(Modifier.size(12.dp))
        Box(Modifier.fillMaxHeight().aspectRatio(0.94f)) {
            Box(
                Modifier.fillMaxSize()
                    .clip(RoundedCornerShape(24.dp))
                    .background(Color.White.copy(alpha = 0.4f), RectangleShape)
            ) {
                // An isDay value of exactly 1 picks one background resource; null or any other
                // value picks the other. Without a current block no image is drawn.
                val background = if (current != null) {
                    val isDay = current.isDay
                    if (isDay == null || isDay != 1) 2131231119 else 2131231118
                } else {
                    null
                }
                if (background != null) {
                    Image(painterResource(background), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                }
            }
            Column(
                Modifier.fillMaxWidth().padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.height(8.dp))
                AppText(text = state.cityName ?: "", fontWeight = FontWeight.Medium)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.size(90.dp)) {
                        val icon = current?.condition?.icon
                        if (icon != null) {
                            Image(painterResource(icon), null, Modifier.size(90.dp), contentScale = ContentScale.Fit)
                        }
                    }
                    Spacer(Modifier.size(12.dp))
                    Column {
                        TemperatureLabel(
                            current?.temperature?.roundToInt() ?: 0,
                            current?.units?.temperature ?: "\u00b0C"
                        )
                        Row(Modifier.offset(0.dp, (-4).dp), verticalAlignment = Alignment.CenterVertically) {
                            FontIcon(FontIcons.ArrowUp, size = 18.dp, tint = Color.White)
                            Spacer(Modifier.size(6.dp))
                            AppText(text = "${current?.temperatureMax?.roundToInt()}\u00b0")
                            Spacer(Modifier.size(14.dp))
                            FontIcon(FontIcons.ArrowDown, size = 18.dp, tint = Color.White)
                            Spacer(Modifier.size(6.dp))
                            AppText(text = "${current?.temperatureMin?.roundToInt()}\u00b0")
                        }
                    }
                }
                AppText(text = current?.condition?.description ?: "", fontWeight = FontWeight.Normal)
            }
            Box(Modifier.padding(8.dp)) {
                // The back button scales with the screen width. For example, 800 dp × 0.06 gives a
                // 48 dp circle.
                Box(
                    Modifier.size((screenWidthDp * 0.06).toFloat().dp)
                        .clip(CircleShape)
                        .background(AppColors.cardBackground.copy(alpha = 0.3f), RectangleShape)
                        .clickable { onBackPressed() },
                    contentAlignment = Alignment.Center
                ) {
                    FontIcon(RegularGlyph(61523, 7), size = 24.dp, tint = Color.White.copy(alpha = 0.7f))
                }
            }
        }
        Spacer(Modifier.size(8.dp))
        Row(Modifier.fillMaxSize().padding(end = 24.dp), verticalAlignment = Alignment.Top) {
            VerticalPager(
                state = pagerState,
                modifier = Modifier.fillMaxHeight()
                    .weight(1f)
                    .clip(RoundedCornerShape(24.dp))
                    .background(AppColors.cardBackground.copy(alpha = 0.5f), RectangleShape)
            ) { page ->
                WeatherPage(page, state, isPremium, navController)
            }
            Spacer(Modifier.size(8.dp))
            PagerIndicator(pagerState)
        }
    }
}

/**
 * A weighted row inside a column showing an icon, a value that takes the free width and a trailing
 * label, with one tint shared by all three.
 */
@Composable
fun ColumnScope.WeatherDetailRow(icon: Int, value: String, label: String, tint: Color = Color.White) {
    Row(Modifier.weight(1f).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(icon), null, Modifier.size(24.dp), tint = tint)
        Spacer(Modifier.width(4.dp))
        AppText(
            text = value,
            modifier = Modifier.weight(1f),
            color = tint,
            fontSize = 20.sp,
            fontWeight = FontWeight.Normal
        )
        AppText(text = label, color = tint)
    }
}

/**
 * Connects the view model to the UI. It collects uiState so that each new state recomposes
 * WeatherContent.
 */
@Composable
fun WeatherScreen(
    isPremium: Boolean,
    viewModel: WeatherViewModel,
    onBackPressed: () -> Unit,
    navController: NavController,
) {
    val state = viewModel.uiState.collectAsState()
    // Keyed on Unit, this load starts once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadWeather(isPremium)
    }
    WeatherContent(isPremium, state.value, onBackPressed, navController)
}

/**
 * Shows the charging card and its controls only while visible is true. Their state lives here and
 * is passed down to ChargingControls.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChargingPanel(
    navController: NavController,
    controller: ChargeController?,
    visible: Boolean,
    batteryLevel: Int,
    targetLevel: Int,
    vehicle: Vehicle?,
    chargeStatusType: ChargeStatusType,
    estimatedRange: Int,
    onCharge: (Any?) -> Unit,
) {
    // The local status is reset to chargeStatusType whenever that parameter changes, and children
    // may change it in between.
    val chargeStatus = remember(chargeStatusType) { mutableStateOf(chargeStatusType) }
    // rememberSaveable keeps the dialog flag across configuration changes and process recreation,
    // unlike the plain remember states around it.
    val dialogVisible = rememberSaveable { mutableStateOf(false) }
    if (visible) {
        // Because this remember sits inside if (visible), the slider state is dropped when the
        // panel is hidden and starts again at 1f the next time it is shown.
        val sliderState = remember { SliderState(value = 1f, steps = 20, valueRange = 0.8f..1f) }
        // Maps the target level to the upper end of the range. For example, targetLevel 80 gives
        // 80 × 0.005 + 0.5 = 0.9, so the range is 0.75..0.9.
        val limitRange = remember(targetLevel) { mutableStateOf(0.75f..(targetLevel * 0.005f + 0.5f)) }
        // This offset works back to the target level: with an end of 0.9, 2 × ((0.9 − 0.5) × 100)
        // = 80, which is targetLevel 80 again, apart from float rounding.
        val indicatorOffset = 2 * ((limitRange.value.endInclusive - 0.5f) * 100)
        ChargingCard(batteryLevel, estimatedRange, chargeStatus.value) {
            ChargingControls(
                indicatorOffset, dialogVisible, vehicle, navController, chargeStatus, controller, onCharge,
                limitRange, sliderState
            )
        }
    }
}

// The assistant screen, back from AppEventsHelpers.2.kt
@Composable
fun AssistantScreen(navController: NavController) {
    // The controller is resolved from the Koin container and handed to the input bar.
    val controller: AssistantController = koinInject()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Each topic is an asset icon path plus a localized title. The pager below has one page per
    // topic.
    val topics = listOf(
        AssistantTopic("file:///android_asset/icons/ic_assistant_weather.webp", stringResource(2131952401)),
        AssistantTopic("file:///android_asset/icons/ic_assistant_story.webp", stringResource(2131952253)),
        AssistantTopic("file:///android_asset/icons/ic_assistant_navigation.webp", stringResource(2131952181)),
        AssistantTopic("file:///android_asset/icons/ic_assistant_news.webp", stringResource(2131952183)),
        AssistantTopic("file:///android_asset/icons/ic_assistant_language.webp", stringResource(2131951972)),
        AssistantTopic("file:///android_asset/icons/ic_assistant_safety_drive.webp", stringResource(2131952229)),
    )
    // Prompt groups follow the same order and icon paths as topics. The bracketed words are
    // placeholders for the user to fill in.
    val prompts = listOf(
        AssistantPrompts(
            "file:///android_asset/icons/ic_assistant_weather.webp",
            listOf(
                "What is the weather like today in [city]?",
                "Will it rain tomorrow in [city]?",
                "How should I dress for the weather in [city]?"
            )
        ),
        AssistantPrompts(
            "file:///android_asset/icons/ic_assistant_story.webp",
            listOf(
                "Can you tell me a funny story?",
                "Can you play me a podcast about [topic]?",
                "Can you read me an audiobook by [author]?"
            )
        ),
        AssistantPrompts(
            "file:///android_asset/icons/ic_assistant_navigation.webp",
            listOf(
                "How do I get to [place] from here?",
                "What are some interesting places to visit near [place]?",
                "Are there any traffic or road issues on the way to [place]?"
            )
        ),
        AssistantPrompts(
            "file:///android_asset/icons/ic_assistant_news.webp",
            listOf(
                "What are the latest news headlines in [country or region]?",
                "What is happening in the world of [sport or entertainment]?",
                "Can you give me a summary of the news article about [topic]?"
            )
        ),
        AssistantPrompts(
            "file:///android_asset/icons/ic_assistant_language.webp",
            listOf(
                "How do you say [word or phrase] in [language]?",
                "Can you teach me some basic phrases in [language]?",
                "Can you quiz me on my [language] vocabulary?"
            )
        ),
        AssistantPrompts(
            "file:///android_asset/icons/ic_assistant_safety_drive.webp",
            listOf(
                "What are the speed limits in [country or state]?",
                "How can I avoid distractions while driving?",
                "What should I do in case of an accident?"
            )
        ),
    )
    // A mutable copy of the topic list, so that the content can change which topics are visible
    // without touching topics.
    val visibleTopics = remember { mutableStateOf(topics.toMutableList()) }
    val answer = remember { mutableStateOf<String?>(null) }
    // The page count comes from topics.size, so it stays equal to the number of topics.
    val pagerState = rememberPagerState { topics.size }
    val listState = rememberLazyListState()
    val input = remember { mutableStateOf(TextFieldValue("", 0L)) }
    // Speech setup runs once when the screen enters composition.
    LaunchedEffect(Unit) { prepareSpeech(context) }
    // Each page change scrolls the list to the item with the same index, which keeps the list in
    // step with the pager.
    LaunchedEffect(pagerState.currentPage) {
        listState.animateScrollToItem(pagerState.currentPage)
    }
    // Clears any previous answer when the screen enters composition.
    LaunchedEffect(Unit) { answer.value = null }
    AppScaffold(
        modifier = Modifier.fillMaxSize(),
        bottomBar = { AssistantInputBar(scope, answer, input, context, navController, controller) },
    ) {
        AssistantContent(answer, listState, topics, scope, pagerState, visibleTopics, prompts)
    }
}

/**
 * Returns a short reason why the view cannot be seen, or null when it is attached, VISIBLE and has
 * non-zero alpha. The checks run in order, so a detached view reports "notAttached" whatever its
 * visibility or alpha is.
 */
fun getViewVisibilityState(view: View): String? = when {
    !view.isAttachedToWindow -> "notAttached"
    view.visibility == View.GONE -> "viewGone"
    view.visibility == View.INVISIBLE -> "viewInvisible"
    // Catches any visibility value other than the three standard constants.
    view.visibility != View.VISIBLE -> "viewNotVisible"
    // Only an alpha of exactly 0f counts here; an alpha of 0.01 passes as visible.
    view.alpha == 0f -> "viewAlphaZero"
    else -> null
}

/**
 * Reports whether a caret offset lies where the text direction changes.
 */
fun isBidiBoundary(layoutResult: TextLayoutResult, offset: Int): Boolean {
    val line = layoutResult.getLineForOffset(offset)
    // Inside a line, the run directions of the characters on each side of the offset are compared.
    // For example, an offset between Latin and Hebrew characters returns true. Comparing offset −
    // 1 is possible here only because the offset is not the line start.
    return if (offset != layoutResult.getLineStart(line) && offset != layoutResult.getLineEnd(line, false)) {
        layoutResult.getBidiRunDirection(offset) != layoutResult.getBidiRunDirection(offset - 1)
    } else {
        // At a line start or line end there is no neighbour on one side, so the run at the offset
        // is compared with the paragraph's base direction instead.
        layoutResult.getParagraphDirection(offset) != layoutResult.getBidiRunDirection(offset)
    }
}

/**
 * Great-circle distance in kilometres by the haversine formula, with inputs in degrees and an
 * Earth radius of 6371 km.
 */
fun haversineKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val deltaLat = Math.toRadians(lat2 - lat1)
    val deltaLon = Math.toRadians(lon2 - lon1)
    val a = sin(deltaLat / 2).pow(2) +
        cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(deltaLon / 2).pow(2)
    // atan2(√a, √(1 − a)) gives the central angle. Example: (0, 0) to (0, 1) gives a ≈ 7.6e-5, c ≈
    // 0.01745 rad, and the result is about 111.2 km.
    val c = 2 * atan2(sqrt(a), sqrt(1 - a))
    return 6371.0 * c
}

@Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
)
fun loadWebViewProviderFactory(): InvocationHandler {
    // From API 28 the platform exposes the WebView class loader directly. Earlier versions call
    // WebView's hidden static getFactory by reflection and take the class loader of the factory
    // object it returns.
    val classLoader = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        WebView.getWebViewClassLoader()
    } else {
        try {
            // Reflection failures during that lookup are rethrown wrapped in an unchecked
            // RuntimeException.
            val getFactory = WebView::class.java.getDeclaredMethod("getFactory")
            getFactory.isAccessible = true
            getFactory.invoke(null)
        } catch (e: NoSuchMethodException) {
            throw RuntimeException(e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
        }.javaClass.classLoader
    }
    // The glue class is loaded from the WebView provider's class loader without running its static
    // initializer (false). The static createWebViewProviderFactory it declares is then called, and
    // its result is cast to InvocationHandler.
    val cls = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, classLoader)
    return cls.getDeclaredMethod("createWebViewProviderFactory").invoke(null) as InvocationHandler
}

/**
 * Decoding path: returns the subtype serializer registered for klassName. When none is registered,
 * throwSubtypeNotRegistered raises a SerializationException naming the class and the base class.
 */
fun findPolymorphicSerializer(
    serializer: AbstractPolymorphicSerializer<*>,
    decoder: CompositeDecoder,
    klassName: String?,
): DeserializationStrategy<*> {
    return serializer.findPolymorphicSerializerOrNull(decoder, klassName)
        ?: throwSubtypeNotRegistered(klassName, serializer.baseClass)
}

/**
 * Encoding path: finds the serializer for the runtime class of value. When none is found, the
 * error names the class by its simple name, or by its toString for classes without one, such as
 * anonymous ones.
 */
fun findPolymorphicSerializer(
    serializer: AbstractPolymorphicSerializer<Any>,
    encoder: Encoder,
    value: Any,
): SerializationStrategy<*> {
    val found = serializer.findPolymorphicSerializerOrNull(encoder, value)
    // throwSubtypeNotRegistered never returns normally, which lets the compiler treat found as
    // non-null at the return below.
    if (found == null) {
        val subClass = value::class
        val baseClass = serializer.baseClass
        throwSubtypeNotRegistered(subClass.simpleName ?: subClass.toString(), baseClass)
    }
    return found
}

/**
 * Builds the 24 dp close icon on the first call and returns the cached instance on every later
 * call.
 */
fun outlinedCloseIcon(): ImageVector {
    val cached = closeIcon
    if (cached != null) {
        return cached
    }
    val icon = ImageVector.Builder(
        name = "Outlined.Close",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // One closed path traces the outline of two crossing bars that meet at the centre (12,
        // 12). The 1.41 steps set the bar thickness in the 24-unit viewport.
        path(fill = SolidColor(Color.Black)) {
            moveTo(19.0f, 6.41f)
            lineTo(17.59f, 5.0f)
            lineTo(12.0f, 10.59f)
            lineTo(6.41f, 5.0f)
            lineTo(5.0f, 6.41f)
            lineTo(10.59f, 12.0f)
            lineTo(5.0f, 17.59f)
            lineTo(6.41f, 19.0f)
            lineTo(12.0f, 13.41f)
            lineTo(17.59f, 19.0f)
            lineTo(19.0f, 17.59f)
            lineTo(13.41f, 12.0f)
            lineTo(19.0f, 6.41f)
            close()
        }
    }.build()
    closeIcon = icon
    return icon
}

/**
 * Reads the platform emoji consistency set by reflection. An empty set comes back when the class
 * or method is missing, when the call returns null or a non-Set, when it throws, or when any
 * element is not an IntArray.
 */
fun loadEmojiConsistencySet(): Set<*> {
    return try {
        val method = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet")
        val result = method.invoke(null) ?: return Collections.emptySet<Any>()
        result as Set<*>
        // The elements are checked up front, so callers can treat every element as an IntArray; a
        // single wrong element makes the whole result empty.
        for (item in result) {
            if (item !is IntArray) return Collections.emptySet<Any>()
        }
        result
    } catch (e: Throwable) {
        Collections.emptySet<Any>()
    }
}

/**
 * Maps a pointer position to a line index of the paragraph, or returns −1 when the position is
 * outside that line's vertical bounds or the paragraph's width.
 */
fun lineForPosition(paragraph: MultiParagraph, position: Offset, viewConfiguration: ViewConfiguration?): Int {
    // The handwriting slop widens every edge by the same margin. Without a ViewConfiguration the
    // margin is 0 and the bounds are exact.
    val slop = viewConfiguration?.handwritingSlop ?: 0f
    val line = paragraph.getLineForVerticalPosition(position.y)
    // getLineForVerticalPosition clamps to the first or last line, so this check is what rejects
    // points above, below or beside the text. For example, with a slop of 10, y = 8 above a line
    // whose top is 20 is accepted, while y = 5 is rejected.
    if (position.y < paragraph.getLineTop(line) - slop ||
        position.y > paragraph.getLineBottom(line) + slop ||
        position.x < -slop ||
        position.x > paragraph.width + slop
    ) {
        return -1
    }
    return line
}

/**
 * True for the seven Unicode punctuation categories checked below: "." is OTHER, "(" is START, "-"
 * is DASH and "_" is CONNECTOR. Symbols such as "+" or "$" fall in other categories and give
 * false.
 */
fun isPunctuationChar(codePoint: Int): Boolean {
    val type = Character.getType(codePoint)
    return type == Character.OTHER_PUNCTUATION.toInt() ||
        type == Character.START_PUNCTUATION.toInt() ||
        type == Character.END_PUNCTUATION.toInt() ||
        type == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
        type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
        type == Character.DASH_PUNCTUATION.toInt() ||
        type == Character.CONNECTOR_PUNCTUATION.toInt()
}

/**
 * Character.isWhitespace excludes the no-break space U+00A0, so it is added explicitly.
 */
fun isWhitespaceOrNbsp(codePoint: Int): Boolean {
    return Character.isWhitespace(codePoint) || codePoint == 0x00A0
}

/**
 * True for whitespace, including the no-break space, that does not end a line. For example, U+0020
 * and U+00A0 give true, while U+000A and U+2028 give false.
 */
fun isBreakableSpace(codePoint: Int): Boolean {
    if (!isWhitespaceOrNbsp(codePoint)) return false
    // getType returns an Int while the category constants are Bytes, so the type is narrowed
    // before the comparisons.
    val type = Character.getType(codePoint).toByte()
    return type != Character.PARAGRAPH_SEPARATOR &&
        type != Character.LINE_SEPARATOR &&
        codePoint != 0x000A
}

/**
 * Rounds each float edge to the nearest integer, with halves going up. For example, 1.5 becomes 2
 * and −1.5 becomes −1.
 */
fun toIntRect(rect: Rect): IntRect {
    return IntRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom))
}
