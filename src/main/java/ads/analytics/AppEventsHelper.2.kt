// Parts of AppEventsHelper.kt moved aside: the merged library internals (ad SDK reward item, Facebook
// app events, Gson, media3 extractors, Glide loaders, HLS playlists, install referrer) that no own
// code calls; not compiled.
// ---- imports
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.media3.common.Format
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.facebook.B_2
import com.facebook.Profile
import com.facebook.appevents.k
import com.facebook.d_2
import com.facebook.internal.A_2
import com.facebook.internal.H_2
import com.facebook.internal.q_2
import com.facebook.j_2
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import crash.shield.CrashShield
import digest.DigestContainer
import extractor.ExtractorInput
import extractor.SeekMap
import extractor.UnseekableSeekMap
import hashing.HexUtils
import jobs.IndexedJob
import loaders.LoaderFactory
import loaders.ModelLoader
import loaders.MultiLoaderFactory
import loaders.UrlModel
import loaders.WrappingLoader
import mediasource.ByteBufferDataSource
import mediasource.DecodeCallbacks
import mediasource.MediaSourceInitializer
import ondevice.OnDeviceEventProcessor
import org.json.JSONObject
import parsing.ResponseParser
import paths.FilePath
import paths.TextBuffer
import pathutil.PathParser
import playlists.MediaPlaylist
import playlists.MultivariantPlaylist
import playlists.PlaylistParser
import playlists.PlaylistParserFactory
import pools.ObjectFactory
import seeking.Seeker
import shared.BitmapPool
import subtitle.SubtitleParser
import subtitle.SubtitleParserFactory
import tasks.IndexedTask
import timers.IndexedRunnable
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.Locale
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
// ---- the SendCallback part (after "class AppEventsHelper :" and at the body's start)
    SendCallback
    // Send results are only logged, and nothing is retried.
    override fun onSuccess(result: SendResult) {
        Log.d("a", "send RI success")
    }
    override fun onFailure(throwable: Throwable) {
        Log.d("a", "send RI Failure")
    }
    override fun onDone() {

    }
import reporting.SendCallback
import reporting.SendResult
import android.util.Log
// ---- the class's other supertypes (after "class AppEventsHelper :")
    RewardItem,
    d_2,
    H_2,
    ObjectConstructor<Any>,
    Seeker,
    ObjectFactory,
    SubtitleParserFactory,
    LoaderFactory,
    PlaylistParserFactory,
    DecodeCallbacks,
    MediaSourceInitializer,
    SendCallback

// ---- from the class body, after onAdRevenue
    fun clearAccessToken(accessToken: String) {
        synchronized(this) {
            synchronized(com.facebook.q_2.b) {}
            synchronized(this) {
                // The entry is overwritten with a marker value rather than removed from the map.
                A_2.d[accessToken] = "ACCESS_TOKEN_REMOVED"
            }
        }
    }
    override fun createSeekMap(): SeekMap {
        return UnseekableSeekMap(-9223372036854775807L)
    }
    override fun getPriority(format: Format): Int { return 1 }
    override fun setRetrieverSource(m: MediaMetadataRetriever, inputSource: Any) {
        // With init 26 the source must be a ByteBuffer, and any other value expects a
        // ParcelFileDescriptor. A source of the wrong type throws ClassCastException.
        when (init) {
            26 -> m.setDataSource(
                ByteBufferDataSource(
                    (inputSource as ByteBuffer)
                )
            )
            else -> m.setDataSource((inputSource as ParcelFileDescriptor).fileDescriptor)
        }
    }
    @Throws(IOException::class)
    override fun setExtractorSource(m: MediaExtractor, inputSource: Any) {
        // This follows the same init rule as setRetrieverSource.
        when (init) {
            26 -> m.setDataSource(
                ByteBufferDataSource(
                    (inputSource as ByteBuffer)
                )
            )
            else -> m.setDataSource((inputSource as ParcelFileDescriptor).fileDescriptor)
        }
    }
    override fun getDurationUs(input: ExtractorInput): Long { return -1 }
    override fun startSeek(position: Long) {}
    override fun construct(): Any {
        // Each init value 11–14 gives its own collection type, and every other value gives a
        // LinkedTreeMap.
        return when (init) {
             11 -> TreeSet<Any>()
             12 -> ArrayDeque<Any>()
             13 -> ConcurrentSkipListMap<Any, Any>()
             14 -> TreeMap<Any, Any>()
            else -> LinkedTreeMap<Any, Any>(true)
        }
    }

    override fun t(ex: j_2?) {
        Log.e("Profile", "Got unexpected exception: $ex")
    }
    // supportsFormat is always false, so callers should never reach this method.
    override fun createSubtitleParser(format: Format): SubtitleParser { throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.") }
    override fun supportsFormat(format: Format): Boolean { return false }
    override fun getAmount(): Int { return 1 }
    override fun getType(): String { return "" }

    override fun createDigest(): Any {
        // SHA-256 must exist on every Java platform, so the checked exception is rethrown
        // unchecked.
        return try {
            DigestContainer(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }
    override fun d(): String {
        return "fb_extend_sso_token"
    }

    override fun resolveMediaPlaylist(
        baseUrl: MultivariantPlaylist,
        loadErrorHandlingPolicy: MediaPlaylist?
    ): ResponseParser {
        return PlaylistParser(baseUrl, loadErrorHandlingPolicy)
    }
    override fun loadInitialPlaylist(): ResponseParser {
        return PlaylistParser(
            MultivariantPlaylist.DEFAULT,
            null
        )

    }

    override fun j(): String {
        return "oauth/access_token"
    }

    override fun q(userInfo: JSONObject?) {
        // A null userInfo or a missing id stops here without creating a Profile.
        val id = userInfo?.optString("id", null)
        if (userInfo == null || id == null) {
            Log.w("Profile", "No user ID returned on Me request")
            return
        }
        val linkUriString = userInfo.optString("link")
        // With a null fallback, a missing picture gives a null Uri instead of a parsed one.
        val pictureUriString = userInfo.optString("profile_picture", null)
        val profile = Profile(
            id,
            userInfo.optString("first_name"),
            userInfo.optString("middle_name"),
            userInfo.optString("last_name"),
            userInfo.optString("name"),
            if (linkUriString != null) Uri.parse(linkUriString) else null,
            if (pictureUriString != null) Uri.parse(pictureUriString) else null
        )
        com.facebook.C_2.d.z().a(profile, true)
    }
    override fun createDataFetcher(dataSourceFactory: MultiLoaderFactory): ModelLoader {
        return WrappingLoader(
            dataSourceFactory.build(
                UrlModel::class.java,
                InputStream::class.java
            ), 1
        )
    }
    override fun onBitmapLoaded(bitmap: Bitmap, loadedFrom: BitmapPool) {

    }


    @Synchronized
    fun getLoginConfig(): com.facebook.internal.k {
        // Returns the default login config when no settings are loaded for the current app id.
        val settingsJSON = com.facebook.internal.w_2.b(com.facebook.q_2.b())
            ?: return com.facebook.internal.k.d.w()
        return settingsJSON.e
    }

// ---- from the companion object, after onAdFailedToLoad
        @JvmStatic
        fun getFlushBehavior(): com.facebook.appevents.j_2? {
            // Returns AUTO, or null when the k class is shielded or the assignment throws.
            synchronized(k.c()) {
                var flushBehavior: com.facebook.appevents.j_2? = null
                if (!CrashShield.isShielded(k::class.java)) {
                    try {
                        flushBehavior = com.facebook.appevents.j_2.AUTO
                    } catch (e: Throwable) {
                        CrashShield.reportCrash(k::class.java, e)
                    }
                }
                return flushBehavior
            }
        }

        @JvmStatic
        fun logEvent(event: com.facebook.appevents.e_2, accessTokenAppId: com.facebook.appevents.b_2) {
            if (!CrashShield.isShielded(com.facebook.appevents.h_2::class.java)) {
                try {
                    // The event is queued before any of the checks below, so the warning further
                    // down never stops it from being logged.
                    com.facebook.appevents.h_2.b.execute(IndexedTask(24, accessTokenAppId, event))
                } catch (e: Throwable) {
                    CrashShield.reportCrash(com.facebook.appevents.h_2::class.java, e)
                }
            }
            val onDeviceProcessingEnabled = q_2.b(com.facebook.internal.o_2.OnDevicePostInstallEventProcessing)
            val eventName = event.f
            val isImplicit = event.d
            // On-device processing needs both the feature flag and the processor to be enabled.
            if (onDeviceProcessingEnabled && OnDeviceEventProcessor.isEnabled()) {
                val applicationId = accessTokenAppId.c
                if (!CrashShield.isShielded(OnDeviceEventProcessor::class.java)) {
                    try {
                        val processor = OnDeviceEventProcessor.INSTANCE
                        if (!CrashShield.isShielded(processor)) {
                            var isAllowed = false
                            var failed = false
                            if (isImplicit) {
                                try {
                                    isAllowed = OnDeviceEventProcessor.allowedImplicitEvents.contains(eventName)
                                } catch (e: Throwable) {
                                    CrashShield.reportCrash(processor, e)
                                    failed = true
                                }
                            }
                            // implicit events are only sent when they are in the allowed set
                            if (!failed && (!isImplicit || isAllowed)) {
                                com.facebook.q_2.c().execute(IndexedJob(3, applicationId, event))
                            }
                        }
                    } catch (e: Throwable) {
                        CrashShield.reportCrash(OnDeviceEventProcessor::class.java, e)
                    }
                }
            }
            // For explicit events, the first fb_mobile_activate_app sets k.g. Until then, any
            // other explicit event only adds a warning.
            if (!isImplicit) {
                var activateAppLogged = false
                if (!CrashShield.isShielded(k::class.java)) {
                    try {
                        activateAppLogged = k.g
                    } catch (e: Throwable) {
                        CrashShield.reportCrash(k::class.java, e)
                    }
                }
                if (!activateAppLogged) {
                    if (eventName == "fb_mobile_activate_app") {
                        if (!CrashShield.isShielded(k::class.java)) {
                            try {
                                k.g = true
                            } catch (e: Throwable) {
                                CrashShield.reportCrash(k::class.java, e)
                            }
                        }
                    } else {
                        logMessage(
                            B_2.APP_EVENTS, "AppEvents",
                            "Warning: Please call AppEventsLogger.activateApp(...)" +
                                    "from the long-lived activity's onResume() method" +
                                    "before logging other app events."
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun md5Hash(input: String): String {

            // Failure gives "0" (no MD5) or "1" (no UTF-8) instead of a hex digest.
            return try {
                val md = MessageDigest.getInstance("MD5")

                val digest = md.digest(input.toByteArray(charset("UTF-8")))

                HexUtils.toHex(digest)
            } catch (e: NoSuchAlgorithmException) {
                "0"
            } catch (e: UnsupportedEncodingException) {
                "1"
            }
        }

        @JvmStatic
        fun validateEventName(eventName: String?) {
            // Null, empty, and longer than 40 characters are rejected, so exactly 40 characters
            // passes.
            if (eventName == null || eventName.isEmpty() || eventName.length > 40) {
                throw j_2(
                    String.format(
                        Locale.ROOT,
                        "Identifier '%s' must be less than %d characters",
                        *arrayOf<Any?>(eventName ?: "<None Provided>", 40)
                    )
                )
            }

            var alreadyValidated: Boolean
            // Names that passed are kept in e_2.h, so the pattern runs once per distinct name. The
            // check and the add use separate locks, so two threads may both validate a new name.
            synchronized(com.facebook.appevents.e_2.h) {
                alreadyValidated = com.facebook.appevents.e_2.h.contains(eventName)
            }
            if (!alreadyValidated) {
                val p: Pattern =
                    Pattern.compile("^[0-9a-zA-Z_]+[0-9a-zA-Z _-]*$")
                if (!p.matcher(eventName).matches()) {
                    throw j_2(
                        String.format(
                            "Skipping event named '%s' due to illegal name - must be " +
                                    "under 40 chars and alphanumeric, _, - or space, and not start with a space or hyphen.",
                            *arrayOf<Any>(eventName)
                        )
                    )
                }
                synchronized(com.facebook.appevents.e_2.h) {
                    com.facebook.appevents.e_2.h.add(eventName)
                }
            }
        }


        @JvmStatic
        fun String.toSource(checkPath: Boolean): FilePath {
            // Writes the string into a TextBuffer and parses it, passing checkPath through
            // unchanged.
            val buffer = TextBuffer()
            buffer.writeText(this)
            return PathParser.toPath(buffer, checkPath)
        }


        @JvmStatic
        fun File.fileToSource(): FilePath {
            // File paths are always parsed with checkPath false.
            return toString().toSource(false)
        }

        @JvmStatic
        fun getInstallReferrer(): String? {
            val eventProcessor = EventHub(
                7
            )
            val preferences = com.facebook.q_2.a().getSharedPreferences(
                "com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
            // The connection is started only until is_referrer_updated is stored as true, and
            // errors from startConnection are ignored.
            if (!preferences.getBoolean("is_referrer_updated", false)) {
                val referrerClient = InstallReferrerClient.newBuilder(com.facebook.q_2.a()).build()
                val installReferrerStateListener: InstallReferrerStateListener =
                    CallbackHub(24, referrerClient, eventProcessor)
                try {
                    referrerClient.startConnection(installReferrerStateListener)
                } catch (e: Exception) {
                }
            }

            // startConnection completes asynchronously, so this reads whatever referrer was stored
            // before now. It may be null on an early call.
            val sharedPrefs = com.facebook.q_2.a().getSharedPreferences(
                "com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
            return sharedPrefs.getString("install_referrer", null)

        }

        @JvmStatic
        fun scheduleDailyTimer() {
            // Only the first call creates and stores the executor. Later calls return here and
            // schedule nothing more.
            synchronized(k.c()) {
                if (k.b() != null) {
                    return
                }
                val executor = ScheduledThreadPoolExecutor(1)
                if (!CrashShield.isShielded(k::class.java)) {
                    try {
                        k.d = executor
                    } catch (e: Throwable) {
                        CrashShield.reportCrash(k::class.java, e)
                    }
                }
            }
            val task = IndexedRunnable(6)

            // If the executor could not be stored, for example when k is shielded, this throws
            // IllegalStateException.
            val midnight = k.b()
                ?: throw IllegalStateException("Required value was null.")
            // Runs once at once, with no delay, then every 24 × 60 × 60 = 86,400 seconds.
            midnight.scheduleAtFixedRate(task, 0, (24 * 60 * 60).toLong(), TimeUnit.SECONDS)
        }

        @JvmStatic
        fun logMessage(loggingBehavior: B_2?, tag: String, string: String) {
            logMessageInternal(loggingBehavior, tag, string)
        }

        @JvmStatic
        fun logFormattedMessage(
            loggingBehavior: B_2?, tag: String, format: String?,
            vararg args: Any?
        ) {

            synchronized(com.facebook.q_2.b) { }
        }

        @JvmStatic
        fun logMessageInternal(
            loggingBehavior: B_2?,
            tag: String,
            string: String
        ) {

            synchronized(com.facebook.q_2.b) { }
        }

    }

}

