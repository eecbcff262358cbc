/*
 * A single Parcelable.Creator rebuilds one of many library types, chosen by the type code given at
 * construction. createFromParcel and newArray switch on the same code: 0 to 25 each map to one
 * class, and any other value, negative included, maps to BundleOptionsState. Most branches hand
 * the Parcel to that class's own Parcel constructor, while a few read the fields here, so the read
 * order in those branches must match how the objects were written. Changing a code in one method
 * but not the other would pair objects with arrays of a different class.
 */
package app.parcel

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.media3.common.DrmInitData
import androidx.media3.common.Metadata
import androidx.media3.container.MdtaMetadataEntry
import androidx.media3.container.Mp4LocationData
import androidx.media3.container.Mp4TimestampData
import androidx.navigation.NavBackStackEntryState

import com.facebook.AccessToken
import com.facebook.AuthenticationToken
import com.facebook.AuthenticationTokenClaims
import com.facebook.AuthenticationTokenHeader
import com.facebook.FacebookRequestError
import com.facebook.GraphRequest
import com.facebook.Profile
import com.facebook.internal.I_2
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.DeviceAuthMethodHandler
import com.facebook.login.GetTokenLoginMethodHandler
import com.facebook.login.InstagramAppLoginMethodHandler
import com.facebook.login.KatanaProxyLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.LoginMethodHandler
import com.facebook.login.WebViewLoginMethodHandler
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.source.hls.HlsTrackMetadataEntry
import com.vungle.warren.ui.state.BundleOptionsState

/**
 * Each instance serves one type code for its whole life, so every class served needs its own
 * instance built with its own code.
 */
public class ParcelableCreator(val type: Int) : Parcelable.Creator<Any?> {
    override fun createFromParcel(`in`: Parcel): Any? {
        when (type) {
            // Code 0 is the exoplayer2 StreamKey; code 20 is the media3 class of the same name,
            // and the two are not interchangeable.
            0 -> return StreamKey(`in`)
            1 -> return AccessToken(`in`)
            2 -> return AuthenticationToken(`in`)
            3 -> return AuthenticationTokenClaims(`in`)
            4 -> return AuthenticationTokenHeader(`in`)
            // Reads three ints and then four strings, in this order; the last three constructor
            // arguments are always null, null and false, so they are never restored from the
            // Parcel.
            5 -> return FacebookRequestError(
                `in`.readInt(),
                `in`.readInt(),
                `in`.readInt(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                null,
                null,
                false
            )
            6 -> return GraphRequest.ParcelableResourceWithMimeType<Parcelable>(`in`)
            7 -> return Profile(`in`)
            8 -> return CustomTabLoginMethodHandler(`in`)
            9 -> return DeviceAuthMethodHandler(`in`)
            10 -> return GetTokenLoginMethodHandler(`in`)
            11 -> return InstagramAppLoginMethodHandler(`in`)
            12 -> return KatanaProxyLoginMethodHandler(`in`)
            // LoginClient is filled field by field in write order: the handler array, an int, a
            // Request, then two string maps.
            13 -> {
                val clc = LoginClient()
                // d holds -1 only until the handlers are read; it is then replaced by the int that
                // follows them.
                clc.d = -1

                // A null array becomes empty, so the client ends with zero handlers instead of
                // failing.
                val values = `in`.readParcelableArray(LoginMethodHandler::class.java.classLoader)
                    ?: emptyArray()
                val handlers: MutableList<LoginMethodHandler> = ArrayList()
                for (parcelable in values) {
                    // Elements that are not LoginMethodHandler are dropped, and each kept one has
                    // its d set to this client before it is added; an array of three with one
                    // foreign element yields two handlers.
                    val handler = parcelable as? LoginMethodHandler
                    handler?.d = clc
                    handler?.let {
                        handlers.add(it)
                    }
                }
                clc.c = handlers.toTypedArray()
                clc.d = `in`.readInt()
                clc.i = `in`.readParcelable<LoginClient.Request>(
                    LoginClient.Request::class.java.classLoader
                )
                // Each map read is copied into a new mutable map; a null result leaves the field
                // null.
                val loggingExtrasMap: Map<String, String>? =
                    I_2.J(`in`)
                clc.j = loggingExtrasMap?.toMutableMap()
                val loginLoggingExtrasMap: Map<String, String>? =
                    I_2.J(`in`)
                clc.k = loginLoggingExtrasMap?.toMutableMap()
                return clc
            }
            14 -> return WebViewLoginMethodHandler(`in`)
            // Reads the result code, then an int flag: 0 means no Intent was written, and any
            // other value means an Intent follows.
            15 -> return ActivityResult(
                `in`.readInt(),
                if (`in`.readInt() == 0) null else Intent.CREATOR.createFromParcel(`in`)
            )
            // The IntentSender must be present, since !! throws NullPointerException on null; the
            // fill Intent may be null and is followed by two ints.
            16 -> return IntentSenderRequest(
                `in`.readParcelable<IntentSender>(
                    IntentSender::class.java.classLoader
                )!!,
                `in`.readParcelable(Intent::class.java.classLoader),
                `in`.readInt(),
                `in`.readInt()
            )
            // Code 17 is the exoplayer2 HlsTrackMetadataEntry; code 25 is the media3 one.
            17 -> return HlsTrackMetadataEntry(`in`)
            18 -> return DrmInitData(`in`)
            19 -> return Metadata(`in`)
            20 -> return androidx.media3.common.StreamKey(`in`)
            21 -> return MdtaMetadataEntry(`in`)
            22 -> return Mp4LocationData(`in`)
            23 -> return Mp4TimestampData(`in`)
            24 -> return NavBackStackEntryState(`in`)
            25 -> return androidx.media3.exoplayer.hls.HlsTrackMetadataEntry(`in`)
            else -> {
                // Any code outside 0 to 25 lands here. All three maps are created fresh before
                // reading, so none is null afterwards, even when every count is zero.
                val bosContext = BundleOptionsState()
                bosContext.c = HashMap()
                bosContext.d = HashMap()
                bosContext.e = HashMap()

                // Handle ints keys
                val bosIntentKeysSize = `in`.readInt()
                // Each section is a count followed by that many key and value pairs, and a count
                // of 0 or below skips the loop. For counts 2, 0 and 1, the Parcel holds two int
                // entries, no string entries and one boolean entry, in that order.
                for (i in 0 until bosIntentKeysSize) {
                    val intKey = `in`.readString()
                    // Values come back through readValue and are cast, so a value of another type
                    // throws ClassCastException, while a null value stays null.
                    val intValue = `in`.readValue(String::class.java.classLoader) as Int?
                    bosContext.e.put(intKey, intValue)
                }

                // Handle string keys
                val bosKeys = `in`.readInt()
                for (i in 0 until bosKeys) {
                    val stringKey = `in`.readString()
                    val stringValue = `in`.readValue(String::class.java.classLoader) as String?
                    bosContext.c.put(stringKey, stringValue)
                }

                // Handle boolean values
                val bosBooleanCount = `in`.readInt()
                for (i in 0 until bosBooleanCount) {
                    val booleanKey = `in`.readString()
                    val booleanValue = `in`.readValue(Boolean::class.java.classLoader) as Boolean?
                    bosContext.d.put(booleanKey, booleanValue)
                }

                return bosContext
            }
        }
    } // Create a Parcelable object instance from Parcel

    /**
     * Each branch creates an array whose runtime element type is the mapped class, then casts it
     * unchecked to Array<Any?>; storing an object of another class in it throws
     * ArrayStoreException at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        when (type) {
            0 -> return arrayOfNulls<StreamKey>(size) as Array<Any?>
            1 -> return arrayOfNulls<AccessToken>(size) as Array<Any?>
            2 -> return arrayOfNulls<AuthenticationToken>(size) as Array<Any?>
            3 -> return arrayOfNulls<AuthenticationTokenClaims>(size) as Array<Any?>
            4 -> return arrayOfNulls<AuthenticationTokenHeader>(size) as Array<Any?>
            5 -> return arrayOfNulls<FacebookRequestError>(size) as Array<Any?>
            6 -> return arrayOfNulls<GraphRequest.ParcelableResourceWithMimeType<*>>(size) as Array<Any?>
            7 -> return arrayOfNulls<Profile>(size) as Array<Any?>
            8 -> return arrayOfNulls<CustomTabLoginMethodHandler>(size) as Array<Any?>
            9 -> return arrayOfNulls<DeviceAuthMethodHandler>(size) as Array<Any?>
            10 -> return arrayOfNulls<GetTokenLoginMethodHandler>(size) as Array<Any?>
            11 -> return arrayOfNulls<InstagramAppLoginMethodHandler>(size) as Array<Any?>
            12 -> return arrayOfNulls<KatanaProxyLoginMethodHandler>(size) as Array<Any?>
            13 -> return arrayOfNulls<LoginClient>(size) as Array<Any?>
            14 -> return arrayOfNulls<WebViewLoginMethodHandler>(size) as Array<Any?>
            15 -> return arrayOfNulls<ActivityResult>(size) as Array<Any?>
            16 -> return arrayOfNulls<IntentSenderRequest>(size) as Array<Any?>
            17 -> return arrayOfNulls<HlsTrackMetadataEntry>(size) as Array<Any?>
            18 -> return arrayOfNulls<DrmInitData>(size) as Array<Any?>
            19 -> return arrayOfNulls<Metadata>(size) as Array<Any?>
            20 -> return arrayOfNulls<androidx.media3.common.StreamKey>(size) as Array<Any?>
            21 -> return arrayOfNulls<MdtaMetadataEntry>(size) as Array<Any?>
            22 -> return arrayOfNulls<Mp4LocationData>(size) as Array<Any?>
            23 -> return arrayOfNulls<Mp4TimestampData>(size) as Array<Any?>
            24 -> return arrayOfNulls<NavBackStackEntryState>(size) as Array<Any?>
            25 -> return arrayOfNulls<androidx.media3.exoplayer.hls.HlsTrackMetadataEntry>(size) as Array<Any?>
            else -> return arrayOfNulls<BundleOptionsState>(size) as Array<Any?>
        }
    } // Create a new array of Parcelable objects
}
