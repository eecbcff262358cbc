// Parts of AppEventsHelpers.kt moved aside until their parts are in the build; not compiled.
// ---- from AppEventsHelpers.kt near line 3
import adsdk.AdErrorReason
import adsdk.AdSdkException
import adsdk.DeviceInfo
// ---- from AppEventsHelpers.kt near line 28
import androidx.compose.foundation.text.input.internal.LegacyTextFieldState
// ---- from AppEventsHelpers.kt near line 33
import androidx.compose.material3.ExperimentalMaterial3Api
// ---- from AppEventsHelpers.kt near line 92
import androidx.work.Logger
import androidx.work.WorkRequest
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.EnqueueRunnable
import com.facebook.FacebookSdk
import com.facebook.internal.Utility
// ---- from AppEventsHelpers.kt near line 113
import components.noRippleClickable
import edge.EdgeEffectApi21
import edge.EdgeEffectApi31
import forms.ValidationResult
import html.CharacterReader
import html.Document
import html.EndTagToken
import html.HtmlParser
import html.ParseSettings
import html.StartTagToken
import html.Tokeniser
import html.TreeBuilder
import html.TreeBuilderState
import htmltoken.Token
import key.connect.car.remote.core.data.response.ChargeStatusType
// ---- from AppEventsHelpers.kt near line 132
import media.FallbackOptions
import media.ParsableBytes
import media.TrackSelection
import flac.SeekTable
import saveable.StateHolder
import shared.Holder
// ---- from AppEventsHelpers.kt near line 152
import subtitle.CueStyle
// ---- from AppEventsHelpers.kt near line 154
import theme.AppTypography
// ---- from AppEventsHelpers.kt near line 159
import wheel.WheelItemRenderer
import wheel.WheelLayout
import wheel.WheelPickerState
import wheel.WheelScrollConnection
import wheel.wheelItems
// ---- from AppEventsHelpers.kt near line 191

var sharedHolder: Holder? = null

/**
 * Draws a text field that keeps its own text and reports each edit through onTextChanged. It shows
 * the validator's message only after the user has changed the text at least once. Null optional
 * parameters fall back to fixed values: 16 dp corners, a Text keyboard, the Done action, no visual
 * transformation and a transparent container. The caller's modifier is applied to the TextField
 * itself, not to the outer Column.
 */
@Composable
fun InputField(
    modifier: Modifier,
    keyboardController: SoftwareKeyboardController? = null,
    focusManager: FocusManager? = null,
    onTextChanged: (String) -> Unit,
    placeholder: String,
    onDone: ((String) -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    containerColor: Color?,
    imeAction: ImeAction? = null,
    maxLines: Int? = null,
    minLines: Int? = null,
    singleLine: Boolean = true,
    cornerRadius: Dp? = null,
    showBorder: Boolean,
    placeholderStyle: TextStyle,
    keyboardType: KeyboardType? = null,
    visualTransformation: VisualTransformation? = null,
    validator: ((String) -> ValidationResult?)? = null,
) {
    // The text always starts empty and only user edits change it. rememberSaveable keeps it across
    // configuration changes, while edited and focused use plain remember and reset to false.
    val text = rememberSaveable { mutableStateOf("") }
    // This flag holds back the error line, so a field whose empty start value fails validation
    // shows no error until the first edit.
    val edited = remember { mutableStateOf(false) }
    val softwareKeyboard = LocalSoftwareKeyboardController.current
    val currentFocusManager = LocalFocusManager.current
    // Written by onFocusChanged, this flag picks the border color, but only when showBorder is
    // true; otherwise the border is transparent whatever the focus.
    val focused = remember { mutableStateOf(false) }
    Column(Modifier) {
        Box(Modifier.fillMaxWidth()) {
            // The same radius (16 dp unless given) is built again for the border below, so the
            // outline follows the filled shape exactly.
            val shape = RoundedCornerShape(cornerRadius ?: 16.dp)
            // When maxLines is null it becomes 1 for a single-line field and Int.MAX_VALUE
            // otherwise. The Done action passes the current text to onDone, then hides the
            // keyboard and clears focus. It uses the controllers read from composition locals
            // above.
            TextField(
                value = text.value,
                onValueChange = {
                    text.value = it
                    edited.value = true
                    onTextChanged(it)
                },
                modifier = modifier
                    .border(
                        if (showBorder) 1.dp else 0.dp,
                        if (focused.value && showBorder) Color(0xFF008CDA) else Color.Transparent,
                        RoundedCornerShape(cornerRadius ?: 16.dp)
                    )
                    .fillMaxWidth()
                    .onFocusChanged { focused.value = it.isFocused },
                textStyle = AppTypography.input,
                placeholder = { Text(placeholder, style = placeholderStyle) },
                trailingIcon = trailingContent,
                visualTransformation = visualTransformation ?: VisualTransformation.None,
                keyboardOptions = KeyboardOptions(
                    keyboardType = keyboardType ?: KeyboardType.Text,
                    imeAction = imeAction ?: ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = {
                    onDone?.invoke(text.value)
                    softwareKeyboard?.hide()
                    currentFocusManager.clearFocus()
                }),
                singleLine = singleLine,
                maxLines = maxLines ?: if (singleLine) 1 else Int.MAX_VALUE,
                minLines = minLines ?: 1,
                shape = shape,
                colors = TextFieldDefaults.colors(
                    focusedTextColor = Color.White,
                    unfocusedTextColor = Color.White,
                    focusedContainerColor = containerColor ?: Color.Transparent,
                    unfocusedContainerColor = containerColor ?: Color.Transparent,
                    cursorColor = Color(0xFF008CDA),
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                ),
            )
        }
        // The validator runs on every recomposition against the current text. A null result or a
        // valid one draws nothing beneath the field.
        if (validator != null) {
            val result = validator(text.value)
            if (result != null && !result.isValid && edited.value) {
                val shownResult = validator(text.value)!!
                if (!shownResult.isValid) {
                    // The message sits in a fixed 20 dp high box under the field, styled as a red
                    // caption.
                    Box(Modifier.height(20.dp)) {
                        Text(shownResult.message, style = AppTypography.caption.copy(color = Color.Red))
                    }
                }
            }
        }
    }
}


// ---- from AppEventsHelpers.kt near line 773

@Composable
fun MessageBubble(modifier: Modifier, text: String, onTap: () -> Unit) {
    // The top-left, top-right and bottom-left corners are 16 dp round, and the bottom-right corner
    // is square.
    val shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 16.dp)
    // The background is drawn with the shape, then clipped with an identical shape, so the content
    // and the tap area stay inside the rounded outline. wrapContentSize lets the bubble take the
    // size of its text. Taps are passed to onTap through noRippleClickable.
    Box(
        Modifier.wrapContentSize()
            .background(Color.White.copy(alpha = 0.08f), shape)
            .clip(RoundedCornerShape(16.dp, 16.dp, 0.dp, 16.dp))
            .noRippleClickable { onTap() }
    ) {
        // The caller's modifier goes to the Text, not to the Box, so any size limit that makes the
        // ellipsis appear has to come through that modifier.
        Text(
            text = text,
            modifier = modifier,
            overflow = TextOverflow.Ellipsis,
            softWrap = true,
            style = AppTypography.body
        )
    }
}

// ---- from AppEventsHelpers.kt near line 845
@Composable
fun WheelPicker(
    modifier: Modifier,
    items: List<*>,
    state: WheelPickerState,
    itemHeight: Dp,
    visibleItemsCount: Int,
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    isLooping: Boolean = false,
    selectionOverlay: @Composable () -> Unit,
    itemContent: @Composable (Any?) -> Unit = { item -> Text(item.toString()) },
    itemDecoration: @Composable () -> Unit,
) {
    // The looping flag is copied into the state on every composition, so a change takes effect
    // without recreating the state.
    state.isLooping = isLooping
    // The effect restarts only when the state object or the item count changes. A new list with
    // the same size does not call syncItems again.
    LaunchedEffect(state, items.size) {
        state.syncItems(items)
    }
    // The connection is created once per state. Its item height in pixels and its reverseLayout
    // are reassigned on each composition, so density or direction changes reach the same instance.
    val scrollConnection = remember(state) { WheelScrollConnection(state) }
    scrollConnection.itemHeightPx = with(LocalDensity.current) { itemHeight.toPx() }
    scrollConnection.reverseLayout = reverseLayout
    // The height is itemHeight × (2 × visibleItemsCount + 1): visibleItemsCount rows above and
    // below the centre row. For example, 40 dp with a count of 2 gives 40 × 5 = 200 dp.
    val pickerHeight = remember(visibleItemsCount, itemHeight) { itemHeight * (visibleItemsCount * 2 + 1) }
    // The renderer is kept per state, and its decoration is refreshed on each composition below.
    val itemRenderer = remember(state) { WheelItemRenderer(WheelLayout(state)) }
    itemRenderer.decoration = itemDecoration
    val scrollModifier = modifier.nestedScroll(scrollConnection)
    // When the computed height is not positive, for a zero item height or a negative count,
    // neither the fixed height nor the 40 dp minimum width is applied.
    Box(
        if (pickerHeight > 0.dp) scrollModifier.height(pickerHeight).widthIn(min = 40.dp) else scrollModifier,
        contentAlignment = Alignment.Center
    ) {
        // The list fills the box and scrolls through state.listState, so the scroll position
        // belongs to the WheelPickerState.
        LazyColumn(
            modifier = Modifier.matchParentSize(),
            state = state.listState,
            reverseLayout = reverseLayout,
            horizontalAlignment = Alignment.CenterHorizontally,
            userScrollEnabled = userScrollEnabled,
        ) {
            wheelItems(visibleItemsCount, items, itemHeight, itemContent, itemRenderer)
        }
        // The overlay is placed after the list in the same Box, so it draws over the centre row.
        ContentBox(Modifier.align(Alignment.Center), itemHeight) { selectionOverlay() }
    }
}

// ---- from AppEventsHelpers.kt near line 1019
fun buildQueryParams(): String {
    // Values come from DeviceInfo, Build and SharedUtils at call time; nothing is cached between
    // calls.
    val audienceParams = DeviceInfo.audienceParams()
    var deviceName = Build.DEVICE
    var brand = Build.BRAND
    // Only the device name and the brand are URL-encoded. If encoding throws, the raw values are
    // used. All other values are appended as they are.
    try {
        deviceName = URLEncoder.encode(deviceName, "UTF-8")
        brand = URLEncoder.encode(brand, "UTF-8")
    } catch (e: Exception) {
        // use un-encoded values
    }
    val appId = DeviceInfo.appId
    val density = DeviceInfo.density
    val advertisingId = DeviceInfo.advertisingId
    val os = Build.VERSION.RELEASE
    val displayWidth = DeviceInfo.displayWidth
    val displayHeight = DeviceInfo.displayHeight
    val nws = DeviceInfo.networkType()
    val language = DeviceInfo.language
    val appVersion = DeviceInfo.appVersion
    val htmlAdsSupported = SharedUtils.htmlAdsSupported
    // Every pair is written as "&key=value", so the result starts with '&' and can follow an
    // existing query. The order is fixed and ends with audprt. A null value would be appended as
    // the text "null".
    return buildString {
        append("&sdkv=")
        append("1.1.16")
        append("&")
        append("appid")
        append("=")
        append(appId)
        append("&")
        append("dvbrnd")
        append("=")
        append(brand)
        append("&")
        append("dvnm")
        append("=")
        append(deviceName)
        append("&")
        append("dpr")
        append("=")
        append(density)
        append("&")
        append("gaid")
        append("=")
        append(advertisingId)
        append("&")
        append("osv")
        append("=")
        append(os)
        append("&")
        append("dpw")
        append("=")
        append(displayWidth)
        append("&")
        append("dph")
        append("=")
        append(displayHeight)
        append("&")
        append("nws")
        append("=")
        append(nws)
        append("&")
        append("lang")
        append("=")
        append(language)
        append("&")
        append("plt")
        append("=")
        // The platform value is the constant "android" and is not read from the device.
        append("android")
        append("&")
        append("appv")
        append("=")
        append(appVersion)
        append("&")
        append("htmlads_supported")
        append("=")
        append(htmlAdsSupported)
        append("&")
        append("audprt")
        append("=")
        append(audienceParams)
    }
}


/**
 * Performs a synchronous HTTP GET and returns the response body as a string.
 * @throws AdSdkException with NETWORK_NOT_READY if no network type is known.
 * @throws AdSdkException with NETWORK if any connection error occurs.
 */
fun fetchUrlBody(urlString: String): String {
    // An empty network type is treated as no network, and the call fails before any connection is
    // opened.
    if (DeviceInfo.networkType() == "") {
        throw AdSdkException(AdErrorReason.NETWORK_NOT_READY)
    }

    var connection: HttpURLConnection? = null
    return try {
        // Both timeouts are 60 seconds. The device parameters are sent in a request header rather
        // than in the URL.
        connection = (URL(urlString).openConnection() as HttpURLConnection).apply {
            requestMethod = "GET"
            connectTimeout = 60_000
            readTimeout = 60_000
            setRequestProperty("X-Maio-Params", buildQueryParams())
        }

        // The body is read in 1024-byte chunks until read returns -1 at end of stream. It is held
        // fully in memory and decoded as UTF-8.
        val byteStream = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        var read: Int
        while ((connection.inputStream.read(buffer).also { read = it }) != -1) {
            byteStream.write(buffer, 0, read)
        }
        byteStream.toString("UTF-8")
    } catch (e: IOException) {
        // Any IOException, including timeouts and an HTTP error status that makes inputStream
        // throw, becomes AdErrorReason.NETWORK. The original exception is not attached. Exceptions
        // that are not IOExceptions propagate unchanged.
        throw AdSdkException(AdErrorReason.NETWORK)
    } finally {
        // Disconnect runs on success and on failure. connection is still null if the URL or
        // openConnection threw first.
        connection?.disconnect()
    }
}

/**
 * Maps two screen rectangles to one text range covering both. If either rectangle hits no text,
 * the result is TextRange.Zero.
 */
fun rangeForScreenRects(
    state: LegacyTextFieldState,
    startRect: Rect,
    endRect: Rect,
    granularity: TextGranularity,
): TextRange {
    val startRange = rangeForScreenRect(state, startRect, granularity)
    if (startRange.collapsed) {
        return TextRange.Zero
    }
    val endRange = rangeForScreenRect(state, endRect, granularity)
    if (endRange.collapsed) {
        return TextRange.Zero
    }
    // The union takes the smaller start and the larger end. For example, ranges 5..9 and 2..4 give
    // 2..9.
    return TextRange(min(startRange.start, endRange.start), max(startRange.end, endRange.end))
}


/**
 * Counts how many tracks of the selection are excluded at the current time. For example, 4 tracks
 * with 1 excluded give FallbackOptions(4, 1, 0). elapsedRealtime is monotonic, so wall-clock
 * changes do not affect the check.
 */
fun createFallbackOptions(trackSelection: TrackSelection): FallbackOptions {
    val nowMs = SystemClock.elapsedRealtime()
    val trackCount = trackSelection.length()
    var excludedCount = 0
    for (i in 0 until trackCount) {
        if (trackSelection.isExcluded(i, nowMs)) {
            excludedCount++
        }
    }
    return FallbackOptions(trackCount, excludedCount, 0)
}

fun getEdgeStretchDistance(edgeEffect: EdgeEffect): Float {
    // A stretch distance exists only on API 31 (S) and above, so older versions always report 0.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        EdgeEffectApi31.getDistance(edgeEffect)
    } else {
        0f
    }
}


fun rangeForScreenRect(state: LegacyTextFieldState, rect: Rect, granularity: TextGranularity): TextRange {
    // The layout result and coordinates are both null until the field has been laid out and
    // attached. In that case TextRange.Zero is returned.
    val multiParagraph = state.layoutResult?.value?.multiParagraph
    val coordinates = state.layoutCoordinates
    return if (multiParagraph != null && coordinates != null) {
        // The rectangle is in screen coordinates; translating it by screenToLocal(Offset.Zero)
        // moves it into the field's local space. ContainsCenter includes a unit only when its
        // centre lies inside the rectangle.
        multiParagraph.getRangeForRect(
            rect.translate(coordinates.screenToLocal(Offset.Zero)),
            granularity,
            TextInclusionStrategy.ContainsCenter
        )
    } else {
        TextRange.Zero
    }
}


fun stretchEdgeEffect(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
    // On S and above, the distance actually consumed by the pull is returned. Before S, onPull
    // returns nothing, so the whole delta is reported as consumed.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        EdgeEffectApi31.onPullDistance(edgeEffect, deltaDistance, displacement)
    } else {
        EdgeEffectApi21.onPull(edgeEffect, deltaDistance, displacement)
        deltaDistance
    }
}

/**
 * Sets up a tree builder field by field, with fresh-document values: Initial state, framesetOk
 * true, no head or form element, and empty stacks. It then drives the tokeniser until the
 * end-of-file token has been processed.
 */
fun parseHtml(html: String): Document {
    val treeBuilder = TreeBuilder()
    val reader = StringReader(html)
    val parser = HtmlParser(treeBuilder)
    treeBuilder.document = Document("http://www.w3.org/1999/xhtml", "").also { it.parser = parser }
    treeBuilder.parser = parser
    treeBuilder.settings = ParseSettings.htmlDefault
    // The character reader buffers 32768 characters. Its error list is set to null, so parse
    // errors are not collected.
    val characterReader = CharacterReader(reader, 32768)
    treeBuilder.reader = characterReader
    characterReader.errors = null
    treeBuilder.tokeniser = Tokeniser(treeBuilder)
    treeBuilder.stack = ArrayList(32)
    treeBuilder.seenTags = HashMap()
    val endTag = EndTagToken(2, treeBuilder)
    treeBuilder.endTag = endTag
    // currentToken is given a value before any input is read, so it is never null while tokens are
    // processed.
    treeBuilder.currentToken = endTag
    treeBuilder.baseUri = ""
    treeBuilder.state = TreeBuilderState.Initial
    treeBuilder.originalState = null
    treeBuilder.baseUriSetFromDoc = false
    treeBuilder.headElement = null
    treeBuilder.formElement = null
    treeBuilder.formattingElements = ArrayList()
    treeBuilder.templateModes = ArrayList()
    treeBuilder.pendingTableCharacters = ArrayList()
    treeBuilder.startTag = StartTagToken(3, treeBuilder)
    treeBuilder.framesetOk = true
    treeBuilder.fosterInserts = false
    val tokeniser = treeBuilder.tokeniser
    while (true) {
        // While nothing is queued, each state step consumes input and may queue a token for
        // emission.
        if (!tokeniser.isEmitPending) {
            tokeniser.state.read(tokeniser, tokeniser.reader)
            continue
        }
        // Buffered character data is emitted before a queued non-character token. The builder text
        // is checked first, then charsString. isEmitPending stays true in both cases, so a tag
        // queued after text is handled on the next pass.
        val chars = tokeniser.charsBuilder
        val charToken = tokeniser.charPending
        var token: Token = charToken
        if (chars.length != 0) {
            val data = chars.toString()
            chars.delete(0, chars.length)
            charToken.data = data
            tokeniser.charsString = null
        } else {
            val pending = tokeniser.charsString
            if (pending != null) {
                charToken.data = pending
                tokeniser.charsString = null
            } else {
                // Only once no character data remains is the flag cleared and the queued token
                // taken.
                tokeniser.isEmitPending = false
                token = tokeniser.emitPending
            }
        }
        treeBuilder.currentToken = token
        treeBuilder.process(token)
        // type 6 marks the end-of-file token
        if (token.type == 6) {
            // At end of file every open element is popped, then the reader, tokeniser, stack and
            // tag map are released. The builder cannot parse again after this.
            while (!treeBuilder.stack.isEmpty()) {
                treeBuilder.pop()
            }
            treeBuilder.reader.close()
            treeBuilder.reader = null
            treeBuilder.tokeniser = null
            treeBuilder.stack = null
            treeBuilder.seenTags = null
            return treeBuilder.document
        }
        // Token objects are reused for later emissions, so each one is cleared after processing.
        token.reset()
    }
}

@Synchronized
fun readAndClearStore(): PersistedEvents {
    val context: Context = FacebookSdk.getApplicationContext()
    var persistedEvents: PersistedEvents? = null
    var inputStream: ObjectInputStream? = null
    var fileStream: java.io.FileInputStream? = null
    try {
        fileStream = context.openFileInput(PERSISTED_EVENTS_FILENAME)
        inputStream = f(BufferedInputStream(fileStream))
        persistedEvents = inputStream.readObject() as PersistedEvents
    } catch (e: FileNotFoundException) {
        // nothing has been persisted yet
    } catch (e: Exception) {
        Log.w(TAG, "Got unexpected exception while reading events: ", e)
    } finally {
        // The file is deleted even when reading failed, so an unreadable file is dropped rather
        // than read again on the next call.
        Utility.closeQuietly(inputStream)
        Utility.closeQuietly(fileStream)
        try {
            context.getFileStreamPath(PERSISTED_EVENTS_FILENAME).delete()
        } catch (e: Exception) {
            Log.w(TAG, "Got unexpected exception when removing events file: ", e)
        }
    }
    // The result is never null: a missing or unreadable file yields an empty PersistedEvents.
    return persistedEvents ?: PersistedEvents()
}

fun readSeekTable(data: ParsableBytes): SeekTable {
    // In the FLAC metadata block header, one byte holds the last-block flag and the block type.
    // The next 24 bits give the block length in bytes.
    data.skipBytes(1)
    val length = data.readUnsignedInt24()
    val seekTableEndPosition = data.position.toLong() + length
    // Each seek point takes 18 bytes: an 8-byte sample number, an 8-byte offset and a 2-byte
    // sample count. For example, a length of 54 gives 3 points. Integer division drops any
    // leftover bytes.
    val seekPointCount = length / 18
    var pointSampleNumbers = LongArray(seekPointCount)
    var pointOffsets = LongArray(seekPointCount)
    for (i in 0 until seekPointCount) {
        val sampleNumber = data.readLong()
        // In FLAC, a sample number with all bits set (-1 as a signed long) marks a placeholder
        // point. Placeholders come last, so the arrays are cut to the points read so far.
        if (sampleNumber == -1L) {
            // placeholder point: the table ends here
            pointSampleNumbers = pointSampleNumbers.copyOf(i)
            pointOffsets = pointOffsets.copyOf(i)
            break
        }
        pointSampleNumbers[i] = sampleNumber
        pointOffsets[i] = data.readLong()
        data.skipBytes(2)
    }
    // Skips whatever is left of the block, such as unread placeholders or a remainder, so the
    // reader ends exactly at the block's end.
    data.skipBytes((seekTableEndPosition - data.position).toInt())
    return SeekTable(pointSampleNumbers, pointOffsets)
}

@Composable
fun rememberStateHolder(): StateHolder {
    // StateHolder.Saver saves the holder. parentRegistry is reassigned on every composition, so it
    // always points at the current registry.
    val holder = rememberSaveable(saver = StateHolder.Saver) { StateHolder() }
    holder.parentRegistry = LocalSaveableStateRegistry.current
    return holder
}

/**
 * With no style: no ids gives null, one id gives the global style itself (or null if the id is
 * missing), and several ids give a new CueStyle chained from each in order. With a style, the ids
 * are chained into it in place and that same object is returned. An empty id array returns the
 * style unchanged.
 */
fun resolveStyle(style: CueStyle?, styleIds: Array<String>?, globalStyles: Map<String, CueStyle>): CueStyle? {
    if (style == null) {
        if (styleIds == null) {
            return null
        }
        if (styleIds.size == 1) {
            return globalStyles[styleIds[0]]
        }
        if (styleIds.size > 1) {
            val chainedStyle = CueStyle()
            for (id in styleIds) {
                // A missing id passes null to chain.
                chainedStyle.chain(globalStyles[id])
            }
            return chainedStyle
        }
    } else {
        if (styleIds != null && styleIds.size == 1) {
            style.chain(globalStyles[styleIds[0]])
            return style
        }
        if (styleIds != null && styleIds.size > 1) {
            for (id in styleIds) {
                style.chain(globalStyles[id])
            }
        }
    }
    return style
}


/**
 * File mode 0 is Context.MODE_PRIVATE, so each call replaces the previous file rather than
 * appending to it.
 */
fun saveEventsToDisk(eventsToPersist: PersistedEvents?) {
    val context: Context = FacebookSdk.getApplicationContext()
    var outputStream: ObjectOutputStream? = null
    try {
        outputStream = ObjectOutputStream(
            BufferedOutputStream(context.openFileOutput(PERSISTED_EVENTS_FILENAME, 0))
        )
        outputStream.writeObject(eventsToPersist)
    } catch (e: Throwable) {
        // After any Throwable the file is deleted, so readAndClearStore finds no half-written
        // data.
        Log.w(TAG, "Got unexpected exception while persisting events: ", e)
        try {
            context.getFileStreamPath(PERSISTED_EVENTS_FILENAME).delete()
        } catch (ignored: Exception) {
        }
    } finally {
        Utility.closeQuietly(outputStream)
    }
}

/**
 * Every primitive write goes to encodeValue, which throws unless a subclass overrides it. Each
 * element variant first calls the encodeElement hook, then writes the value. beginStructure and
 * encodeInline return this, so nested structures go to the same encoder, and endStructure does
 * nothing.
 */
abstract class g : Encoder, CompositeEncoder {

    override fun encodeInt(value: Int) {
        encodeValue(value)
    }

    override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        encodeElement(descriptor, index)
        encodeString(value)
    }

    override fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?,
    ) {
        encodeElement(descriptor, index)
        encodeNullableSerializableValue(serializer, value)
    }

    override fun encodeString(value: String) {
        encodeValue(value)
    }

    override fun endStructure(descriptor: SerialDescriptor) {
    }

    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder {
        return this
    }

    override fun encodeDouble(value: Double) {
        encodeValue(value)
    }

    /**
     * This hook receives the element's descriptor and index before each value. By default it does
     * nothing.
     */
    open fun encodeElement(descriptor: SerialDescriptor, index: Int) {
    }

    override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int) {
        encodeElement(descriptor, index)
        encodeInt(value)
    }

    /**
     * This default rejects every value and names both the value's class and the encoder's class in
     * the message.
     */
    open fun encodeValue(value: Any) {
        throw SerializationException(
            "Non-serializable " + value::class + " is not supported by " + this::class + " encoder"
        )
    }

    override fun encodeByte(value: Byte) {
        encodeValue(value)
    }

    /**
     * Casts this to WorkManagerImpl and wraps the single request in a continuation.
     */
    open fun enqueue(workRequest: WorkRequest) {
        val requests = Collections.singletonList(workRequest)
        val workManager = this as WorkManagerImpl
        if (requests.isEmpty()) {
            throw IllegalArgumentException("enqueue needs at least one WorkRequest.")
        }
        val continuation = WorkContinuationImpl(workManager, requests)
        // A continuation not yet enqueued is queued by an EnqueueRunnable on the background
        // executor. Otherwise only a warning listing its work ids is logged.
        if (!continuation.isEnqueued) {
            workManager.workTaskExecutor.executeOnBackgroundThread(EnqueueRunnable(continuation))
        } else {
            Logger.get().warning(
                WorkContinuationImpl.TAG,
                "Already enqueued work ids (" + TextUtils.join(", ", continuation.ids) + ")"
            )
        }
    }

    override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) {
        encodeElement(descriptor, index)
        encodeFloat(value)
    }

    override fun encodeInline(descriptor: SerialDescriptor): Encoder {
        return this
    }

    override fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte) {
        encodeElement(descriptor, index)
        encodeByte(value)
    }

    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
        // An enum is written as its ordinal index, through the same encodeValue path as an Int.
        encodeValue(index)
    }

    override fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T,
    ) {
        encodeElement(descriptor, index)
        encodeSerializableValue(serializer, value)
    }

    override fun encodeLong(value: Long) {
        encodeValue(value)
    }

    override fun encodeNull() {
        // A null value reaching encodeNull, for example a nullable element that holds null, throws
        // unless a subclass overrides this.
        throw SerializationException("'null' is not supported by default")
    }

    override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        encodeElement(descriptor, index)
        encodeBoolean(value)
    }

    override fun encodeShort(value: Short) {
        encodeValue(value)
    }

    override fun encodeBoolean(value: Boolean) {
        encodeValue(value)
    }

    override fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder {
        encodeElement(descriptor, index)
        // The element is recorded first, then the element's own descriptor is passed on. Since
        // encodeInline returns this, the inline value is written by this same encoder.
        return encodeInline(descriptor.getElementDescriptor(index))
    }

    override fun encodeFloat(value: Float) {
        encodeValue(value)
    }

    override fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char) {
        encodeElement(descriptor, index)
        encodeChar(value)
    }

    override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) {
        encodeElement(descriptor, index)
        encodeDouble(value)
    }

    override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        encodeElement(descriptor, index)
        encodeLong(value)
    }

    override fun encodeChar(value: Char) {
        encodeValue(value)
    }

    override fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short) {
        encodeElement(descriptor, index)
        encodeShort(value)
    }
}
