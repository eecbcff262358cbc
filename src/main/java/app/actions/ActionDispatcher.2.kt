// Parts of ActionDispatcher.kt moved aside until their parts are in the build; not compiled.
// ---- from ActionDispatcher.kt near line 78
        0 -> {
            // The receiver's end is kept and its start is forced to 0.75, so a pair (0.2, 0.9)
            // becomes (0.75, 0.9). The new pair is written to the target state, and the same two
            // numbers go to the payload's h and then its g.
            val range = receiver as SizePair
            val end = range.end
            (target as MutableState<Any?>).value = SizePair(0.75f, end)
            val sliderState = payload as W.Z0_2
            sliderState.h(0.75f)
            sliderState.g(end)
            Unit
        }
        1 -> {
            // Nothing happens unless the receiver is true. The player gets PlayPauseAction(true,
            // 1) first, and only after that is s3.z_2.n called with the target,
            // "assistant_voice_view", null and 6.
            if (receiver as Boolean) {
                (payload as PlayerViewModel2).onAction(PlayPauseAction(true, 1))
                s3.z_2.n(target as s3.z_2, "assistant_voice_view", null, 6)
            }
            Unit
        }
        2 -> {
            // The cast only checks the receiver's type; the branch works on the target activity
            // and the payload's lifecycle.
            receiver as DisposableEffectScope
            val activity = target as Activity
            val observer = ActivityObserver(activity, 1)
            val owner = payload as LifecycleOwner
            // The observer wraps the target activity and is added to the owner's lifecycle.
            // DisposeAction, built from that same owner and observer, is this branch's result, so
            // whatever undoes the registration gets both.
            owner.lifecycle.addObserver(observer)
            DisposeAction(2, owner, observer)
        }
        3 -> {
            receiver as s0.c_2
            // The current volume comes from the target int state, not from the audio manager.
            val v = (target as ParcelableSnapshotMutableIntState).intValue
            val context = payload as Context
            val audio = context.getSystemService("audio") as AudioManager
            // The step is a tenth of the maximum, using integer division. With a maximum of 15 the
            // step is 1, so a volume of 5 drops to 4. A volume of 1 is not above the step and goes
            // straight to 0, so the level never goes negative.
            val step = getMaxVolume(context) / 10
            audio.setStreamVolume(3, if (v > step) v - step else 0, 0)
            Unit
        }
        4 -> {
            receiver as s0.c_2
            // The current volume again comes from the target state, not from the audio manager.
            val v = (target as ParcelableSnapshotMutableIntState).intValue
            val context = payload as Context
            val audio = context.getSystemService("audio") as AudioManager
            val max = getMaxVolume(context)
            // Below 90% of the maximum, the volume rises by a tenth of the maximum; otherwise it
            // is pinned to the maximum. With a maximum of 15, a volume of 13 (under 13.5) becomes
            // 14, and 14 becomes 15, so the level never passes the maximum.
            audio.setStreamVolume(
                3,
                if (v < max * 0.9) v + max / 10 else max,
                0,
            )
            Unit
        }
        5 -> {
            // A non-empty receiver list goes into the target state unchanged. The view model's
            // items are read only when that list is empty, and an empty string stands in when that
            // lookup returns null.
            var values: Collection<*> = receiver as List<*>
            if (values.isEmpty()) {
                // Fall back to a single entry taken from the view model's items
                val fallback = kd.n_2.Q0((payload as HomeViewModel).items) as String?
                values = N5.a_2.R(fallback ?: "")
            }
            (target as MutableState<Any?>).value = values as List<*>
            Unit
        }
        7 -> {
            // The Throwable is ignored. Whether the work finished or failed, the target is passed
            // to removeCallbacks on the payload's d.
            receiver as Throwable?
            (payload as Qe.d_2).d.removeCallbacks(target as A2.J_2)
            Unit
        }
        9 -> {
            // The marker's own position is paired with the place's type and passed to the payload
            // callback.
            val marker = receiver as Marker
            val position = marker.position
            val type = (target as Place).type
            (payload as Function2<LatLng, PlaceType?, Any?>).invoke(position, type)
            // Returning true tells the map that the marker click was consumed.
            true
        }
        10 -> {
            receiver as Polyline
            val targetState = target as MutableState<*>
            // The polyline itself is ignored. The callback gets the selected place from the map
            // state instead.
            val location = (targetState.value as GoogleMapState).selectedPlace?.geometry?.location
            // The callback runs only when location, type, latitude and longitude are all non-null;
            // if any is missing, the click does nothing.
            if (location != null) {
                val type = (targetState.value as GoogleMapState).selectedPlace?.type
                if (type != null) {
                    val latitude = location.lat
                    if (latitude != null) {
                        val longitude = location.lng
                        if (longitude != null) {
                            (payload as Function2<LatLng, PlaceType?, Any?>).invoke(
                                LatLng(latitude, longitude),
                                type,
                            )
                        }
                    }
                }
            }
            Unit
        }
        12 -> {
            receiver as Void?
            timber.log.Timber.tag((payload as Pe.v_2).javaClass.simpleName)
            a4.e_2.v(target as String?)
            Unit
        }
        13 -> {
            // The lazy-list scope gets one entry per message. Keys come from M.N0 over the same
            // list, content types from IndexAccessor, and each item is drawn by ItemListRenderer
            // with the nav controller.
            val scope = receiver as G.h_2
            val keyLambda = ItemKeyLambda(18)
            val messages = payload as List<*>
            val size = messages.size
            val key = M.N0(16, keyLambda, messages)
            val contentType = IndexAccessor(messages, 16)
            val navController = target as s3.z_2
            val itemContent = ItemListRenderer(0, messages, navController)
            // The content is passed through i0.b_2 with a fixed key and true, in the form the
            // scope's f takes.
            scope.f(size, key, contentType, i0.b_2(-1091073711, itemContent, true))
            Unit
        }
        14 -> {
            val scope = receiver as G.h_2
            val route = payload as InstructionDetailRoute
            // The entry count is the number of route steps. Keys come from KeyProvider over the
            // route, and IntroPagerContent draws each step with the nav controller.
            val size = route.steps.size
            val key = KeyProvider(route, 6)
            val navController = target as s3.z_2
            val itemContent = IntroPagerContent(2, route, navController)
            // G.h_2.g is called with 4 and no content type.
            G.h_2.g(scope, size, key, i0.b_2(611713825, itemContent, true), 4)
            Unit
        }
        15 -> {
            receiver as M.Y_2
            // When a keyboard controller is present, its a() runs first. The target callback runs
            // either way, after it.
            val keyboardController = payload as M0.U0_2?
            if (keyboardController != null) {
                (keyboardController as M0.s0_2).a()
            }
            (target as Function0<*>).invoke()
            Unit
        }
// ---- from ActionDispatcher.kt near line 261
        16 -> {
            receiver as Context
            // The SurfaceView is built from the payload context, not the receiver. The surface
            // callback on its holder gets the target MediaPlayer, and the view is returned.
            val view = SurfaceView(payload as Context)
            val holder = view.holder
            holder.addCallback(PlayerSurfaceCallback(target as MediaPlayer))
            view
        }
        17 -> {
            receiver as Throwable?
            val value = (target as Xe.b_2).d
            (payload as Xe.c_2).f(value)
            Unit
        }
        18 -> {
            val brush = target as Brush
            val drawScope = receiver as ContentDrawScope
            // The rotation angle is read from the payload's f value on every draw, so the sweep
            // follows that value as it changes.
            val degrees = ((payload as z.G_2).f.value as Number).toFloat()
            // The rotation pivots on the centre. The radius is the shorter side, so a 100 by 60
            // area gets a circle of radius 60 that reaches past its shorter edges.
            drawScope.rotate(degrees) {
                drawCircle(brush = brush, radius = size.minDimension, blendMode = BlendMode.SrcIn)
            }
            // The content is drawn after the rotated circle, so it sits on top of it.
            drawScope.drawContent()
            Unit
        }
        19 -> {
            val parentContext = payload as Context
            val config = target as g4.d_2
            receiver as Context
            // A FrameLayout holds the inflated template, and branch 20 later reads this frame's
            // first child.
            val group: ViewGroup = FrameLayout(parentContext)
            // The template view is inflated without a parent and attached only through addView.
            val templateView = LayoutInflater.from(parentContext).inflate(2131558501, null, false) as TemplateView
            templateView.setTemplate(config.a)
            group.addView(templateView)
            group
        }
        20 -> {
            // Nothing happens until the frame has a child. A NativeAdView child gets its views
            // bound by hand; a TemplateView child gets the ad directly.
            val layout = receiver as FrameLayout
            val ad = payload as NativeAd
            val config = target as g4.d_2
            if (layout.childCount > 0) {
                val child = layout.getChildAt(0)
                val style = config.b
                if (child is NativeAdView) {
                    val adView = child
                    // Each view is looked up by its string tag, given a numeric tag and then
                    // registered with the ad view. A view missing from the layout is skipped.
                    adView.findViewWithTag<TextView>("title_text_view")?.apply {
                        tag = 800
                        adView.setHeadlineView(this)
                    }
                    adView.findViewWithTag<TextView>("body_text_view")?.apply {
                        tag = 801
                        adView.setBodyView(this)
                    }
                    adView.findViewWithTag<TextView>("advertiser_text_view")?.apply {
                        tag = 802
                        adView.setAdvertiserView(this)
                    }
                    adView.findViewWithTag<ImageView>("icon_image_view")?.apply {
                        tag = 803
                        adView.setIconView(this)
                    }
                    adView.findViewWithTag<MediaView>("media_view_container")?.apply {
                        tag = 804
                        adView.setMediaView(this)
                    }
                    adView.findViewWithTag<View>("rating_view")?.apply {
                        tag = 806
                        adView.setStarRatingView(this)
                    }
                    adView.findViewWithTag<AdChoicesView>("adchoices_view")?.apply {
                        tag = 806
                        adView.setAdChoicesView(this)
                    }
                    adView.findViewWithTag<View>("image_view")?.apply {
                        tag = 806
                        adView.setImageView(this)
                    }
                    adView.findViewWithTag<View>("price_view")?.apply {
                        tag = 806
                        adView.setPriceView(this)
                    }
                    adView.findViewWithTag<View>("store_view")?.apply {
                        tag = 806
                        adView.setStoreView(this)
                    }
                    adView.findViewWithTag<Button>("cta_button")?.apply {
                        tag = 807
                        adView.setCallToActionView(this)
                    }
                    // The ad is set only after the asset views are registered, so the ad view
                    // knows them when the ad is bound.
                    adView.setNativeAd(ad)
                    // When the style's f is set, it becomes the background of the ad view, the
                    // headline, the advertiser and the body.
                    val bg = style?.f
                    if (bg != null) {
                        adView.background = bg
                        adView.headlineView?.background = bg
                        adView.advertiserView?.background = bg
                        if (adView.bodyView != null) {
                            adView.bodyView!!.background = bg
                        }
                    }
                    val styles = style!!
                    // Each text colour is applied only when that colour is set and its view was
                    // registered.
                    if (styles.c != null && adView.headlineView != null) {
                        (adView.headlineView as TextView?)?.setTextColor(styles.c!!)
                    }
                    if (styles.d != null && adView.advertiserView != null) {
                        (adView.advertiserView as TextView?)?.setTextColor(styles.d!!)
                    }
                    if (styles.e != null && adView.bodyView != null) {
                        (adView.bodyView as TextView?)?.setTextColor(styles.e!!)
                    }
                    if (styles.a != null && adView.callToActionView != null) {
                        (adView.callToActionView as Button?)?.setTextColor(styles.a!!)
                    }
                    // The call-to-action background comes from the style's b, and only when a
                    // call-to-action view exists.
                    val ctaBg = styles.b
                    if (ctaBg != null && adView.callToActionView != null) {
                        adView.callToActionView!!.background = ctaBg
                    }
                    // Relayout and redraw pick up the new views, colours and backgrounds.
                    adView.invalidate()
                    adView.requestLayout()
                } else if (child is TemplateView) {
                    val templateView = child
                    // A template child gets the ad directly, and the style is applied only when
                    // present.
                    templateView.setNativeAd(ad)
                    if (style != null) {
                        templateView.setStyles(style)
                    }
                }
            }
            Unit
        }
// ---- from ActionDispatcher.kt near line 491 (the driving route and target's cast are back)
// ---- from ActionDispatcher.kt near line 517
        22 -> {
            val scope = receiver as G.h_2
            // The messages are read from the payload state's current value, so the list follows
            // that state.
            val messages = (payload as State<*>).value as List<*>
            val keyFactory = DefinitionFactory(25)
            val size = messages.size
            val key = a0.i0_2(18, keyFactory, messages)
            val contentType = IndexAccessor(messages, 21)
            val itemContent = MessageListItems(messages, 1)
            // One entry goes in per message, keyed by a0.i0_2 and drawn by MessageListItems.
            scope.f(size, key, contentType, i0.b_2(-1091073711, itemContent, true))
            val targetState = target as MutableState<*>
            // After the message entries, content over the target state is passed to G.h_2.e.
            G.h_2.e(scope, i0.b_2(-97108102, StateItemContent(targetState, 8), true))
            Unit
        }
// ---- from ActionDispatcher.kt near line 30
import app.media.PlayPauseAction
// ---- from ActionDispatcher.kt near line 31
import app.media.PlayerViewModel2
// ---- from ActionDispatcher.kt near line 32
import app.audio.getMaxVolume
// ---- from ActionDispatcher.kt near line 36
import app.actions2.DisposeAction
// ---- from ActionDispatcher.kt near line 38
import app.actions2.ItemKeyLambda
// ---- from ActionDispatcher.kt near line 39
import app.settings.ui.ItemListRenderer
// ---- from ActionDispatcher.kt near line 40
import app.home2.DefinitionFactory
// ---- from ActionDispatcher.kt near line 41
import app.home2.HomeViewModel
// ---- from ActionDispatcher.kt near line 42
import app.instruction.InstructionDetailRoute
// ---- from ActionDispatcher.kt near line 43
import app.ui.screens2.IntroPagerContent
// ---- from ActionDispatcher.kt near line 45
import app.maintenance.MessageListItems
// ---- from ActionDispatcher.kt near line 46
import app.lifecycle.ActivityObserver
// ---- from ActionDispatcher.kt near line 49
import map.search.GoogleMapState
// ---- from ActionDispatcher.kt near line 50
import app.model.SizePair
// ---- from ActionDispatcher.kt near line 51
import app.screen.DestroyAwareComposable
// ---- from ActionDispatcher.kt near line 54
import app.places.Place
// ---- from ActionDispatcher.kt near line 55
import app.places.PlaceType
// ---- from ActionDispatcher.kt near line 57
import app.video.PlayerSurfaceCallback
// ---- from ActionDispatcher.kt near line 58
import co.maplelabs.mladkit.view.template.TemplateView
// ---- from ActionDispatcher.kt near line 59
import com.google.android.gms.ads.nativead.AdChoicesView
// ---- from ActionDispatcher.kt near line 60
import com.google.android.gms.ads.nativead.MediaView
// ---- from ActionDispatcher.kt near line 61
import com.google.android.gms.ads.nativead.NativeAd
// ---- from ActionDispatcher.kt near line 62
import com.google.android.gms.ads.nativead.NativeAdView
// ---- from ActionDispatcher.kt near line 63
import com.google.android.gms.maps.model.LatLng
// ---- from ActionDispatcher.kt near line 64
import com.google.android.gms.maps.model.Marker
// ---- from ActionDispatcher.kt near line 65
import com.google.android.gms.maps.model.Polyline
