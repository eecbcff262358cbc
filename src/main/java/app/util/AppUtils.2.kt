// Parts of AppUtils.kt moved aside until their parts are in the build; not compiled.
// ---- from AppUtils.kt near line 5
import Be.ErasedType
import Be.TypeProjectionArg
// ---- from AppUtils.kt near line 10
import Kd.FunctionKind
// ---- from AppUtils.kt near line 20
import P.CacheEntry
import Q3.ClassFinder
import Rd.ClassDescriptorRef
import Sc.PaywallViewModel
import Tc.PaywallBarContent
import Tc.PaywallContent
import com.ironsource.adapters.ironsource.AdapterUtils
// ---- from AppUtils.kt near line 29
import a4.ErrorReporter
// ---- from AppUtils.kt near line 32
import app.account.auth.PaywallRepository
import fe.ProtoFunction
import fe.ProtoProperty
import fe.ProtoType
import fe.ProtoValueParameter
import density.DensityPair
// ---- from AppUtils.kt near line 39
import je.Version
import ke.ClassIdValue
import ke.IdentifierName
import key.connect.car.remote.core.data.response.RemoteConfigSubscription
import key.connect.car.remote.core.data.response.SubscriptionPackage
// ---- from AppUtils.kt near line 47
import app.support.AppScreensKt
// ---- from AppUtils.kt near line 72
    abstract fun decodeMetadata(inputBuffer: R2.a_2, buffer: ByteBuffer): Metadata

    /**
     * inputBuffer.g must be non-null, or !! throws. The buffer must also sit at position 0 and be
     * backed by an array starting at offset 0; that condition goes to m2.j_2.b before
     * decodeMetadata sees the buffer.
     */
    fun parseMetadata(inputBuffer: R2.a_2): Metadata {
        val byteBuffer = inputBuffer.g!!
        m2.j_2.b(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0)
        return decodeMetadata(inputBuffer, byteBuffer)
    }

// ---- from AppUtils.kt near line 103
        /**
         * Returns 2 when a video/avc decoder lists a performance point covering the one from
         * x2.l.f(). Returns 1 when the first decoder listing any points has none that covers it.
         * Returns 0 otherwise, including when x2.q_2 is thrown.
         */
        fun findCodecPerformanceLevel(secure: Boolean): Int {
            try {
                val formatBuilder = j2.k()
                formatBuilder.m = j2.w_2.l("video/avc")
                val format = Format(formatBuilder)
                if (format.n != null) {
                    val decoderInfos = x2.t_2.g(x2.f_2.d, format, secure, false)
                    for (index in 0 until decoderInfos.f) {
                        if ((decoderInfos.get(index) as x2.k).d != null && (decoderInfos.get(index) as x2.k).d.videoCapabilities != null) {
                            val performancePoints: List<MediaCodecInfo.VideoCapabilities.PerformancePoint>? =
                                (decoderInfos.get(index) as x2.k).d.videoCapabilities.supportedPerformancePoints
                            if (performancePoints != null && !performancePoints.isEmpty()) {
                                x2.l.r()
                                val requiredPoint = x2.l.f()
                                for (pointIndex in 0 until performancePoints.size) {
                                    if (performancePoints[pointIndex].covers(requiredPoint)) {
                                        return 2
                                    }
                                }
                                // Only the first decoder with a non-empty list is examined; later
                                // decoders are not tried.
                                return 1
                            }
                        }
                    }
                }
            } catch (unused: x2.q_2) {
                // decoder lookup failed: report no support
            }
            return 0
        }

// ---- from AppUtils.kt near line 140
        /**
         * Returns null when type has no Jd.m_2.r annotation, when the value taken from its
         * arguments isn't a pe.v_2, when that value's string is null, or when IdentifierName.i
         * rejects it.
         */
        fun readAnnotationClassName(type: ErasedType): IdentifierName? {
            val annotation = type.annotations.d(Jd.m_2.r)
                ?: return null
            val value = kd.n_2.e1(annotation.a().values as Iterable<*>)
            val stringValue: pe.g_2? = if (value is pe.v_2) value else null
            if (stringValue != null) {
                var name = stringValue.a as String?
                if (name != null) {
                    if (!IdentifierName.i(name)) {
                        name = null
                    }
                    if (name != null) {
                        return IdentifierName.h(name)
                    }
                }
            }
            return null
        }

        /**
         * Returns null when finder.o finds nothing. A result whose d isn't a ClassDescriptorRef
         * makes the cast throw.
         */
        fun findKotlinClassMetadata(finder: ClassFinder, classId: ClassIdValue, jvmMetadataVersion: Version): ClassDescriptorRef? {
            val result: ErrorReporter? = finder.o(classId, jvmMetadataVersion)
            return if (result != null) result.d as ClassDescriptorRef else null
        }

        /**
         * Checks the caller's previous entry first, then the single shared CacheEntry.h, and
         * builds a new entry only if both miss. Direction and font resolver must be the same
         * instances (===); style must be equal and density.e() must match.
         */
        fun getCachedTextLayout(previous: CacheEntry?, layoutDirection: h1.k, style: U0.K_2, density: h1.b_2, fontFamilyResolver: Z0.n_2): CacheEntry {
            if (previous != null && layoutDirection === previous.a_5 && style == previous.b && density.e() == previous.c.c && fontFamilyResolver === previous.d) {
                return previous
            }
            val cached = CacheEntry.h
            if (cached != null && layoutDirection === cached.a_5 && style == cached.b && density.e() == cached.c.c && fontFamilyResolver === cached.d) {
                return cached
            }
            val resolvedStyle = AdapterUtils.G(style, layoutDirection)
            val densityValue = density.e()
            val fontScale = density.h0()
            val densityPair = DensityPair(densityValue, fontScale)
            val entry = CacheEntry(layoutDirection, resolvedStyle, densityPair, fontFamilyResolver)
            // Every miss overwrites CacheEntry.h, so it only holds the most recently built entry.
            CacheEntry.h = entry
            return entry
        }

        /**
         * Returns the leading getArity(type) type arguments. Arguments are ordered as
         * createFunctionType builds them: context receivers, the optional receiver, parameters,
         * then the return type. So these are the context receiver types. A count of 0 returns an
         * empty list without touching the arguments.
         */
        fun getValueParameterTypes(type: ErasedType): List<ErasedType> {
            isFunctionType(type)
            val arity = getArity(type)
            return if (arity == 0) {
                emptyList()
            } else type.d0().subList(0, arity).map { it.b() }
        }


        fun getResourceDrawable(context: Context, resId: Int): Drawable? {
            return p.H0_2.b().c(context, resId)
        }


        /**
         * Returns null unless the classifier is an Md.e_2 accepted by Jd.h_2.H. After that it is
         * still null when Ub.c_2.s finds no kind for the short name and package.
         */
        fun getFunctionKind(classifier: Md.g_2): FunctionKind? {
            val isClass = classifier is Md.e_2
            var kind: FunctionKind? = null
            if (!isClass) {
                return null
            }
            if (!Jd.h_2.H(classifier)) {
                return null
            }
            val fqName = re.d_2.h(classifier)
            if (fqName.d() && !fqName.a.isEmpty()) {
                val shortName = fqName.f().e()
                val packageName = fqName.g().e()
                val kindWithArity = Ub.c_2.s(shortName, packageName)
                if (kindWithArity != null) {
                    kind = kindWithArity.a
                }
            }
            return kind
        }

        /**
         * The receiver argument sits right after the context receivers, hence index
         * getArity(type). Only types carrying Jd.m_2.p have one; createFunctionType adds that
         * annotation whenever it gets a receiver. Otherwise the result is null.
         */
        fun getExtensionReceiverType(type: ErasedType): ErasedType? {
            isFunctionType(type)
            return if (type.annotations.d(Jd.m_2.p) == null) {
                null
            } else type.d0()[getArity(type)].b()
        }


        /**
         * Skips the context receivers and, for a function type carrying Jd.m_2.p, the receiver. It
         * also drops the final return-type argument. Example: 2 context receivers, a receiver and
         * 3 parameters give 7 arguments and subList(3, 6).
         */
        fun getValueParameterList(type: ErasedType): List<TypeProjectionArg> {
            isFunctionType(type)
            val list = type.d0()
            val arity = getArity(type)
            return list.subList((if (isFunctionType(type) && type.annotations.d(Jd.m_2.p) != null) 1 else 0) + arity, list.size - 1)
        }


        fun isFunctionType(type: ErasedType): Boolean {
            val classifier = type.q0().e()
            var result = false
            if (classifier != null) {
                val kind = getFunctionKind(classifier)
                // Only the Function and SuspendFunction kinds count. A type without a classifier,
                // or of any other kind, gives false.
                if (kind == FunctionKind.Function || kind == FunctionKind.SuspendFunction) {
                    result = true
                }
            }
            return result
        }


// ---- from AppUtils.kt near line 316
        fun isSuspendFunctionType(type: ErasedType): Boolean {
            val classifier = type.q0().e()
            return classifier?.let { getFunctionKind(it) } == FunctionKind.SuspendFunction
        }

// ---- from AppUtils.kt near line 346
        /**
         * Bit 256 means the type is held directly in type.o, and bit 512 means type.p indexes
         * typeTable. 256 is tested first, so it wins when both are set; with neither the result is
         * null.
         */
        fun getExpandedType(type: ProtoType, typeTable: he.f_2): ProtoType? {
            val flags = type.e
            return if (flags and 256 == 256) {
                type.o
            } else if (flags and 512 == 512) {
                typeTable.a(type.p)
            } else {
                null
            }
        }

// ---- from AppUtils.kt near line 440
        /**
         * Returns null unless function.n() holds or flag bit 64 is set. When n() holds, function.l
         * is used and the table is not consulted.
         */
        fun getReceiverType(function: ProtoFunction, typeTable: he.f_2): ProtoType? {
            if (!(function.n() || function.e and 64 == 64)) {
                return null
            }
            return if (function.n()) {
                function.l
            } else {
                typeTable.a(function.m)
            }
        }

        /**
         * Flag 8 means the type is held inline in i, and flag 16 means j indexes typeTable. With
         * neither flag there is no return type and this throws.
         */
        fun getReturnType(function: ProtoFunction, typeTable: he.f_2): ProtoType {
            val flags = function.e
            return if (flags and 8 == 8) {
                function.i
            } else {
                if (flags and 16 != 16) {
                    throw IllegalStateException("No returnType in ProtoBuf.Function")
                }
                typeTable.a(function.j)
            }
        }

        /**
         * Same flags as getReturnType: 8 for inline i, 16 for j in typeTable, and an exception
         * with neither.
         */
        fun getPropertyReturnType(property: ProtoProperty, typeTable: he.f_2): ProtoType {
            val flags = property.e
            return if (flags and 8 == 8) {
                property.i
            } else {
                if (flags and 16 != 16) {
                    throw IllegalStateException("No returnType in ProtoBuf.Property")
                }
                typeTable.a(property.j)
            }
        }

        /**
         * Subtracts inset from both components of the packed size and clamps each at 0. Components
         * 10 and 3 with inset 4 give 6 and 0.
         */
        fun deflateSize(size: Long, inset: Float): Long {
            return AppScreensKt.g(Math.max(0.0f, s0.a_2.b(size) - inset), Math.max(0.0f, s0.a_2.c(size) - inset))
        }

        /**
         * Value parameters use bits 4 and 8 instead: 4 for inline h, 8 for i in typeTable. With
         * neither this throws.
         */
        fun getValueParameterType(parameter: ProtoValueParameter, typeTable: he.f_2): ProtoType {
            val flags = parameter.e
            return if (flags and 4 == 4) {
                parameter.h
            } else {
                if (flags and 8 != 8) {
                    throw IllegalStateException("No type in ProtoBuf.ValueParameter")
                }
                typeTable.a(parameter.i)
            }
        }

        /**
         * Bit 1 of mask forces capacity 0 and bit 2 forces SUSPEND, overriding the passed values.
         * Capacity -2 with SUSPEND uses the size in Re.g_2.b. -1 accepts only SUSPEND and becomes
         * a one-slot Re.o_2 dropping the oldest. Int.MAX_VALUE always gives Re.d_2, whatever the
         * overflow policy. With a non-SUSPEND policy any other capacity becomes Re.o_2, where 0
         * and -2 are raised to one slot.
         */
        fun createChannel(capacity: Int, mask: Int, onBufferOverflow: Re.a_2): Re.d_2 {
            var resolvedCapacity = capacity
            var overflow = onBufferOverflow
            if (mask and 1 != 0) {
                resolvedCapacity = 0
            }
            if (mask and 2 != 0) {
                overflow = Re.a_2.SUSPEND
            }
            return if (resolvedCapacity != -2) {
                if (resolvedCapacity != -1) {
                    if (resolvedCapacity != 0) {
                        if (resolvedCapacity != Int.MAX_VALUE) {
                            if (overflow == Re.a_2.SUSPEND) Re.d_2(null, resolvedCapacity) else Re.o_2(resolvedCapacity, overflow, null)
                        } else {
                            Re.d_2(null, Int.MAX_VALUE)
                        }
                    } else if (overflow == Re.a_2.SUSPEND) Re.d_2(null, 0) else Re.o_2(1, overflow, null)
                } else {
                    if (overflow != Re.a_2.SUSPEND) {
                        throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                    }
                    Re.o_2(1, Re.a_2.DROP_OLDEST, null)
                }
            } else if (overflow == Re.a_2.SUSPEND) {
                Re.d_2(null, Re.g_2.b)
            } else {
                Re.o_2(1, overflow, null)
            }
        }

// ---- from AppUtils.kt near line 914
        /**
         * Slots: subscription uses mask 6, selected mask 48 and onTap mask 384.
         */
        fun SubscriptionOption(changed: Int, composer: a0.p_2, subscription: SubscriptionPackage, onTap: () -> Unit, selected: Boolean) {
            composer.V(1172911079)
            var dirty = if (changed and 6 == 0) {
                (if (composer.h(subscription)) 4 else 2) or changed
            } else {
                changed
            }
            if (changed and 48 == 0) {
                dirty = dirty or if (composer.g(selected)) 32 else 16
            }
            if (changed and 384 == 0) {
                dirty = dirty or if (composer.h(onTap)) 256 else 128
            }
            // Mask 147 covers bit 0 and each slot's low bit. 146 (2 + 16 + 128) means all three
            // are unchanged with bit 0 clear.
            if ((dirty and 147) == 146 && composer.A()) {
                composer.N()
            } else {
                val modifier = m0.l.c
                val fillWidth = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f))
                composer.T(1674252669)
                // Mask 896 isolates onTap's slot, and 256 marks it changed; only then is the
                // remembered lambda replaced.
                val onTapChanged = dirty and 896 == 256
                var tapHandler = composer.J()
                if (onTapChanged || tapHandler == a0.l.a) {
                    tapHandler = { onTap() }
                    composer.d0(tapHandler)
                }
                val rememberedTap = tapHandler as () -> Unit
                composer.p(false)
                val clickable = com.facebook.appevents.i_2.m(fillWidth, rememberedTap, composer, 6)
                val backgroundColors = if (selected) {
                    kd.o_2.h0(ColorCopy(ColorUtils.c(619177959)), ColorCopy(ColorUtils.c(382191559)))
                } else {
                    kd.o_2.h0(ColorCopy(ColorUtils.c(452984831)), ColorCopy(ColorUtils.c(452984831)))
                }
                val backgroundBrush = jf.e_2.p(backgroundColors)
                val cornerRadius = 49f
                val background = com.bumptech.glide.d_2.W(
                    androidx.compose.foundation.a_2.a(clickable, backgroundBrush, Dimens.b(cornerRadius), 4),
                    Dimens.b(cornerRadius)
                )
                val strokeWidth = if (selected) 3.0f else 2.0f
                val borderColors = if (selected) {
                    kd.o_2.h0(ColorCopy(ColorUtils.d(4278220287L)), ColorCopy(ColorUtils.d(4282211466L)))
                } else {
                    kd.o_2.h0(ColorCopy(ColorUtils.c(856165136)), ColorCopy(ColorUtils.c(856165136)))
                }
                val bordered = border(background, strokeWidth, jf.e_2.m(borderColors), Dimens.b(cornerRadius))
                val centerVertically = m0.b_2.m
                val rowPolicy = RowLayout.a(F.l.g(12f), centerVertically, composer, 54)
                val rowKey = composer.P
                val rowLocals = composer.m()
                val rowModifier = m0.a_2.d(composer, bordered)
                val nodeFactory = ComposeUpdaters.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                val setMeasurePolicy = ComposeUpdaters.e
                ComposeUtils.X(composer, rowPolicy, setMeasurePolicy)
                val setLocals = ComposeUpdaters.d
                ComposeUtils.X(composer, rowLocals, setLocals)
                val setCompositeKey = ComposeUpdaters.f
                if (composer.O || composer.J() != rowKey) {
                    y.c_2.i(rowKey, composer, rowKey, setCompositeKey)
                }
                val setModifier = ComposeUpdaters.c
                ComposeUtils.X(composer, rowModifier, setModifier)
                app.support.AppUtils.e(h1.e_2(6f), composer, 6, 0)
                val iconPath = if (selected) {
                    "file:///android_asset/icons/ic_single_selected.webp"
                } else {
                    "file:///android_asset/icons/ic_single_unselected.webp"
                }
                s4.v_2.c(iconPath, androidx.compose.foundation.layout.c_2.i(modifier, 18.0f), null, null, null, composer, 432, 4088)
                val textColumnModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.p(modifier), 0.0f, 0.0f, 16.0f, 0.0f, 11),
                    0.0f, 12.0f, 1
                )
                val columnPolicy = F.z_2.a(F.l.g(2f), m0.b_2.o, composer, 54)
                val columnKey = composer.P
                val columnLocals = composer.m()
                val columnModifier = m0.a_2.d(composer, textColumnModifier)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                ComposeUtils.X(composer, columnPolicy, setMeasurePolicy)
                ComposeUtils.X(composer, columnLocals, setLocals)
                if (composer.O || composer.J() != columnKey) {
                    y.c_2.i(columnKey, composer, columnKey, setCompositeKey)
                }
                ComposeUtils.X(composer, columnModifier, setModifier)
                val subscriptionConfig: RemoteConfigSubscription = subscription.b
                val trialDays = subscriptionConfig.f
                val title: String
                // The {daytrial} and {price} placeholders in subscriptionConfig.m are filled only
                // when there is a trial, with the day count as its decimal text. Without a trial,
                // subscription.b() is used as the title.
                if (trialDays > 0) {
                    val days = trialDays.toString()
                    title = Me.v_2.T(Me.v_2.T(subscriptionConfig.m, "{daytrial}", days, true), "{price}", subscription.a(), false)
                } else {
                    title = subscription.b()
                }
                val titleStyle = TextStyles.f
                // Unselected options draw their text at half alpha.
                W.m2_2.b(
                    title, null, if (selected) ColorCopy.e else ColorCopy.b(ColorCopy.e, 0.5f), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, titleStyle, composer, 0, 1572864, 65530
                )
                // ONETIME products get no "/" before subscriptionConfig.d; every other product
                // type does.
                val priceText = m1.d_2.o(subscription.a(), if (subscription.a.productType == StoreProductType.ONETIME) "" else "/")
                    .append(subscriptionConfig.d)
                    .toString()
                val priceStyle = TextStyles.m
                W.m2_2.b(
                    priceText, null, if (selected) ColorCopy.e else ColorCopy.b(ColorCopy.e, 0.5f), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, priceStyle, composer, 0, 1572864, 65530
                )
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = { nextComposer, _ ->
                    SubscriptionOption(
                        changed or 1,
                        nextComposer as a0.p_2,
                        subscription,
                        onTap,
                        selected
                    )
                }
            }
        }

// ---- from AppUtils.kt near line 1098
        fun PaywallScreen(navController: s3.z_2, composer: a0.p_2, changed: Int) {
            composer.V(450067083)
            val dirty = if ((changed and 6) == 0) {
                (if (composer.h(navController)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 3) == 2 && composer.A()) {
                composer.N()
            } else {
                composer.U(860969189)
                val koinApplication = Hf.a_2.b
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val koinScope = (koinApplication.c as Pf.a_2).b
                composer.U(511388516)
                val paramsChanged = composer.f(null) or composer.f(null)
                val rememberedValue = composer.J()
                val empty = a0.l.a
                val injected = if (paramsChanged || rememberedValue == empty) {
                    a1.p_2.g(kotlin.jvm.internal.z_2.a, PaywallRepository::class.java, koinScope, null, composer)
                } else {
                    rememberedValue
                }
                composer.p(false)
                composer.p(false)
                val paywallRepository = injected as PaywallRepository
                composer.U(-101221098)
                val storeOwner = f2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val defaultExtras = PlayerUiHelpers.D(storeOwner, composer)
                val koinApplication2 = Hf.a_2.b
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val viewModelScope = (koinApplication2.c as Pf.a_2).b
                composer.U(-1072256281)
                val backStackEntry = if (storeOwner is s3.j_2) storeOwner else null
                val arguments: Bundle? = backStackEntry?.a()
                val navExtras = if (arguments != null) g6.f_2.h0(arguments, storeOwner) else null
                val reflection = kotlin.jvm.internal.z_2.a
                val viewModelClass = reflection.b(PaywallViewModel::class.java)
                val viewModelStore = storeOwner.viewModelStore
                val viewModel = Z5.d_2.K(viewModelClass, viewModelStore, navExtras ?: defaultExtras, viewModelScope)
                composer.p(false)
                composer.p(false)
                val paywallViewModel = viewModel as PaywallViewModel
                val purchaseState = N5.a_2.K(paywallViewModel.k, composer, 0)
                val rememberedScope = composer.J()
                val coroutineScope = ((if (rememberedScope == empty) y.c_2.e(ComposeUtils.C(composer), composer) else rememberedScope) as a0.w_2).c
                composer.T(-1167160951)
                var rememberedValue2 = composer.J()
                val policy = a0.P_2.h
                if (rememberedValue2 == empty) {
                    // The text starts empty and the selection starts null until PaywallBarContent
                    // or PaywallContent sets them.
                    rememberedValue2 = ComposeUtils.Q("", policy)
                    composer.d0(rememberedValue2)
                }
                val textState = rememberedValue2 as MutableStateHolder
                var rememberedValue3 = com.ironsource.adapters.ironsource.a_2.g(-1167158729, composer, false)
                if (rememberedValue3 == empty) {
                    rememberedValue3 = ComposeUtils.Q(null, policy)
                    composer.d0(rememberedValue3)
                }
                val selectionState = rememberedValue3 as MutableStateHolder
                composer.p(false)
                composer.U(860969189)
                val koinApplication3 = Hf.a_2.b
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val storeScope = (koinApplication3.c as Pf.a_2).b
                composer.U(511388516)
                val storeParamsChanged = composer.f(null) or composer.f(null)
                val rememberedValue4 = composer.J()
                val injectedStore = if (storeParamsChanged || rememberedValue4 == empty) {
                    a1.p_2.g(reflection, CyneZaManager::class.java, storeScope, null, composer)
                } else {
                    rememberedValue4
                }
                composer.p(false)
                composer.p(false)
                val isPremium = (injectedStore as CyneZaManager).d.a
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                val primaryText = com.bumptech.glide.d_2.q0(2131951922, composer)
                val secondaryText = com.bumptech.glide.d_2.q0(2131951921, composer)
                val barContent = i0.c_2.c(
                    -484146781, composer,
                    PaywallBarContent(coroutineScope, paywallViewModel, paywallRepository, context, isPremium, selectionState, textState)
                )
                val content = i0.c_2.c(
                    1498769565, composer,
                    PaywallContent(context, paywallViewModel, navController, secondaryText, primaryText, textState, selectionState, purchaseState)
                )
                ComposeHelpers.f(null, paywallViewModel.b, null, 0L, false, barContent, null, 0, content, composer, 100859904, 221)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = { nextComposer, _ ->
                    PaywallScreen(
                        navController,
                        nextComposer as a0.p_2,
                        changed or 1
                    )
                }
            }
        }

        /**
         * Tries three settings in order and returns true on the first exact "debug_phone": Secure
         * then System "bluetooth_name", then Global "device_name". Any throw is logged and the
         * next source is tried; a failure on the last one gives false.
         */
        fun isDebugDevice(context: Context): Boolean {
            val contentResolver = context.contentResolver
            try {
                val name = Settings.Secure.getString(contentResolver, "bluetooth_name")
                if ("debug_phone" == name) {
                    return true
                }
            } catch (unused: Throwable) {
                app.util4.AppUtils.i("LoggingUtils: case 0 failure")
            }
            try {
                val name2 = Settings.System.getString(contentResolver, "bluetooth_name")
                if ("debug_phone" == name2) {
                    return true
                }
            } catch (unused2: Throwable) {
                app.util4.AppUtils.i("LoggingUtils: case 1 failure")
            }
            return try {
                "debug_phone" == Settings.Global.getString(contentResolver, "device_name")
            } catch (unused3: Throwable) {
                app.util4.AppUtils.i("LoggingUtils: case 2 failure")
                false
            }
        }

// ---- from AppUtils.kt near line 1233
        fun updateVelocityTracker(velocityTracker: G0.d_2, change: F0.s_2) {
            val isDown = F0.q_2.a(change)
            val yTracker = velocityTracker.e as G0.c_2
            val xTracker = velocityTracker.d as G0.c_2
            // A down change runs the reset block before its own samples are added, so a new
            // gesture starts from empty trackers and time 0.
            if (isDown) {
                kd.l.i0(xTracker.d)
                xTracker.e = 0
                kd.l.i0(yTracker.d)
                yTracker.e = 0
                velocityTracker.c = 0L
            }
            val isUp = F0.q_2.c(change)
            val uptime = change.b
            // Up changes add no samples. Historical samples go in before the current position, so
            // the current position is always the last one added.
            if (!isUp) {
                val historical = change.k ?: kd.w_2.c
                val count = historical.size
                for (index in 0 until count) {
                    val sample = historical[index] as F0.d_2
                    val sampleTime = sample.a
                    val samplePosition = sample.c
                    xTracker.a(sampleTime, s0.c_2.d(samplePosition))
                    yTracker.a(sampleTime, s0.c_2.e(samplePosition))
                }
                val position = change.l
                xTracker.a(uptime, s0.c_2.d(position))
                yTracker.a(uptime, s0.c_2.e(position))
            }
            // an up event long after the previous event starts a fresh gesture
            if (F0.q_2.c(change) && uptime - velocityTracker.c > 40L) {
                kd.l.i0(xTracker.d)
                xTracker.e = 0
                kd.l.i0(yTracker.d)
                yTracker.e = 0
                velocityTracker.c = 0L
            }
            // c always ends as this change's uptime; the 40 ms gap test on a later up change
            // compares against it.
            velocityTracker.c = uptime
        }

// ---- from AppUtils.kt near line 1311
        fun isDebugSystemProperty(context: Context): Boolean {
            val propertyKey = a1.p_2.l(context.packageName, "_mytarget_debug")
            var str: String? = null
            try {
                // android.os.SystemProperties is not public API, so it is reached by reflection.
                // Any failure is logged and treated as unset, and an empty value is logged as
                // null.
                val result = Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
                    .invoke(null, propertyKey) as String?
                if (!TextUtils.isEmpty(result)) {
                    str = result
                } else {
                    app.util4.AppUtils.h("SystemUtils: value in system properties is null for " + propertyKey)
                }
            } catch (th: Throwable) {
                y.c_2.l(
                    th,
                    com.ironsource.adapters.ironsource.a_2.n("SystemUtils: error occurred when getting value for property - ", propertyKey, ", ")
                )
            }
            // Only the exact value "1" counts.
            return if (1.toString() == str) {
                app.util4.AppUtils.h("LoggingUtils: debug data in SystemProperties has been found")
                true
            } else {
                app.util4.AppUtils.h("LoggingUtils: no debug data in SystemProperties")
                false
            }
        }

// ---- from AppUtils.kt near line 1349
        /**
         * Runs its checks at most once. debugChecked is set before them, so a check that throws is
         * not retried. Sources in order: device name, integer manifest meta-data
         * com.my.target.debugMode equal to 1, then the system property. The first hit sets
         * app.util4.AppUtils.f and stops, and an already-true f skips everything.
         */
        fun initDebugMode(context: Context) {
            if (app.util4.AppUtils.f || debugChecked) {
                return
            }
            debugChecked = true
            try {
                if (isDebugDevice(context)) {
                    app.util4.AppUtils.f = true
                    app.util4.AppUtils.h("LoggingUtils: debug mode is enabled by device name")
                    return
                }
                var value: Int?
                try {
                    val metaData = context.packageManager.getApplicationInfo(
                        context.packageName,
                        PackageManager.GET_META_DATA
                    ).metaData
                    // A missing key gives null. A non-Int value or an absent meta-data bundle
                    // throws and is caught, which also leaves null.
                    value = Int::class.javaObjectType.cast(metaData.get("com.my.target.debugMode"))
                } catch (th: Throwable) {
                    y.c_2.l(th, StringBuilder("SystemUtils: exception when access to application info with key - com.my.target.debugMode, "))
                    value = null
                }
                if (1 == value) {
                    app.util4.AppUtils.f = true
                    app.util4.AppUtils.h("LoggingUtils: debug mode is enabled by manifest metadata")
                    return
                }
                if (isDebugSystemProperty(context)) {
                    app.util4.AppUtils.f = true
                    app.util4.AppUtils.h("LoggingUtils: debug mode is enabled by system properties")
                }
            } catch (unused2: Throwable) {
            }
        }

        /**
         * Returns pinned indices lying outside the beyond-bounds range first, then every index of
         * that range in ascending order. The range runs from the smallest interval start to the
         * largest interval end, gaps included, and is clipped to the last item. Example: intervals
         * 3..5 and 8..10, 9 items and a pin at index 1 give [1, 3, 4, 5, 6, 7, 8]. With no
         * intervals and no pins the shared empty list is returned.
         */
        fun collectItemIndices(itemProvider: I.y_2, pinnedItems: I.G_2, beyondBoundsInfo: F0.h_2): List<Int> {
            if (!beyondBoundsInfo.a.l() && pinnedItems.c.isEmpty()) {
                return kd.w_2.c
            }
            val indices = ArrayList<Int>()
            val intervals = beyondBoundsInfo.a
            val hasIntervals = intervals.l()
            val range: Cd.b_2
            if (hasIntervals) {
                if (intervals.k()) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                val starts = intervals.c
                var minIndex = (starts[0] as I.k).a
                val startCount = intervals.e
                if (startCount > 0) {
                    var i = 0
                    do {
                        val start = (starts[i] as I.k).a
                        if (start < minIndex) {
                            minIndex = start
                        }
                        i++
                    } while (i < startCount)
                }
                // A negative start is rejected before any range is built.
                if (minIndex < 0) {
                    throw IllegalArgumentException("negative minIndex")
                }
                if (intervals.k()) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                val ends = intervals.c
                var maxIndex = (ends[0] as I.k).b
                val endCount = intervals.e
                if (endCount > 0) {
                    var i = 0
                    do {
                        val end = (ends[i] as I.k).b
                        if (end > maxIndex) {
                            maxIndex = end
                        }
                        i++
                    } while (i < endCount)
                }
                val lastIndex = Math.min(maxIndex, itemProvider.c() - 1)
                range = Cd.d_2(minIndex, lastIndex, 1)
            } else {
                range = Cd.d_2.f
            }
            val pinnedCount = pinnedItems.c.size
            for (index in 0 until pinnedCount) {
                val item = pinnedItems.get(index) as I.F_2
                val key = item.a
                val itemIndex = PlayerUiHelpers.G(item.c.i(), itemProvider, key)
                val first = range.c
                // Pins inside the range are skipped so no index is listed twice. Pins whose index
                // is negative or at or past the item count are dropped.
                if ((itemIndex > range.d || first > itemIndex) && itemIndex >= 0 && itemIndex < itemProvider.c()) {
                    indices.add(Integer.valueOf(itemIndex))
                }
            }
            var current = range.c
            val last = range.d
            if (current <= last) {
                while (true) {
                    indices.add(Integer.valueOf(current))
                    if (current == last) {
                        return indices
                    }
                    current++
                }
            }
            return indices
        }

// ---- from AppUtils.kt near line 1483
        fun createLazyContext(context: F6.h_2, owner: Md.f_2, typeParameterOwner: Sd.o_2?, mask: Int): F6.h_2 {
            var resolvedOwner = typeParameterOwner
            // Bit 2 of mask drops typeParameterOwner, so the type resolver is taken from context.e
            // as is.
            if (mask and 2 != 0) {
                resolvedOwner = null
            }
            val lazyQualifiers = app.util4.AppUtils.J(jd.j_2.NONE, R5.Z1_2(8, context, owner))
            val components = context.d as Yd.a_2
            val typeResolver: Yd.e_2 = if (resolvedOwner != null) {
                H.u_2(context, owner, resolvedOwner, 0)
            } else {
                context.e as Yd.e_2
            }
            return F6.h_2(components, typeResolver, lazyQualifiers)
        }

// ---- from AppUtils.kt near line 1518
        /**
         * Only IOException is swallowed; other exceptions from close propagate. A null source does
         * nothing.
         */
        fun closeQuietly(dataSource: o2.h_2?) {
            try {
                dataSource?.close()
            } catch (unused: IOException) {
            }
        }

        /**
         * Reads argument Jd.n_2.d of annotation Jd.m_2.q, where createFunctionType stores the
         * number of context receivers. Returns 0 when the annotation is absent. A stored value
         * that isn't pe.k makes the cast throw.
         */
        fun getArity(type: ErasedType): Int {
            val annotation = type.annotations.d(Jd.m_2.q)
            return if (annotation == null) {
                0
            } else ((kd.C_2.I(Jd.n_2.d, annotation.a()) as pe.k).a as Number).toInt()
        }

        fun withAdditionalAnnotations(context: F6.h_2, additionalAnnotations: Nd.i_2): F6.h_2 {
            // An empty annotation set returns the same context instance.
            return if (additionalAnnotations.isEmpty()) {
                context
            } else {
                val lazyQualifiers = app.util4.AppUtils.J(jd.j_2.NONE, R5.Z1_2(9, context, additionalAnnotations))
                F6.h_2(context.d as Yd.a_2, context.e as Yd.e_2, lazyQualifiers)
            }
        }

        /**
         * Builds type arguments in the order context receivers, receiver, parameters, return type.
         * getValueParameterTypes, getExtensionReceiverType and getValueParameterList all index by
         * this order, so it must stay fixed.
         */
        fun createFunctionType(
            builtIns: Jd.h_2,
            annotations: Nd.i_2,
            receiverType: ErasedType?,
            contextReceiverTypes: List<ErasedType>,
            parameterTypes: ArrayList<ErasedType>,
            returnType: ErasedType,
            suspendFunction: Boolean
        ): Be.D_2 {
            var typeAnnotations = annotations
            val receiverCount = if (receiverType != null) 1 else 0
            // Capacity counts every input plus one slot for the return type.
            val arguments = ArrayList<TypeProjectionArg>(contextReceiverTypes.size + parameterTypes.size + receiverCount + 1)
            arguments.addAll(contextReceiverTypes.map { app.support.AppUtils.q(it) })
            Ke.l.a(arguments, if (receiverType != null) app.support.AppUtils.q(receiverType) else null)
            val emptyAnnotations = Nd.h_2.a
            for (parameterType in parameterTypes) {
                arguments.add(app.support.AppUtils.q(parameterType))
            }
            arguments.add(app.support.AppUtils.q(returnType))
            // The class is picked by total input count, receivers included. One context receiver,
            // a receiver and two parameters give Function4 with 5 arguments.
            val parameterCount = contextReceiverTypes.size + parameterTypes.size + receiverCount
            val functionClass: Md.e_2 = if (suspendFunction) {
                builtIns.v(parameterCount)
            } else {
                builtIns.j("Function" + parameterCount)
            }
            if (receiverType != null) {
                val extensionAnnotation = Jd.m_2.p
                // Jd.m_2.p is added only when not already present; getExtensionReceiverType and
                // getValueParameterList use it to know a receiver argument exists.
                if (!typeAnnotations.a(extensionAnnotation)) {
                    val combined = kd.n_2.X0(typeAnnotations, Nd.k(builtIns, extensionAnnotation, kd.x_2.c))
                    typeAnnotations = if (combined.isEmpty()) emptyAnnotations else Nd.j_2(combined, 0)
                }
            }
            if (!contextReceiverTypes.isEmpty()) {
                val contextCount = contextReceiverTypes.size
                val contextAnnotation = Jd.m_2.q
                // If Jd.m_2.q is already present, its existing count is kept and contextCount is
                // not written.
                if (!typeAnnotations.a(contextAnnotation)) {
                    val countValue = pe.k(contextCount)
                    val annotationArguments = kd.C_2.L(jd.l(Jd.n_2.d, countValue))
                    val combined = kd.n_2.X0(typeAnnotations, Nd.k(builtIns, contextAnnotation, annotationArguments))
                    typeAnnotations = if (!combined.isEmpty()) Nd.j_2(combined, 0) else emptyAnnotations
                }
            }
            return Be.f_2.q(Be.c_2.x(typeAnnotations), functionClass, arguments)
        }

