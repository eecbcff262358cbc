// Parts of SwitchingComposableLambda.kt moved aside until their parts are in the build; not compiled.
// ---- from SwitchingComposableLambda.kt near line 175 (cases 1 to 9 and else)
            1 -> {
                // Case 1 draws a bordered, clickable box with an icon in its centre. Unlike the
                // other cases it has no skip check, so it emits its content every time it is
                // called.
                scopeArg as VisibilityScope
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                val modifier = BaseModifier.shared
                val sized = androidx.compose.foundation.layout.c_2.i(modifier, 56f)
                val shape = Shapes.defaultShape
                // The border is 1f wide in themeColor18 with the default shape. It wraps the
                // modifier built from sized, themeColor01 and rectangleShape, and the click is
                // applied on top of that.
                val styled = BorderModifiers.border(
                    androidx.compose.foundation.a_2.b(
                        com.bumptech.glide.d_2.W(sized, shape),
                        ThemeColors.themeColor01,
                        GraphicsSupport.rectangleShape
                    ),
                    1f, ThemeColors.themeColor18, shape
                )
                // Wrapping the remember step in its own replace group keeps the click lambda in a
                // fixed slot, so rememberedValue reads back the same object on recomposition.
                composer.startReplaceGroup(-329249482)
                val target = firstCapture as InputTarget
                val targetChanged = composer.changedInstance(target)
                var onClick = composer.rememberedValue()
                // ComposerDefaults.empty marks a slot that holds nothing yet. The ActionThunk is
                // built on first composition or when the target instance changes; otherwise the
                // stored one is reused, so the click handler keeps its identity across
                // recompositions.
                if (targetChanged || onClick === ComposerDefaults.empty) {
                    val state = secondCapture as MutableValueState
                    onClick = ActionThunk(state, target, 5)
                    composer.updateRememberedValue(onClick)
                }
                val click = onClick as Lambda0
                composer.end(false)
                val clickable = com.facebook.appevents.i_2.m(styled, click, composer, 0)
                val measurePolicy = BoxPolicies.boxPolicy(Alignments.boxAlignment, false)
                // The compound key hash and local map are read before the node starts because both
                // describe this position in the composition and are written into the node just
                // below.
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierSupport.materialize(composer, clickable)
                val factory = NodeOps.nodeFactory
                // This is the node emission sequence. startReusableNode comes first, then
                // createNode on first insertion or useNode to reattach the existing node. The
                // Updates.set calls and the closing end(true) must follow in this order, or the
                // node tree gets out of step with the slot table.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updates.set(composer, measurePolicy, NodeOps.setMeasurePolicy)
                Updates.set(composer, localMap, NodeOps.setLocalMap)
                val setKeyHash = NodeOps.setCompositeKeyHash
                // The key hash is written only on insert or when the remembered value differs from
                // it, so ordinary recompositions skip that node update.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Updates.set(composer, materialized, NodeOps.setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // The icon is placed in the box through the box scope with contentAlignment. Its
                // colour is passed as unspecified.
                IconRenderer.render(
                    IconRenderer.shared, boxScope.a(modifier, Alignments.contentAlignment),
                    0.0f, null, ColorConstants.unspecified, composer, 24576, 12
                )
                // end(true) closes the reusable node opened above. Every startReusableNode in
                // these cases is paired with exactly one end(true).
                composer.end(true)
                return UnitResult.INSTANCE
            }

            /**
             * Cases 2, 3 and 4 share one layout: a column padded by the ContentPadding the lambda
             * receives, with the Instruction top bar first. They differ only in what comes after
             * the bar.
             */
            2 -> {
                val padding = scopeArg as ContentPadding
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // If the bits under mask 6 are clear, the code asks the composer whether padding
                // changed and ORs in 4 or 2. The body is skipped only when that result masked with
                // 0x13 equals 18 and the composer is skipping. For example, changed 16 with
                // padding unchanged gives 18 and may skip; with padding changed it gives 20, which
                // masks to 16, so the body recomposes.
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val columnModifier = androidx.compose.foundation.layout.a_2.k(BaseModifier.shared, padding)
                    val measurePolicy = ColumnPolicies.columnPolicy(Arrangements.topArrangement, Alignments.columnAlignment, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierSupport.materialize(composer, columnModifier)
                    val factory = NodeOps.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updates.set(composer, measurePolicy, NodeOps.setMeasurePolicy)
                    Updates.set(composer, localMap, NodeOps.setLocalMap)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updates.set(composer, materialized, NodeOps.setModifier)
                    TopBars.topBar(firstCapture as Navigator, null, null, "Instruction", false, null, null, composer, 3072, 118)
                    // The string in secondCapture is rendered under the bar in the same column, so
                    // it follows the bar in top-to-bottom order.
                    InstructionViews.content(secondCapture as String, composer, 0)
                    composer.end(true)
                }
                return UnitResult.INSTANCE
            }

            /**
             * Case 3 adds a lazy column of entries under the bar. It takes 0.9 of the width, with
             * 14 between items.
             */
            3 -> {
                val padding = scopeArg as ContentPadding
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = BaseModifier.shared
                    val columnModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
                    val measurePolicy = ColumnPolicies.columnPolicy(Arrangements.topArrangement, Alignments.columnAlignment, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierSupport.materialize(composer, columnModifier)
                    val factory = NodeOps.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updates.set(composer, measurePolicy, NodeOps.setMeasurePolicy)
                    Updates.set(composer, localMap, NodeOps.setLocalMap)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updates.set(composer, materialized, NodeOps.setModifier)
                    val navigator = firstCapture as Navigator
                    TopBars.topBar(navigator, null, null, "Instruction", false, null, null, composer, 3072, 118)
                    val listModifier = WidthFractions.fraction(modifier, 0.9f)
                    val spacing = Arrangements.spacedBy(14.0f)
                    composer.startReplaceGroup(1126801380)
                    val entries = secondCapture as List<*>
                    // Using or instead of || means both changedInstance calls always run. The
                    // composer then records both inputs on every pass, and the slots stay aligned
                    // whichever input changed.
                    val inputsChanged = composer.changedInstance(entries) or composer.changedInstance(navigator)
                    var content = composer.rememberedValue()
                    if (inputsChanged || content === ComposerDefaults.empty) {
                        // The list body is MultiActionLambda(13, entries, navigator). Case 4
                        // builds the same thing with 14 and a GuideData in place of the list.
                        content = MultiActionLambda(13, entries, navigator)
                        composer.updateRememberedValue(content)
                    }
                    val items = content as Lambda1
                    composer.end(false)
                    // LazyLists.column receives the remembered items lambda, so a new list body is
                    // created only when entries or navigator change.
                    LazyLists.column(listModifier, null, null, false, spacing, null, null, false, items, composer, 24576, 238)
                    composer.end(true)
                }
                return UnitResult.INSTANCE
            }

            /**
             * Case 4 repeats case 3, but its list is built from one GuideData instead of a list
             * and sits under its own replace-group key.
             */
            4 -> {
                val padding = scopeArg as ContentPadding
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = BaseModifier.shared
                    val columnModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
                    val measurePolicy = ColumnPolicies.columnPolicy(Arrangements.topArrangement, Alignments.columnAlignment, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierSupport.materialize(composer, columnModifier)
                    val factory = NodeOps.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updates.set(composer, measurePolicy, NodeOps.setMeasurePolicy)
                    Updates.set(composer, localMap, NodeOps.setLocalMap)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updates.set(composer, materialized, NodeOps.setModifier)
                    val navigator = firstCapture as Navigator
                    TopBars.topBar(navigator, null, null, "Instruction", false, null, null, composer, 3072, 118)
                    val listModifier = WidthFractions.fraction(modifier, 0.9f)
                    val spacing = Arrangements.spacedBy(14.0f)
                    composer.startReplaceGroup(1205273800)
                    val guide = secondCapture as GuideData
                    val inputsChanged = composer.changedInstance(guide) or composer.changedInstance(navigator)
                    var content = composer.rememberedValue()
                    if (inputsChanged || content === ComposerDefaults.empty) {
                        content = MultiActionLambda(14, guide, navigator)
                        composer.updateRememberedValue(content)
                    }
                    val items = content as Lambda1
                    composer.end(false)
                    // As in case 3, the lazy column gets the remembered lambda, so the guide's
                    // list body is rebuilt only when the guide or navigator instance changes.
                    LazyLists.column(listModifier, null, null, false, spacing, null, null, false, items, composer, 24576, 238)
                    composer.end(true)
                }
                return UnitResult.INSTANCE
            }

            /**
             * Case 5 is a lazy-list item: a Subscription Plan top bar 100 high with plan content
             * built from the captured context, followed by a spacer.
             */
            5 -> {
                scopeArg as androidx.compose.foundation.lazy.a_2
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // This skip check uses only the incoming flags. If changed masked with 0x11 equals
                // 16, the body is skipped when the composer allows it. For example, 16 may skip,
                // while 17 or 0 always compose.
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val barHeight = Dimension(100f)
                    val context = secondCapture as Context
                    // ComposableLambdas.create wraps PlanContent under a fixed key with this
                    // composer. The result is passed to the top bar as its last content argument.
                    val planContent = ComposableLambdas.create(923587515, composer, PlanContent(context, 4))
                    TopBars.topBar(firstCapture as Navigator, null, barHeight, "Subscription Plan", false, null, planContent, composer, 1576320, 50)
                    Spacers.spacer(null, composer, 0, 1)
                }
                return UnitResult.INSTANCE
            }

            /**
             * Case 6 is row content holding one text line: firstCapture supplies the string and
             * secondCapture its style, and every other text argument is left at its default.
             */
            6 -> {
                scopeArg as RowContentScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val style = secondCapture as TextStyle
                    Texts.text(
                        firstCapture as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 65534
                    )
                }
                return UnitResult.INSTANCE
            }

            /**
             * Case 7 decorates a text field, and scopeArg is the inner field. The field is drawn
             * only when the captured state string is non-empty; otherwise the hint text from
             * firstCapture takes its place.
             */
            7 -> {
                val innerTextField = scopeArg as Lambda2
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                // Unlike the other cases, changed is updated in place here, because its low bits
                // are passed on to innerTextField below.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changedInstance(innerTextField)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else if (((secondCapture as MutableValueState).value as String).length == 0) {
                    // empty field: show the placeholder text
                    composer.startReplaceGroup(296586882)
                    // The hint style is a copy of textStyle02 with themeColor23, and the rest of
                    // that style is kept.
                    val hintStyle = TextStyle.copyDefault(
                        TextStyles.textStyle02, ThemeColors.themeColor23, 0L, null, null, 0L, null, 0L, null, null, 16777214
                    )
                    val hintModifier = androidx.compose.foundation.layout.c_2.b(BaseModifier.shared, 1.0f)
                    Texts.text(
                        firstCapture as String, hintModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, hintStyle,
                        composer, 48, 3072, 57340
                    )
                    composer.end(false)
                } else {
                    // The field path has its own replace-group key. Moving between empty and
                    // non-empty text therefore swaps the hint subtree for the field instead of
                    // reusing its slots.
                    composer.startReplaceGroup(296879026)
                    // changed and 0xe passes on the bits set above by
                    // changedInstance(innerTextField), 4 if it changed and 2 if not, and drops the
                    // higher bits.
                    innerTextField.invoke(composer, changed and 0xe)
                    composer.end(false)
                }
                return UnitResult.INSTANCE
            }

            /**
             * Case 8 is a column padded by the content padding, centred both ways. It holds a
             * centred message and a confirm text button.
             */
            8 -> {
                val padding = scopeArg as ContentPadding
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val arrangement = Arrangements.centerArrangement
                    val alignment = Alignments.itemsAlignment
                    val fill = androidx.compose.foundation.layout.c_2.c
                    androidx.compose.foundation.layout.a_2.a(20.0f, 2)
                    val columnModifier = androidx.compose.foundation.layout.a_2.k(fill, padding)
                    val measurePolicy = ColumnPolicies.columnPolicy(arrangement, alignment, composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierSupport.materialize(composer, columnModifier)
                    val factory = NodeOps.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updates.set(composer, measurePolicy, NodeOps.setMeasurePolicy)
                    Updates.set(composer, localMap, NodeOps.setLocalMap)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updates.set(composer, materialized, NodeOps.setModifier)
                    val style = TextStyles.textStyle02
                    val textAlign = TextAlignment(3)
                    // The message is firstCapture in textStyle02, aligned by textAlign inside the
                    // centred column.
                    Texts.text(
                        firstCapture as String, null, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 1572864, 65022
                    )
                    Spacers.spacer(null, composer, 0, 1)
                    composer.startReplaceGroup(590826883)
                    val onConfirm = secondCapture as Lambda0
                    // This slot is keyed with changed rather than changedInstance, so it compares
                    // by equality. An onConfirm that is equal but a new object keeps the stored
                    // CallbackAction; only an unequal one leads to a new CallbackAction.
                    val confirmChanged = composer.changed(onConfirm)
                    var onClick = composer.rememberedValue()
                    if (confirmChanged || onClick === ComposerDefaults.empty) {
                        onClick = CallbackAction(onConfirm, 21)
                        composer.updateRememberedValue(onClick)
                    }
                    val click = onClick as Lambda0
                    composer.end(false)
                    // The text button shows ButtonContents.label and calls the remembered
                    // CallbackAction, which wraps onConfirm.
                    Buttons.textButton(click, null, false, null, null, null, null, null, null, ButtonContents.label, composer, 805306368, 510)
                    composer.end(true)
                }
                return UnitResult.INSTANCE
            }

            /**
             * Case 9 builds four nested nodes: an outer box; a centred column with the wifi icon,
             * the tips and the settings button; a tips column inside that; and a close box inside
             * the outer box.
             */
            9 -> {
                scopeArg as ContentPadding
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = BaseModifier.shared
                    val boxAlignment = Alignments.boxAlignment
                    val outerPolicy = BoxPolicies.boxPolicy(boxAlignment, false)
                    val outerKeyHash = composer.compoundKeyHash
                    val outerLocals = composer.currentLocalMap()
                    val outerModifier = ModifierSupport.materialize(composer, modifier)
                    // This one node factory, and the setters stored in locals below, serve all
                    // four nodes this case emits.
                    val factory = NodeOps.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    Updates.set(composer, outerPolicy, setMeasurePolicy)
                    val setLocalMap = NodeOps.setLocalMap
                    Updates.set(composer, outerLocals, setLocalMap)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                        NodeHelpers.updateKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    Updates.set(composer, outerModifier, setModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val fill = androidx.compose.foundation.layout.c_2.c
                    // The centred column fills the box and uses centerArrangement with
                    // itemsAlignment, so the icon, tips and button stack in the middle.
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.centerArrangement, Alignments.itemsAlignment, composer, 54)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentLocalMap()
                    val columnModifier = ModifierSupport.materialize(composer, fill)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updates.set(composer, columnPolicy, setMeasurePolicy)
                    Updates.set(composer, columnLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        NodeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    Updates.set(composer, columnModifier, setModifier)
                    val iconColor = ThemeColors.themeColor05
                    // blend-mode filters exist natively from API 29; older devices use a PorterDuff filter
                    val filter: ColorFilter
                    if (Build.VERSION.SDK_INT >= 29) {
                        filter = BlendFilters.INSTANCE.create(iconColor, 5)
                    } else {
                        val argb = GraphicsSupport.toArgb(iconColor)
                        val mode = GraphicsSupport.toPorterDuffMode(5)
                        filter = PorterDuffColorFilter(argb, mode)
                    }
                    // Both branches feed the same BlendColorFilter with themeColor05 and mode 5;
                    // only the platform filter inside it differs.
                    val tint = BlendColorFilter(iconColor, 5, filter)
                    // The wifi asset is drawn at 100 with that tint and no content description.
                    AssetImages.image(
                        "file:///android_asset/icons/ic_wifi.png",
                        androidx.compose.foundation.layout.c_2.i(modifier, 100.0f), null, null, tint, composer, 438, 3832
                    )
                    // This 28 spacer separates the icon from the tips, and a matching one below
                    // separates the tips from the button.
                    Spacers.spacer(Dimension(28.0f), composer, 6, 0)
                    val tipsPolicy = ColumnPolicies.columnPolicy(Arrangements.topArrangement, Alignments.columnAlignment, composer, 0)
                    val tipsKeyHash = composer.compoundKeyHash
                    val tipsLocals = composer.currentLocalMap()
                    val tipsModifier = ModifierSupport.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updates.set(composer, tipsPolicy, setMeasurePolicy)
                    Updates.set(composer, tipsLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != tipsKeyHash) {
                        NodeHelpers.updateKeyHash(tipsKeyHash, composer, tipsKeyHash, setKeyHash)
                    }
                    Updates.set(composer, tipsModifier, setModifier)
                    val hintStyle = TextStyles2.withDimmedColor(TextStyles.textStyle02)
                    Texts.text(
                        "Make sure you turn on:", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, hintStyle, composer, 6, 0, 65534
                    )
                    Spacers.spacer(null, composer, 0, 1)
                    ChecklistViews.checklist(438, composer)
                    // This end(true) closes the tips column, so the next spacer and the button are
                    // placed in the centred column again.
                    composer.end(true)
                    Spacers.spacer(Dimension(28.0f), composer, 6, 0)
                    val buttonModifier = androidx.compose.foundation.layout.a_2.n(modifier, 70.0f, 0.0f, 2)
                    composer.startReplaceGroup(2114357993)
                    val context = firstCapture as Context
                    val contextChanged = composer.changedInstance(context)
                    var openSettings = composer.rememberedValue()
                    val empty = ComposerDefaults.empty
                    // The settings action is rebuilt only when the context instance changes;
                    // otherwise the stored ContextAction is reused.
                    if (contextChanged || openSettings === empty) {
                        openSettings = ContextAction(context, 17)
                        composer.updateRememberedValue(openSettings)
                    }
                    val settingsClick = openSettings as Lambda0
                    composer.end(false)
                    AppButtons.button(buttonModifier, "Go To Setting", 0.0f, null, settingsClick, composer, 54, 12)
                    // This end(true) closes the centred column. The close button is then emitted
                    // as a later child of the outer box, so it is drawn after the column and on
                    // top of it.
                    composer.end(true)
                    // The close box is aligned to closeAlignment through the outer box scope and
                    // padded 12 before ModifierSpec(3, 3) is attached.
                    val closeModifier = ModifierSupport.attach(
                        androidx.compose.foundation.layout.a_2.l(boxScope.a(modifier, Alignments.closeAlignment), 12f),
                        ModifierSpec(3, 3)
                    )
                    val closePolicy = BoxPolicies.boxPolicy(boxAlignment, false)
                    val closeKeyHash = composer.compoundKeyHash
                    val closeLocals = composer.currentLocalMap()
                    val closeMaterialized = ModifierSupport.materialize(composer, closeModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updates.set(composer, closePolicy, setMeasurePolicy)
                    Updates.set(composer, closeLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != closeKeyHash) {
                        NodeHelpers.updateKeyHash(closeKeyHash, composer, closeKeyHash, setKeyHash)
                    }
                    Updates.set(composer, closeMaterialized, setModifier)
                    composer.startReplaceGroup(2114376905)
                    var onClose = composer.rememberedValue()
                    // This slot has no keys. The StateUpdateAction is made on first composition
                    // and reused after that, keeping the state captured at that time.
                    if (onClose === empty) {
                        val state = secondCapture as MutableValueState
                        onClose = StateUpdateAction(state, 23)
                        composer.updateRememberedValue(onClose)
                    }
                    val closeClick = onClose as Lambda0
                    composer.end(false)
                    AppButtons.iconButton("file:///android_asset/icons/ic_close.png", closeClick, 28.0f, false, null, composer, 438)
                    composer.end(true)
                    // The last end(true) closes the outer box opened at the start of this case.
                    composer.end(true)
                }
                return UnitResult.INSTANCE
            }

            else -> {
                // The default case is an icon inside a row. Tapping it runs ThreadAction(5, …) for
                // the captured view model and history thread.
                scopeArg as RowContentScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val swipeModifier = androidx.compose.foundation.layout.a_2.n(BaseModifier.shared, 25f, 0.0f, 2)
                    composer.startReplaceGroup(-708716470)
                    val viewModel = firstCapture as AssistantViewModel
                    val viewModelChanged = composer.changedInstance(viewModel)
                    val thread = secondCapture as HistoryThreadEntity
                    // or keeps both changedInstance calls running. The click action is rebuilt
                    // when either the view model or the thread instance changes.
                    val inputsChanged = viewModelChanged or composer.changedInstance(thread)
                    var onClick = composer.rememberedValue()
                    if (inputsChanged || onClick === ComposerDefaults.empty) {
                        onClick = ThreadAction(5, viewModel, thread)
                        composer.updateRememberedValue(onClick)
                    }
                    val click = onClick as Lambda0
                    composer.end(false)
                    val clickable = androidx.compose.foundation.a_2.e(swipeModifier, false, null, click, 7)
                    IconViews.icon(com.facebook.appevents.i_2.r(), null, clickable, ColorConstants.unspecified, composer, 3120)
                }
                return UnitResult.INSTANCE
            }
// ---- their imports
import app.actions.ActionThunk
import app.actions.StateUpdateAction
import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import animation.VisibilityScope
import app.assistant.AssistantViewModel
import borders.BorderModifiers
import clickactions.CallbackAction
import content.ButtonContents
import app.actions2.ContextAction
import controls.AppButtons
import functions.Lambda0
import functions.Lambda2
import graphics.BlendColorFilter
import graphics.BlendFilters
import graphics.GraphicsSupport
import guidedata.GuideData
import guides.InstructionViews
import historyactions.ThreadAction
import icons.IconRenderer
import imageloading.AssetImages
import input.InputTarget
import key.connect.car.remote.core.domain.entity.HistoryThreadEntity
import lambdas.ComposableLambdas
import layouts.ColumnPolicies
import layouts.ModifierSpec
import layouts.RowContentScope
import layouts.WidthFractions
import material.Buttons
import material.IconViews
import navigation.Navigator
import planactions.PlanContent
import runtime.MutableValueState
import shapes.Shapes
import style.TextAlignment
import theme.ThemeColors
import tips.ChecklistViews
import toolbar.TopBars
import units.Dimension
import widgets.Spacers
