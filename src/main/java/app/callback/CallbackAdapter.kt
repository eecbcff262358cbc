/*
 * CallbackAdapter implements many one-method callback interfaces in one class, so a single object
 * can be handed to ad loading, player, codec, Firebase and task APIs alike. Each instance holds a
 * target object and an integer kind that are fixed at construction. When an interface method is
 * called, it casts target to the type that kind implies and forwards the call, sometimes to a
 * static helper that takes target as its first argument. Methods of interfaces with only one
 * variant ignore kind. A target of the wrong type for a kind fails with a ClassCastException when
 * the callback fires, not when the adapter is created.
 */
package app.callback

import adservices.AdSettings
import ads.AdLoadListener
import ads.AdOptions
import ads.AdPayload
import ads.AdResponse
import ads.BannerAd
import ads.NativeAdLoader
import adview.AdViewLoader
import analytics.AnalyticsHub
import analytics.EventTime
import android.content.Context
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.view.Display
import androidx.activity.result.ActivityResult
import codec.CodecInfo
import codec.QueryException
import codec.ScoreProvider
import collect.FrozenList
import collect.ImmutableListBase
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import common.MathUtils
import extractor.StreamInfo
import extractor.TimestampConverter
import functional.Transform
import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch
import mapping.Mapper
import mediation.MediationLoader
import natives.NativeAdInfo
import player.MediaDetails
import player.PlayerHandle
import player.PlayerImpl
import player.PlayerInfo
import player.PlayerListener
import player.Response
import player.TrackFormat
import playlist.Playlist
import playlist.PlaylistItem
import results.ResultCallback
import selection.SelectionParameters
import selection.TrackInfo
import selection.TrackInfoFactory
import source.TrackGroup
import ui.ResultHost
import util.FlagSet
import util.IterationFinishedEvent
import util.ListenerEvent
import util.Ranges
import video.VideoDimensions
import views.AdView

/**
 * Adapter for many callback interfaces; [kind] selects which call is made on [target].
 */
class CallbackAdapter(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) :
    AdLoadListener,
    IterationFinishedEvent,
    TrackInfoFactory,
    ListenerEvent,
    TimestampConverter,
    ResultCallback,
    Mapper,
    Transform,
    ScoreProvider,
    com.applovin.exoplayer2.e.a_2.d_2,
    com.applovin.exoplayer2.c.i_2.a_2,
    com.applovin.exoplayer2.m.m_2.b_2.a_2,
    SuccessContinuation<Any?, Any?>,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?> {

    constructor(hub: AnalyticsHub, handle: PlayerHandle?) : this(hub, 8)

    /**
     * Kind 1 hands the raw payload to a MediationLoader; every other kind treats target as an
     * AdViewLoader and chooses between a banner, a native ad and a failure.
     */
    override fun onResult(response: Response?, error: String?) { when (kind) {
        1 -> (target as MediationLoader).onLoaded(response as AdPayload?, error)
        else -> {
            val loader = target as AdViewLoader
            val adResponse = response as AdResponse?
            if (loader.listener != null) {
                var banner: BannerAd? = null
                var nativeInfo: NativeAdInfo? = null
                if (adResponse != null) {
                    val list = adResponse.banners
                    // Only the first banner is used; an empty list leaves banner null so the
                    // native path can run.
                    if (list.size > 0) {
                        banner = list[0] as BannerAd?
                    }
                    nativeInfo = adResponse.nativeInfo as NativeAdInfo?
                }
                val context: Context = loader.context
                // A banner takes precedence; native info is used only when there is no banner, and
                // with neither the listener gets the error text, or "no ad" when error is null.
                if (banner == null) {
                    if (nativeInfo != null) {
                        val settings = loader.settings as AdSettings
                        val options = loader.options as AdOptions
                        val nativeLoader = NativeAdLoader(loader, nativeInfo, options, settings)
                        // The native loader is stored as the loader's current ad before load
                        // starts; the context is held weakly so the loader does not keep it
                        // reachable.
                        loader.current = nativeLoader
                        nativeLoader.contextRef = WeakReference(context)
                        nativeLoader.load()
                    } else {
                        val message = error ?: "no ad"
                        loader.listener.onFailed(message)
                    }
                } else {
                    val hub = AnalyticsHub(loader, banner, context)
                    loader.current = hub
                    // The listener hears about a banner only when the hub produced an ad view;
                    // otherwise no callback is made for this response.
                    if ((hub.adView as AdView?) != null) {
                        loader.listener.onLoaded(hub.view(), loader)
                    }
                }
            }
        }
    } }
    override fun apply(v: Any?): Any? { val item = v as PlaylistItem?; target as Playlist; return item }

    override fun timeUsToTargetTime(timeUs: Long): Long = when (kind) {
        // Converts microseconds to a sample index, multiplying before dividing to keep precision:
        // 2,000,000 us at 44,100 Hz gives 88,200, clamped to the range 0 to totalSamples - 1.
        10 -> { val info = target as StreamInfo; Ranges.clamp(timeUs * info.sampleRate / 1000000L, 0L, info.totalSamples - 1L) }
        // Same arithmetic as kind 10, but constrained with MathUtils instead of Ranges.
        13 -> { val info = target as StreamInfo; MathUtils.constrain(timeUs * info.sampleRate / 1000000L, 0L, info.totalSamples - 1L) }
        else -> { val converter = target as com.applovin.exoplayer2.e.p_2; converter.a(timeUs) }
    }

    // Scores 1 if the codec supports the format, 0 if it does not and -1 if the query fails.
    override fun getScore(o: Any?): Int {
        val format = target as TrackFormat
        val codecInfo = o as CodecInfo
        // A QueryException is swallowed, so the score stays -1 and the caller learns of the
        // failure only through that value.
        var score = -1
        try {
            score = if (codecInfo.supportsFormat(format)) 1 else 0
        } catch (e: QueryException) {
        }
        return score
    }

    override fun onDefaultDisplayChanged(display: Display?) = com.applovin.exoplayer2.m.m_2.a(target as com.applovin.exoplayer2.m.m_2, display)

    /**
     * Kinds 22 and 23 go to the Crashlytics deferred proxies; any other kind goes to the App Check
     * token provider.
     */
    override fun handle(provider: Provider<Any?>) { when (kind) {
        22 -> CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
        23 -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
        else -> FirebaseAppCheckTokenProvider.a(target as FirebaseAppCheckTokenProvider, provider)
    } }

    override fun onIterationFinished(listener: PlayerListener?, flagSet: FlagSet) { if (listener != null) throw ClassCastException(); val eventTimes = (target as AnalyticsHub).eventTimes as SparseArray<*>; val flags: SparseBooleanArray = flagSet.flags; val events = SparseArray<Any>(flags.size()); for (i in 0 until flags.size()) { val flag = flagSet.get(i); val eventTime = eventTimes[flag] as EventTime?; eventTime!!; events.append(flag, eventTime) }; throw NullPointerException() }

    /**
     * The kind selects which Crashlytics or Firestore continuation receives the finished task, and
     * the value it returns becomes this continuation's result.
     */
    override fun then(task: Task<Any?>): Any? = when (kind) {
        24 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
        25 -> Utils.a(target as CountDownLatch, task)
        26 -> CrashlyticsWorker.d(target as Runnable, task)
        27 -> CrashlyticsWorker.e(target as SuccessContinuation<*, *>, task)
        else -> Transaction.a(target as Transaction, task)
    }

    /**
     * This success continuation ignores kind and always forwards the App Check token to
     * DefaultFirebaseAppCheck.
     */
    @Suppress("UNCHECKED_CAST")
    override fun then(o: Any?): Task<Any?> = DefaultFirebaseAppCheck.c(target as DefaultFirebaseAppCheck, o as AppCheckToken?) as Task<Any?>

    /**
     * Kind 3 reads the media details from the PlayerImpl's info when the event is dispatched, not
     * when the adapter was built; kind 2 sends a fixed MediaDetails object.
     */
    override fun dispatch(metadataBuilder: PlayerListener) { when (kind) {
        2 -> metadataBuilder.onMediaDetailsChanged(target as MediaDetails)
        3 -> metadataBuilder.onMediaDetailsChanged((target as PlayerImpl).info.mediaDetails)
        4 -> metadataBuilder.onMetadata(target as Metadata)
        5 -> metadataBuilder.onPlayerInfoChanged(target as PlayerInfo)
        else -> metadataBuilder.onVideoDimensionsChanged(target as VideoDimensions)
    } }

    /**
     * Builds one TrackInfo for each track in the group, all sharing the group index i: a group of
     * length 3 yields entries for tracks 0, 1 and 2, each paired with supportedStates at the same
     * index.
     */
    override fun create(i: Int, track: TrackGroup, supportedStates: IntArray): FrozenList {
        val builder = ImmutableListBase.builder()
        for (i2 in 0 until track.length) {
            // supportedStates needs at least track.length entries, or this index throws.
            val supported = supportedStates[i2]
            val parameters = target as SelectionParameters
            builder.add(TrackInfo(i, track, i2, parameters, supported))
        }
        return builder.build()
    }

    /**
     * Kind 18 releases the buffer through a static helper on the target; other kinds call the
     * target's own method.
     */
    override fun releaseOutputBuffer(buffer: com.applovin.exoplayer2.c.i_2) { when (kind) {
        18 -> com.applovin.exoplayer2.i.c_2.a(target as com.applovin.exoplayer2.i.c_2, buffer as com.applovin.exoplayer2.i.k)
        else -> (target as com.applovin.exoplayer2.i.d_2).a(buffer as com.applovin.exoplayer2.i.k)
    } }

    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResult
        val host = target as ResultHost
        val launcher = host.resultListener
        // When the host has no listener set, the result is dropped.
        launcher?.onActivityResult(activityResult)
    }
}
