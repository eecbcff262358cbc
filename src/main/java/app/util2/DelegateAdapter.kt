/*
 * Adapts one untyped delegate to many unrelated interfaces: each method casts the delegate to the
 * one type it needs, so a call whose cast does not fit throws ClassCastException. The constructors
 * choose the delegate: any object as given, a ValueHolder for a DefaultsToken, or a type picked by
 * an integer code. The stream-reading methods read an InputStream delegate. The WebVTT parser
 * reuses a ParsableByteArray delegate as its buffer. The purchase methods drive a controller's
 * state back to PurchaseIdle with a compare-and-set loop.
 */
package app.util2

import analytics.Analytics
import android.util.Log
import android.view.WindowManager
import billing.PurchaseError
import bridge.BridgeChannel
import app.media.MappingCollector
import com.bumptech.glide.load.data.DataRewinder
import com.qonversion.android.sdk.dto.QUser
import com.qonversion.android.sdk.dto.QonversionError
import com.qonversion.android.sdk.listeners.QonversionUserCallback
import com.vungle.warren.M0_2
import cues.Cue
import cues.CueBuilder
import debug.DebugLog
import deeplinks.DeepLinkListener
import defaults.DefaultsToken
import display.DisplayConsumer
import emitter.EventEmitter
import encoding.EncodeOptions
import encoding.FileEncoder
import events.AnalyticsEvent
import flow.MutableValueFlow
import flow.ValueCollector
import flow.ValueFlow
import holders.ValueHolder
import imagereader.ByteReader
import imagereader.EndOfStreamException
import items.Item
import items.ItemSource
import jsonmaps.JsonMaps
import loading.DelegatingLoader
import loading.Loader
import loading.LoaderConfig
import loading.LoaderFactory
import loading.LoaderRegistry
import logging.Logger
import maps.MapUtils
import media.Assertions
import media.Consumer
import media.ParsableByteArray
import menu.MenuCallback
import menu.MenuModel
import menu.SubMenuModel
import messages.MessageFactory
import pools.ArrayPool
import purchases.PurchaseDto
import registration.Registration
import session.UserSession
import store.PurchaseController
import store.PurchaseIdle
import subtitles.CuesWithTiming
import subtitles.OutputOptions
import subtitles.SubtitleParser
import tuning.TuningConfig
import webvtt.WebvttCueInfoBuilder
import webvtt.WebvttCueParser
import widgets.MenuPresenter
import widgets.ViewCallback
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.Collections

class DelegateAdapter() : LoaderFactory,
    FileEncoder,
    ByteReader, ViewCallback, DataRewinder<Any>, SubtitleParser, MenuCallback, ValueFlow, QonversionUserCallback,
    DisplayConsumer, DeepLinkListener, ItemSource, Registration {
    /**
     * Every override casts this one object. It is public and mutable, so it can be swapped after
     * construction, and the next call then uses the new value.
     */
    @JvmField
    var delegate: Any? = null

    constructor(o: Any?) : this() {
        delegate = o
    }

    constructor(b: DefaultsToken) : this() {
        delegate = ValueHolder(0)
    }

    /**
     * Codes 4, 6, 12 and 18 give a HashMap, two TuningConfigs that differ only in the last
     * argument, and a ParsableByteArray for parseWebvttBoxes; any other code gives
     * LoaderConfig(7), the type openFetcher expects.
     */
    constructor(i: Int) : this() {
        delegate = when (i) {
            4 -> HashMap<Any?, Any?>()
            6 -> TuningConfig(false, 5, 1.0f, 0)
            12 -> ParsableByteArray()
            18 -> TuningConfig(false, 5, 1.0f, 1)
            else -> LoaderConfig(7)
        }

    }

    override fun openFetcher(x: LoaderRegistry): Loader {
        // The registry argument is not read; each call wraps the same config in a new
        // DelegatingLoader.
        return DelegatingLoader(delegate as LoaderConfig, 1)
    }

    override fun applyDisplay(d: com.google.firebase.remoteconfig.d_2) {
        d.e((delegate as WindowManager).defaultDisplay)
    }

    /**
     * The index is ignored, so every position yields the same item.
     */
    override fun get(i: Int): Item = delegate as Item

    override fun cleanup() {
    }

    override fun notifyPanelClosed(menu: MenuModel, closeAll: Boolean) {
        // For a submenu, the root of its parent menu is closed before the presenter callback is
        // told; with no callback set, the forward does nothing.
        if (menu is SubMenuModel) {
            menu.parentMenu.rootMenu().close(false)
        }

        (delegate as MenuPresenter).callback?.notifyPanelClosed(menu, closeAll)
    }

    @Throws(IOException::class)
    override fun readUnsignedShort(): Int {
        // The bytes are read big-endian, the first one forming the high 8 bits: 0x12 then 0x34
        // give 0x1234, which is 4660.
        return readByte().toInt() shl 8 or readByte().toInt()
    }

    override fun unregister() {}

    override fun handleItemSelected(subMenu: MenuModel): Boolean = with(delegate as MenuPresenter) {
        // Selecting the presenter's own menu returns false without asking the callback; otherwise
        // the result is the callback's answer, or false when there is none.
        if (subMenu === menu) {
            return false
        }
        (subMenu as SubMenuModel).item
        callback?.handleItemSelected(subMenu) ?: false
    }

    @Throws(IOException::class)
    override fun readByte(): Short {
        // InputStream.read gives 0 to 255 or -1; -1 becomes EndOfStreamException, so callers never
        // get a negative value.
        val read: Int = (delegate as InputStream).read()
        if (read == -1) {
            throw EndOfStreamException()
        }
        return read.toShort()
    }

    override suspend fun collect(collector: ValueCollector) {
        // The collector is wrapped in a MappingCollector with argument 5, and this call suspends
        // for as long as the delegate flow's collection runs.
        val v = MappingCollector(collector, 5)
        (delegate as MutableValueFlow).collect(v)
    }

    override fun onError(error: QonversionError) {
        Logger.tag("QonVersion")
        error.description
        DebugLog.logMessage()
    }

    override fun onSuccess(user: QUser) {
        val identityId = user.identityId
        val session = delegate as UserSession
        // The id is stored on the session first, so the log prints the stored value.
        session.identityId = identityId
        Logger.tag("QonVersion")
        DebugLog.logArgs(arrayOf<Any?>(session.identityId))
    }

    override fun onLinkStatus(i: Int) {
        // Only status 2 emits "deeplinkSuccess", with a null payload; every other status is
        // ignored.
        if (i == 2) {
            (delegate as EventEmitter).emit("deeplinkSuccess", null)
        }
    }

    fun reportPurchaseFailure() {
        Logger.tag("CynezaManager")
        DebugLog.logMessage()
        val controller = delegate as PurchaseController
        val dto = controller.purchaseDto
        // The DTO is serialized to a JSON element, turned into a map, copied into linked maps
        // twice and tracked as "purchase_fail" before the state is reset.
        val map = MapUtils.toLinkedMap(
            MapUtils.toLinkedMap(JsonMaps.toMap(JsonMaps.codec.encodeToElement(PurchaseDto.serializer(), dto)))
        )
        Analytics.track(AnalyticsEvent("purchase_fail", map))
        // The loop reads the current state and tries to swap it for PurchaseIdle, retrying if
        // another thread changed it in between; it ends with the state PurchaseIdle whatever it
        // held before.
        do {
            val state = controller.state
            val value = state.value
        } while (!state.compareAndSet(value, PurchaseIdle))
    }

    fun resetState(result: PurchaseError) {
        Logger.tag("CynezaManager")
        DebugLog.logMessage()
        val state = (delegate as PurchaseController).state
        // The same compare-and-set loop as reportPurchaseFailure, but no analytics event is sent.
        do {
            val value = state.value
        } while (!state.compareAndSet(value, PurchaseIdle))
    }

    fun sendStrings(c: Array<String>): Array<String> {
        // Two messages are built from the same array and sent in order, first with codes 3 and 0,
        // then 1 and 1; the result is always an empty array.
        val first = MessageFactory.create(3, 0, null, c)
        val channel = delegate as BridgeChannel
        (channel as M0_2).b(first)
        val second = MessageFactory.create(1, 1, null, c)
        (channel as M0_2).b(second)
        return arrayOf<String>()
    }

    fun sendJson(c: com.google.gson.n_2) {
        // The JSON goes out as its toString text, with no string array attached.
        val message = MessageFactory.create(0, 1, c.toString(), null)
        ((delegate as BridgeChannel) as M0_2).b(message)
    }

    override fun writeStreamToFile(data: Any, file: File, options: EncodeOptions): Boolean {
        val stream = data as InputStream
        val pool = delegate as ArrayPool
        // A 65536-byte buffer is borrowed from the pool; the finally block puts it back on every
        // path, failure included.
        val byte = pool.get(65536, ByteArray::class.java) as ByteArray
        var fos: OutputStream? = null
        return try {
            fos = FileOutputStream(file)
            while (true) {
                // Only the count just read is written, so a short last chunk never writes stale
                // bytes left over from a longer earlier read.
                val numBytesRead = stream.read(byte)
                if (numBytesRead == -1) {
                    break
                }
                fos.write(byte, 0, numBytesRead)
            }
            // Closing here lets a failing close count as a failure and return false; the close in
            // finally covers exceptions thrown earlier. The input stream is never closed by this
            // method.
            fos.close()
            true
        } catch (e: IOException) {
            // The failure is logged only when debug level (3) is enabled for the tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
            return false
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
            }
            pool.put(byte)
        }
    }

    override fun parseWebvttBoxes(
        data: ByteArray,
        offset: Int,
        length: Int,
        outputOptions: OutputOptions,
        output: Consumer<CuesWithTiming>,
    ) {
        val buffer = delegate as ParsableByteArray
        // The limit is set to offset + length and the position to offset, so only that slice is
        // parsed: offset 10 and length 100 read bytes 10 to 109.
        buffer.reset(data, offset + length)
        buffer.setPosition(offset)

        val samples = ArrayList<Cue>()
        while (buffer.bytesLeft() > 0) {
            // Every box starts with a 4-byte size and a 4-byte type, and the size counts those 8
            // bytes, hence boxSize - 8 for the rest.
            Assertions.checkArgument(
                buffer.bytesLeft() >= 8,
                "Incomplete Mp4Webvtt Top Level box header found."
            )
            val boxSize: Int = buffer.readInt()
            // "vttc" box
            if (buffer.readInt() == 1987343459) {
                // Each child box uses up its 8-byte header plus its payload: a vttc box of size 40
                // leaves 32, and a 20-byte child then takes 8 + 12, leaving 12.
                var remainingCueBoxBytes = boxSize - 8
                var sampleContents: CharSequence? = null
                var cueBuilder: CueBuilder? = null
                while (remainingCueBoxBytes > 0) {
                    Assertions.checkArgument(
                        remainingCueBoxBytes >= 8,
                        "Incomplete vtt cue box header found."
                    )
                    val cueBoxSize: Int = buffer.readInt()
                    val cueBoxType = buffer.readInt()
                    remainingCueBoxBytes -= 8
                    val payloadLength = cueBoxSize - 8
                    // The payload is decoded as UTF-8 straight from the backing array at the
                    // current position, before skipBytes moves past it.
                    val boxPayload: String = String(
                        buffer.data,
                        buffer.position,
                        payloadLength,
                        StandardCharsets.UTF_8
                    )
                    buffer.skipBytes(payloadLength)
                    remainingCueBoxBytes -= payloadLength
                    // "sttg" box holds the cue settings, "payl" box the cue text
                    if (cueBoxType == 1937011815) {
                        val cueInfo = WebvttCueInfoBuilder()
                        WebvttCueParser.parseCueSettingsList(boxPayload, cueInfo)
                        cueBuilder = cueInfo.toCueBuilder()
                    } else if (cueBoxType == 1885436268) {
                        sampleContents = WebvttCueParser.parseCueText(
                            null, boxPayload.trim { it <= ' ' }, Collections.emptyList()
                        )
                    }
                }
                // A cue without a payl child gets empty text rather than null.
                if (sampleContents == null) {
                    sampleContents = ""
                }
                val cue: Cue
                if (cueBuilder != null) {
                    cueBuilder.text = sampleContents
                    cue = cueBuilder.build()
                } else {
                    // Without settings, a fresh WebvttCueInfoBuilder supplies the default layout.
                    val cueInfo = WebvttCueInfoBuilder()
                    cueInfo.text = sampleContents
                    cue = cueInfo.toCueBuilder().build()
                }
                samples.add(cue)
            } else {
                // Boxes that are not vttc are skipped whole.
                buffer.skipBytes(boxSize - 8)
            }
        }
        // both times unset
        output.accept(CuesWithTiming(samples, -9223372036854775807L, -9223372036854775807L))
    }

    override fun rewindAndGet(): Any {
        val buffer = delegate as ByteBuffer
        // The same buffer is rewound and returned, not a copy; its limit is unchanged.
        buffer.position(0)
        return buffer
    }

    @Throws(IOException::class)
    override fun readFully(length: Int, bytes: ByteArray): Int {
        var offset = 0
        var bytesRead = 0
        // The read is looped because it may return fewer bytes than asked; at end of stream the
        // count so far is returned. With length 10, reads of 6 and then -1 return 6. A length of 0
        // returns 0 without reading.
        while (offset < length) {
            bytesRead = (delegate as InputStream).read(bytes, offset, length - offset)
            if (bytesRead == -1) {
                break
            }
            offset += bytesRead
        }
        // The exception is thrown only when the stream ended before a single byte was read.
        if (offset == 0 && bytesRead == -1) {
            throw EndOfStreamException()
        }
        return offset
    }

    @Throws(IOException::class)
    override fun skip(value: Long): Long {
        // A negative count skips nothing and returns 0.
        if (value < 0) {
            return 0L
        }
        var remaining = value
        while (remaining > 0) {
            val stream = delegate as InputStream
            // InputStream.skip may return 0 before the end of the stream, so a single read tells a
            // stalled skip from the end, using up one byte if there is one. Asking for 100 with 40
            // bytes left returns 40.
            val skipped = stream.skip(remaining)
            if (skipped > 0L) {
                remaining -= skipped

            } else if (stream.read() != -1) {
                remaining--
            } else {
                break
            }
        }
        return value - remaining
    }
}
