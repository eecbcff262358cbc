// Parts of c_2.kt moved aside until their parts are in the build; not compiled.
// ---- from c_2.kt near line 172
        @JvmField
        var b: SessionManager? = null

// ---- from c_2.kt near line 227
        @JvmStatic
        fun PropertyDescriptor.H(): Boolean {
            // True only when the descriptor has no getter at all; a property with any getter gives
            // false.
            return getter == null
        }

// ---- from c_2.kt near line 239
        @JvmStatic
        fun J(delegate: Supplier): Supplier {
            // Wraps the delegate at most once: a supplier that already is either memoizing kind
            // comes back as it is, so calling this again on its own result adds no second layer.
            if (delegate !is NonSerializableMemoizingSupplier && delegate !is MemoizingSupplier) {
                // A Serializable delegate gets MemoizingSupplier, and any other delegate gets
                // NonSerializableMemoizingSupplier.
                return if (delegate is Serializable) MemoizingSupplier(delegate) else NonSerializableMemoizingSupplier(delegate)
            }
            return delegate
        }

// ---- from c_2.kt near line 249
        // Loads a drawable resource as a painter: vector XML is parsed and cached, anything else is decoded as a bitmap.
        @Composable
        @JvmStatic
        fun K(id: Int): Painter {
            val context = LocalContext.current
            // The value is not kept, but reading this composition local makes the composition
            // depend on the configuration, so a configuration change recomposes and the resource
            // is resolved again.
            LocalConfiguration.current
            val resources = context.resources
            val resourceIdCache = LocalResourceIdCache.current
            // The resolved TypedValue gives the resource's file path. A path ending in .xml takes
            // the vector branch; any other path, or a null path, takes the bitmap branch.
            val value: TypedValue = resourceIdCache.resolveResourcePath(resources, id)
            val path = value.string
            return if (path != null && path.endsWith(".xml")) {
                val theme = context.theme
                val changingConfigurations = value.changingConfigurations
                val imageVectorCache = LocalImageVectorCache.current
                // Cache entries are keyed by theme and id, so the same drawable under another
                // theme is parsed again.
                val key = ImageVectorCache.Key(theme, id)
                var entry = imageVectorCache[key]
                // Only a cache miss parses the XML; a hit goes straight to the painter with the
                // cached vector.
                if (entry == null) {
                    val xml = resources.getXml(id)
                    var next = xml.next()
                    // Skips events until a start tag (2) or the end of the document (1). Reaching
                    // the end first means there is no element at all, and the check below fails.
                    while (next != 2 && next != 1) {
                        next = xml.next()
                    }
                    if (next != 2) {
                        throw XmlPullParserException("No start tag found")
                    }
                    // Only a vector root element is accepted; any other root is rejected with an
                    // exception rather than drawn.
                    if (xml.name != "vector") {
                        throw IllegalArgumentException("Only VectorDrawables and rasterized " +
                                "asset types are supported ex. PNG, JPG, WEBP")
                    }
                    val attrs = Xml.asAttributeSet(xml)
                    val vectorParser = AndroidVectorParser(xml)
                    val array = TypedArrayUtils.obtainAttributes(
                        resources, theme, attrs, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_TYPE_ARRAY
                    )
                    vectorParser.updateConfig(array.changingConfigurations)
                    // autoMirrored is read only when the tag names it; an absent attribute gives
                    // false.
                    val autoMirror = if (!TypedArrayUtils.hasAttribute(xml, "autoMirrored")) false else array.getBoolean(5, false)
                    vectorParser.updateConfig(array.changingConfigurations)
                    val viewportWidth = vectorParser.getNamedFloat(array, "viewportWidth", 7, 0.0f)
                    val viewportHeight = vectorParser.getNamedFloat(array, "viewportHeight", 8, 0.0f)
                    // Both viewport sizes default to 0 when the tag omits them, so a vector
                    // without a positive viewport in either direction fails here instead of
                    // producing an empty image.
                    if (viewportWidth <= 0.0f) {
                        throw XmlPullParserException(array.positionDescription +
                                "<VectorGraphic> tag requires viewportWidth > 0")
                    }
                    if (viewportHeight <= 0.0f) {
                        throw XmlPullParserException(array.positionDescription +
                                "<VectorGraphic> tag requires viewportHeight > 0")
                    }
                    // The default size is read in pixels and divided by the density below to give
                    // dp. For example, 72 px at density 3.0 gives 24 dp.
                    val defaultWidth = array.getDimension(3, 0.0f)
                    vectorParser.updateConfig(array.changingConfigurations)
                    val defaultHeight = array.getDimension(2, 0.0f)
                    vectorParser.updateConfig(array.changingConfigurations)
                    // Tint resolves to Unspecified when the attribute is absent, when its value's
                    // type is 2, or when no color state list comes back. Otherwise the list's
                    // default color is used.
                    val tintColor = if (array.hasValue(1)) {
                        val tintValue = TypedValue()
                        array.getValue(1, tintValue)
                        if (tintValue.type == 2) {
                            Color.Unspecified
                        } else {
                            val list = TypedArrayUtils.getNamedColorStateList(array, xml, theme, "tint", 1)
                            vectorParser.updateConfig(array.changingConfigurations)
                            if (list != null) Color(list.defaultColor) else Color.Unspecified
                        }
                    } else {
                        Color.Unspecified
                    }
                    val tintModeValue = array.getInt(6, -1)
                    vectorParser.updateConfig(array.changingConfigurations)
                    // Every value not listed, including -1 when no mode is given, falls back to
                    // SrcIn.
                    val tintBlendMode = when (tintModeValue) {
                        -1 -> BlendMode.SrcIn
                        3 -> BlendMode.SrcOver
                        5 -> BlendMode.SrcIn
                        9 -> BlendMode.SrcAtop
                        14 -> BlendMode.Modulate
                        15 -> BlendMode.Screen
                        16 -> BlendMode.Plus
                        else -> BlendMode.SrcIn
                    }
                    val widthDp = defaultWidth / resources.displayMetrics.density
                    val heightDp = defaultHeight / resources.displayMetrics.density
                    // Recycled only after the root's last read. The array must not be read once
                    // recycled.
                    array.recycle()
                    val builder = ImageVector.Builder(
                        defaultWidth = widthDp.dp,
                        defaultHeight = heightDp.dp,
                        viewportWidth = viewportWidth,
                        viewportHeight = viewportHeight,
                        tintColor = tintColor,
                        tintBlendMode = tintBlendMode,
                        autoMirror = autoMirror
                    )
                    // Counts the clip-path groups opened since the last group end tag. They have
                    // no end tag of their own here, so they are closed together with the enclosing
                    // group.
                    var nestedGroups = 0
                    // Runs until the document ends, or until an end tag is met at a depth below 1.
                    while (xml.eventType != 1 && (xml.depth >= 1 || xml.eventType != 3)) {
                        val current = vectorParser.xmlParser
                        val eventType = current.eventType
                        if (eventType != 2) {
                            // On a group end tag, clearGroup runs once for the group plus once for
                            // each clip group opened inside it. For example, with one clip-path
                            // inside, nestedGroups is 1 and clearGroup runs twice before the count
                            // returns to 0.
                            if (eventType == 3 && "group" == current.name) {
                                for (index in 0 until nestedGroups + 1) {
                                    builder.clearGroup()
                                }
                                nestedGroups = 0
                            }
                        } else {
                            val name = current.name
                            if (name != null) {
                                // Reset for each element. A group receives this empty list as its
                                // clip path, while path and clip-path fill it from their data
                                // string.
                                var pathNodes: List<PathNode> = emptyList()
                                when (name) {
                                    "group" -> {
                                        val groupArray = TypedArrayUtils.obtainAttributes(
                                            resources, theme, attrs, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_GROUP
                                        )
                                        vectorParser.updateConfig(groupArray.changingConfigurations)
                                        // When the attributes are absent, group transforms default
                                        // to no rotation, unit scale and no translation. The pivot
                                        // is read by index without a name check and defaults to 0.
                                        val rotate = vectorParser.getNamedFloat(groupArray, "rotation", 5, 0.0f)
                                        val pivotX = groupArray.getFloat(1, 0.0f)
                                        vectorParser.updateConfig(groupArray.changingConfigurations)
                                        val pivotY = groupArray.getFloat(2, 0.0f)
                                        vectorParser.updateConfig(groupArray.changingConfigurations)
                                        val scaleX = vectorParser.getNamedFloat(groupArray, "scaleX", 3, 1.0f)
                                        val scaleY = vectorParser.getNamedFloat(groupArray, "scaleY", 4, 1.0f)
                                        val translateX = vectorParser.getNamedFloat(groupArray, "translateX", 6, 0.0f)
                                        val translateY = vectorParser.getNamedFloat(groupArray, "translateY", 7, 0.0f)
                                        val groupName = groupArray.getString(0)
                                        vectorParser.updateConfig(groupArray.changingConfigurations)
                                        // A missing name becomes an empty string, so the builder
                                        // always receives a non-null name.
                                        val resolvedName = groupName ?: ""
                                        groupArray.recycle()
                                        builder.addGroup(
                                            resolvedName, rotate, pivotX, pivotY, scaleX, scaleY,
                                            translateX, translateY, pathNodes
                                        )
                                    }
                                    "path" -> {
                                        val pathArray = TypedArrayUtils.obtainAttributes(
                                            resources, theme, attrs, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_PATH
                                        )
                                        vectorParser.updateConfig(pathArray.changingConfigurations)
                                        // A path element without pathData fails the whole load
                                        // rather than being skipped.
                                        if (!TypedArrayUtils.hasAttribute(current, "pathData")) {
                                            throw IllegalArgumentException("No path data available")
                                        }
                                        val pathName = pathArray.getString(0)
                                        vectorParser.updateConfig(pathArray.changingConfigurations)
                                        val resolvedName = pathName ?: ""
                                        val pathString = pathArray.getString(2)
                                        vectorParser.updateConfig(pathArray.changingConfigurations)
                                        // If the path string comes back null, the path is still
                                        // added, with no nodes.
                                        if (pathString != null) {
                                            pathNodes = vectorParser.pathParser.pathStringToNodes(pathString)
                                        }
                                        val fillColor = TypedArrayUtils.getNamedComplexColor(
                                            pathArray, vectorParser.xmlParser, theme, "fillColor", 1, 0
                                        )
                                        vectorParser.updateConfig(pathArray.changingConfigurations)
                                        val fillAlpha = vectorParser.getNamedFloat(pathArray, "fillAlpha", 12, 1.0f)
                                        // Line cap and line join are read only when the tag names
                                        // them. Otherwise -1 selects the fallback below: Butt for
                                        // the cap, Miter for the join.
                                        val lineCapValue = if (!TypedArrayUtils.hasAttribute(vectorParser.xmlParser, "strokeLineCap")) {
                                            -1
                                        } else {
                                            pathArray.getInt(8, -1)
                                        }
                                        vectorParser.updateConfig(pathArray.changingConfigurations)
                                        val strokeLineCap = when (lineCapValue) {
                                            0 -> StrokeCap.Butt
                                            1 -> StrokeCap.Round
                                            2 -> StrokeCap.Square
                                            else -> StrokeCap.Butt
                                        }
                                        val lineJoinValue = if (!TypedArrayUtils.hasAttribute(vectorParser.xmlParser, "strokeLineJoin")) {
                                            -1
                                        } else {
                                            pathArray.getInt(9, -1)
                                        }
                                        vectorParser.updateConfig(pathArray.changingConfigurations)
                                        val strokeLineJoin = when (lineJoinValue) {
                                            0 -> StrokeJoin.Miter
                                            1 -> StrokeJoin.Round
                                            2 -> StrokeJoin.Bevel
                                            else -> StrokeJoin.Miter
                                        }
                                        // Unset stroke values default to a miter limit of 1,
                                        // stroke alpha 1 and width 1. Unset trim runs from 0 to 1
                                        // with offset 0, so the whole path is drawn.
                                        val strokeMiterLimit = vectorParser.getNamedFloat(pathArray, "strokeMiterLimit", 10, 1.0f)
                                        val strokeColor = TypedArrayUtils.getNamedComplexColor(
                                            pathArray, vectorParser.xmlParser, theme, "strokeColor", 3, 0
                                        )
                                        vectorParser.updateConfig(pathArray.changingConfigurations)
                                        val strokeAlpha = vectorParser.getNamedFloat(pathArray, "strokeAlpha", 11, 1.0f)
                                        val strokeWidth = vectorParser.getNamedFloat(pathArray, "strokeWidth", 4, 1.0f)
                                        val trimPathEnd = vectorParser.getNamedFloat(pathArray, "trimPathEnd", 6, 1.0f)
                                        val trimPathOffset = vectorParser.getNamedFloat(pathArray, "trimPathOffset", 7, 0.0f)
                                        val trimPathStart = vectorParser.getNamedFloat(pathArray, "trimPathStart", 5, 0.0f)
                                        // fillType 0, which is also the value when the attribute
                                        // is absent, gives NonZero; any other value gives EvenOdd.
                                        val fillTypeValue = if (!TypedArrayUtils.hasAttribute(vectorParser.xmlParser, "fillType")) {
                                            0
                                        } else {
                                            pathArray.getInt(13, 0)
                                        }
                                        vectorParser.updateConfig(pathArray.changingConfigurations)
                                        // Recycled here because every path attribute has been
                                        // read; the brushes below use only the values already
                                        // taken.
                                        pathArray.recycle()
                                        val fillShader = fillColor.shader
                                        // A fill exists only when the complex color has a shader
                                        // or a nonzero color. A shader wins over the plain color,
                                        // and a color of 0 with no shader leaves the path
                                        // unfilled.
                                        val fill: Brush? = if (fillShader != null || fillColor.color != 0) {
                                            if (fillShader != null) ShaderBrush(fillShader) else SolidColor(Color(fillColor.color))
                                        } else {
                                            null
                                        }
                                        val strokeShader = strokeColor.shader
                                        // The stroke follows the same rule as the fill, so a path
                                        // with neither gets no brush at all.
                                        val stroke: Brush? = if (strokeShader != null || strokeColor.color != 0) {
                                            if (strokeShader != null) ShaderBrush(strokeShader) else SolidColor(Color(strokeColor.color))
                                        } else {
                                            null
                                        }
                                        val fillType = if (fillTypeValue == 0) PathFillType.NonZero else PathFillType.EvenOdd
                                        builder.addPath(
                                            pathData = pathNodes,
                                            pathFillType = fillType,
                                            name = resolvedName,
                                            fill = fill,
                                            fillAlpha = fillAlpha,
                                            stroke = stroke,
                                            strokeAlpha = strokeAlpha,
                                            strokeLineWidth = strokeWidth,
                                            strokeLineCap = strokeLineCap,
                                            strokeLineJoin = strokeLineJoin,
                                            strokeLineMiter = strokeMiterLimit,
                                            trimPathStart = trimPathStart,
                                            trimPathEnd = trimPathEnd,
                                            trimPathOffset = trimPathOffset
                                        )
                                    }
                                    "clip-path" -> {
                                        // A clip-path is added as an identity group (no rotation,
                                        // unit scale, no offset) whose clip is the parsed path. It
                                        // stays open until the enclosing group's end tag closes it
                                        // through nestedGroups.
                                        val clipArray = TypedArrayUtils.obtainAttributes(
                                            resources, theme, attrs, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_CLIP_PATH
                                        )
                                        vectorParser.updateConfig(clipArray.changingConfigurations)
                                        val clipName = clipArray.getString(0)
                                        vectorParser.updateConfig(clipArray.changingConfigurations)
                                        val resolvedName = clipName ?: ""
                                        val clipString = clipArray.getString(1)
                                        vectorParser.updateConfig(clipArray.changingConfigurations)
                                        if (clipString != null) {
                                            pathNodes = vectorParser.pathParser.pathStringToNodes(clipString)
                                        }
                                        clipArray.recycle()
                                        builder.addGroup(
                                            resolvedName, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, pathNodes
                                        )
                                        nestedGroups++
                                    }
                                }
                            }
                        }
                        // Advances one event per pass. The loop body reads events through
                        // vectorParser.xmlParser but advances xml, the parser that vectorParser
                        // was built from.
                        xml.next()
                    }
                    // The built vector is cached with the resolved value's changing
                    // configurations, so later calls with the same theme and id skip parsing.
                    entry = ImageVectorCache.ImageVectorEntry(builder.build(), changingConfigurations)
                    imageVectorCache[key] = entry
                }
                rememberVectorPainter(entry.imageVector)
            } else {
                val theme = context.theme
                // The bitmap is remembered per path, id and theme, so it is decoded again only
                // when one of these changes.
                val imageBitmap = remember(path, id, theme) {
                    try {
                        // Any failure, including a drawable that is not a BitmapDrawable and fails
                        // the cast, is rethrown as a ResourceResolutionException naming the path.
                        val drawable = resources.getDrawable(id, null)
                        (drawable as BitmapDrawable).bitmap.asImageBitmap()
                    } catch (e: Exception) {
                        throw ResourceResolutionException("Error attempting to load resource: $path", e)
                    }
                }
                // The painter starts at offset zero, with the bitmap's own width and height passed
                // through i_2.h.
                BitmapPainter(imageBitmap, androidx.compose.ui.unit.IntOffset.Zero, i_2.h(imageBitmap.width, imageBitmap.height))
            }
        }

// ---- from c_2.kt near line 659
        @Composable
        @JvmStatic
        fun b(
            modifier: Modifier = Modifier,
            listItem: ChoiceList,
            itemContent: (@Composable (Any?) -> Unit)? = null,
            isSelected: (Any?) -> Boolean,
            onSelected: (Any?, Boolean) -> Unit
        ) {
            LazyColumn(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each item sits in a clickable box that calls onSelected with the item and the
                // opposite of isSelected, so a tap toggles it. The list keeps no selection of its
                // own; the caller's state decides what is selected.
                items(listItem.items) { item ->
                    Box(modifier = Modifier.clickable { onSelected(item, !isSelected(item)) }) {
                        // With no itemContent the box is empty but still clickable.
                        itemContent?.invoke(item)
                    }
                }
            }
        }

        /**
         * Draws a top bar: a back arrow and a title on the left and, for users who are not
         * premium, a message icon on the right, with both rows aligned to the bottom.
         */
        @Composable
        @JvmStatic
        fun c(navController: NavHostController, isPremium: Boolean) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp).padding(horizontal = 16.dp).wrapContentHeight(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {
                Row(
                    modifier = Modifier.wrapContentWidth().height(48.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The arrow's modifier comes from i_2.m with popBackStack as its action.
                    AsyncImage(
                        model = "file:///android_asset/icons/ic_arrow_left.webp",
                        contentDescription = null,
                        modifier = i_2.m(Modifier.size(48.dp)) { navController.popBackStack() },
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Fit
                    )
                    HorizontalGap(12.dp)
                    Text(
                        text = d_2.q0(2131951765),
                        fontSize = m_2.H(4294967296L, 24.0f),
                        style = AppTypography.title
                    )
                }
                // The message icon is shown only when isPremium is false; tapping it navigates to
                // the messages screen.
                if (!isPremium) {
                    AsyncImage(
                        model = "file:///android_asset/icons/ic_message.webp",
                        contentDescription = null,
                        modifier = d_2.W(Modifier.size(48.dp), CircleShape).clickable { navController.navigateToMessages() },
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }

        /**
         * Shows content in a platform dialog for as long as this call stays in the composition.
         */
        @Composable
        @JvmStatic
        fun g(
            onDismissRequest: () -> Unit,
            properties: DialogProperties = DialogProperties(),
            content: @Composable () -> Unit
        ) {
            val view = LocalView.current
            val density = LocalDensity.current
            val layoutDirection = LocalLayoutDirection.current
            val composition = rememberCompositionContext()
            // Holding content in updated state lets the dialog, which is created once, always draw
            // the latest content lambda without being rebuilt.
            val currentContent = rememberUpdatedState(content)
            val dialogId: UUID = d_2.n0(arrayOf<Any>(), null, null) { UUID.randomUUID() }
            // The dialog is rebuilt only when the view or the density changes. Changes to the
            // callback, properties or layout direction reach the existing dialog through the
            // SideEffect below.
            val dialog = remember(view, density) {
                DialogWrapper(onDismissRequest, properties, view, layoutDirection, density, dialogId).apply {
                    setContent(composition) {
                        currentContent.value()
                    }
                }
            }
            // The dialog is shown when this enters the composition, then dismissed and its
            // composition disposed when this leaves. That ties the dialog's window to this
            // composable's lifetime.
            DisposableEffect(dialog) {
                dialog.show()
                onDispose {
                    dialog.dismiss()
                    dialog.disposeComposition()
                }
            }
            // Runs after every successful recomposition and pushes the current dismiss callback,
            // properties and layout direction to the existing dialog.
            SideEffect {
                dialog.updateParameters(onDismissRequest, properties, layoutDirection)
            }
        }

// ---- from c_2.kt near line 1187
        @JvmStatic
        fun n(adSession: AdSession) {
            // The start check comes first; w then rejects a finished session. Together they
            // require a session that is started and not yet finished.
            if (!adSession.isStarted) {
                throw IllegalStateException("AdSession is not started")
            }
            w(adSession)
        }

// ---- from c_2.kt near line 1211
        @JvmStatic
        fun q(error: Throwable?) {
            // Stack traces print only when CarActions.loggingEnabled is set; a null error is
            // ignored either way.
            if (CarActions.loggingEnabled && error != null) {
                error.printStackTrace()
            }
        }

        @Composable
        @JvmStatic
        fun r(modifier: Modifier, content: @Composable () -> Unit) {
            // Where the children go is decided entirely by StackMeasurePolicy; this call adds no
            // measuring of its own.
            Layout(content = content, modifier = modifier, measurePolicy = StackMeasurePolicy)
        }

// ---- from c_2.kt near line 1225
        // Parses an ISO-8601 duration string such as "PT1H30M" into a raw duration value.
        @JvmStatic
        fun s(value: String): Long {
            // For example, "PT1H30M": there is no sign, P is at 0, and T switches to time units at
            // 2. Then "1" with H gives hours and "30" with M gives minutes, in decreasing order as
            // required.
            val length = value.length
            if (length == 0) {
                throw IllegalArgumentException("The string is empty")
            }
            val first = value[0]
            // An optional leading sign is skipped. Only '-' makes the result negative; '+' is
            // accepted and changes nothing.
            val startIndex = if (first != '+' && first != '-') 0 else 1
            val isNegative = startIndex > 0 && value.startsWith('-')
            if (length <= startIndex) {
                throw IllegalArgumentException("No components")
            }
            // After the sign the string must start with P and have something after it, so "P" or
            // "-P" alone fails.
            if (value[startIndex] != 'P') {
                throw IllegalArgumentException()
            }
            var index = startIndex + 1
            if (index == length) {
                throw IllegalArgumentException()
            }
            var prevUnit: DurationUnit? = null
            var result = 0L
            var isTimeComponent = false
            while (index < length) {
                // T switches to time units and may appear only once. A T at the very end fails.
                // Before T, only days (D) are allowed.
                if (value[index] == 'T') {
                    if (isTimeComponent || ++index == length) {
                        throw IllegalArgumentException()
                    }
                    isTimeComponent = true
                    continue
                }
                var end = index
                // A number runs over digits and the characters + - and a dot. For example, in
                // "PT1.5S" the component is "1.5" and the unit character is S.
                while (end < value.length) {
                    val char = value[end]
                    if (('0' > char || char >= ':') && char !in "+-.") {
                        break
                    }
                    end++
                }
                val component = value.substring(index, end)
                if (component.length == 0) {
                    throw IllegalArgumentException()
                }
                val unitIndex = component.length + index
                // The unit is the character right after the number. A number at the end of the
                // string, as in "PT15", has no unit and fails.
                if (unitIndex < 0 || unitIndex >= value.length) {
                    throw IllegalArgumentException("Missing unit for value $component")
                }
                val unitChar = value[unitIndex]
                index = unitIndex + 1
                val unit = if (!isTimeComponent) {
                    if (unitChar != 'D') {
                        throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $unitChar")
                    }
                    DurationUnit.DAYS
                } else {
                    when (unitChar) {
                        'H' -> DurationUnit.HOURS
                        'M' -> DurationUnit.MINUTES
                        'S' -> DurationUnit.SECONDS
                        else -> throw IllegalArgumentException("Invalid duration ISO time unit: $unitChar")
                    }
                }
                // Units must strictly decrease, with each unit used at most once: D, then H, M, S.
                // "PT30M1H" and "PT1H1H" both fail here.
                if (prevUnit != null && prevUnit <= unit) {
                    throw IllegalArgumentException("Unexpected order of duration components")
                }
                val dotIndex = component.indexOf('.')
                // Only seconds take a fraction, and only with at least one character before the
                // dot. For "1.5S", the whole part "1" and the fraction ".5" are handled separately
                // and then summed.
                if (unit == DurationUnit.SECONDS && dotIndex > 0) {
                    val wholePart = component.substring(0, dotIndex)
                    val withWhole = RawDuration.plus(result, V(L(wholePart), unit))
                    val fraction = component.substring(dotIndex).toDouble()
                    val nanos = d_2.Y(fraction, unit, DurationUnit.NANOSECONDS)
                    if (nanos.isNaN()) {
                        throw IllegalArgumentException("Duration value cannot be NaN.")
                    }
                    val roundedNanos = nanos.roundToLong()
                    result = RawDuration.plus(
                        withWhole,
                        if (-4611686018426999999L <= roundedNanos && roundedNanos < 4611686018427000000L) {
                            C(roundedNanos)
                        } else {
                            B(d_2.Y(fraction, unit, DurationUnit.MILLISECONDS).roundToLong())
                        }
                    )
                } else {
                    // Components in days, hours or minutes, and seconds without a dot after the
                    // first character, go through L and V and are added in their unit.
                    result = RawDuration.plus(result, V(L(component), unit))
                }
                prevUnit = unit
            }
            if (isNegative) {
                // For a negative result, the value above the lowest bit is negated and that lowest
                // bit is kept as it was.
                result = (-(result shr 1) shl 1) + (result.toInt() and 1)
            }
            return result
        }

// ---- from c_2.kt near line 1351
        @JvmStatic
        fun Scope.u(): Context {
            // Any failure to resolve Context from the Koin scope becomes an exception whose
            // message points to androidContext() in the Koin set-up.
            try {
                return get(Context::class, null)
            } catch (e: Exception) {
                throw androidx.concurrent.futures.c_2(
                    "Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.",
                    3
                )
            }
        }

        // Suspends until the lifecycle reaches at least STARTED.
        @JvmStatic
        suspend fun v(lifecycle: Lifecycle) {
            // Returns at once when the lifecycle is already at least STARTED, so no observer is
            // ever added.
            if (lifecycle.currentState >= Lifecycle.State.STARTED) {
                return
            }
            var observer: LifecycleObserver? = null
            try {
                // The observer is stored inside the suspending block, so the finally clause can
                // remove it whether the wait resumes or is cancelled.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val startedObserver = StartedObserver(continuation)
                    observer = startedObserver
                    lifecycle.addObserver(startedObserver)
                }
            } finally {
                observer?.let { lifecycle.removeObserver(it) }
            }
        }

        @JvmStatic
        fun w(adSession: AdSession) {
            // Fails only for a finished session; a session that was never started passes this
            // check.
            if (adSession.isFinished) {
                throw IllegalStateException("AdSession is finished")
            }
        }

        @JvmStatic
        @Throws(ParserException::class)
        fun x(message: String?, condition: Boolean) {
            // Throws a malformed ParserException carrying the message when condition is false; a
            // true condition does nothing.
            if (!condition) {
                throw ParserException.malformed(null, message)
            }
        }

        // Builds an emoji font config backed by the system emoji font provider, if one is installed.
        @JvmStatic
        fun z(context: Context): FontRequestEmojiCompatConfig? {
            val helper: SignatureHelper = if (Build.VERSION.SDK_INT >= 28) SignatureHelperApi28(15) else SignatureHelper(15)
            val packageManager = context.packageManager
            Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider")
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            var providerInfo: ProviderInfo? = null
            // Keeps the first provider answering the emoji font intent whose application info has
            // flag bit 1 set. Providers without that bit, or without provider info, are passed
            // over.
            for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
                val info = resolveInfo.providerInfo ?: continue
                val applicationInfo = info.applicationInfo
                if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                    providerInfo = info
                    break
                }
            }
            // No matching provider, or a package that cannot be found while its signatures are
            // read, gives a null request and so a null config.
            val fontRequest: FontRequest? = if (providerInfo != null) {
                try {
                    val authority = providerInfo.authority
                    val packageName = providerInfo.packageName
                    val signatures = helper.getSigningSignatures(packageManager, packageName)
                    val certificates = ArrayList<ByteArray>()
                    // Each signing signature's bytes become one certificate, and the whole list is
                    // the request's single certificate set.
                    for (signature in signatures) {
                        certificates.add(signature.toByteArray())
                    }
                    FontRequest(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(certificates))
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                null
            }
            return if (fontRequest != null) FontRequestEmojiCompatConfig(context, fontRequest) else null
        }
// ---- from c_2.kt near line 92
import androidx.compose.ui.window.DialogWrapper
// ---- from c_2.kt near line 108
import emoji.SignatureHelperApi28
// ---- from c_2.kt near line 124
import layouts.StackMeasurePolicy
// ---- from c_2.kt near line 125
import media.ParserException
// ---- from c_2.kt near line 126
import metadata.PropertyDescriptor
// ---- from c_2.kt near line 130
import observers.StartedObserver
// ---- from c_2.kt near line 135
import session.SessionManager
// ---- from c_2.kt near line 136
import shared.AdSession
// ---- from c_2.kt near line 137
import shared.SignatureHelper
// ---- from c_2.kt near line 138
import supplier.MemoizingSupplier
// ---- from c_2.kt near line 139
import supplier.NonSerializableMemoizingSupplier
// ---- from c_2.kt near line 140
import supplier.Supplier
// ---- from c_2.kt near line 141
import timing.RawDuration
// ---- from c_2.kt near line 143
import ui.common.HorizontalGap
// ---- from c_2.kt near line 155
import ui.list.ChoiceList
// ---- from c_2.kt, import
import navigation.navigateToMessages
// ---- from c_2.kt near line 76
import androidx.compose.ui.graphics.vector.compat.AndroidVectorParser
import androidx.compose.ui.graphics.vector.compat.AndroidVectorResources
import androidx.compose.ui.platform.LocalImageVectorCache
import androidx.compose.ui.platform.LocalResourceIdCache
import androidx.compose.ui.res.ImageVectorCache
