// Stand-in for the maker's store kit (co.maplelabs.mlstorekit), which no registry serves: its product
// and purchase models, with the fields its serializers (app/store/serializer) name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package co.maplelabs.mlstorekit.model

import co.maplelabs.mlstorekit.StoreProductType
import com.android.billingclient.api.Purchase
import app.store.serializer.MLPurchaseSerializer
import app.store.serializer.StoreOneTimeOfferDetailsSerializer
import app.store.serializer.StorePricingPhaseSerializer
import app.store.serializer.StoreProductSerializer
import app.store.serializer.StoreSubscriptionOfferDetailsSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

data class StoreProduct(
    val name: String = "",
    val productType: StoreProductType,
    val productId: String = "",
    val title: String = "",
    val description: String = "",
    val subscriptionOfferDetails: List<StoreSubscriptionOfferDetails>,
    val oneTimeOfferDetails: StoreOneTimeOfferDetails?,
) {
    // The kit's serializer (app/store/serializer) reads through this constructor and
    // writes through write$Self; productType and both offer elements are required
    constructor(
        seen: Int, name: String?, productType: StoreProductType?, productId: String?, title: String?,
        description: String?, subscriptionOfferDetails: List<StoreSubscriptionOfferDetails>?,
        oneTimeOfferDetails: StoreOneTimeOfferDetails?, marker: Any?,
    ) : this(
        name ?: "",
        productType.also { if (seen and 0x62 != 0x62) throwMissingFieldException(seen, 0x62, StoreProductSerializer.descriptor) }!!,
        productId ?: "", title ?: "", description ?: "", subscriptionOfferDetails!!, oneTimeOfferDetails,
    )

    companion object {
        @JvmField
        val `$childSerializers` = ChildSerializers(arrayOf(
            null, StoreProductType.serializer(), null, null, null,
            ListSerializer(StoreSubscriptionOfferDetailsSerializer), null,
        ))

        @JvmStatic
        fun `write$Self$mlstorekit_release`(self: StoreProduct, output: CompositeEncoder, descriptor: SerialDescriptor) {
            val serializers = `$childSerializers`
            if (output.shouldEncodeElementDefault(descriptor, 0) || self.name != "") output.encodeStringElement(descriptor, 0, self.name)
            output.encodeSerializableElement(descriptor, 1, serializers[1], self.productType)
            if (output.shouldEncodeElementDefault(descriptor, 2) || self.productId != "") output.encodeStringElement(descriptor, 2, self.productId)
            if (output.shouldEncodeElementDefault(descriptor, 3) || self.title != "") output.encodeStringElement(descriptor, 3, self.title)
            if (output.shouldEncodeElementDefault(descriptor, 4) || self.description != "") output.encodeStringElement(descriptor, 4, self.description)
            output.encodeSerializableElement(descriptor, 5, serializers[5], self.subscriptionOfferDetails)
            output.encodeNullableSerializableElement(descriptor, 6, StoreOneTimeOfferDetailsSerializer, self.oneTimeOfferDetails)
        }
    }
}

data class StoreSubscriptionOfferDetails(
    val basePlanId: String,
    val offerId: String?,
    val offerToken: String,
    val pricingPhases: List<StorePricingPhase>,
    val offerTags: List<String>,
) {
    // The kit's serializer reads through this constructor; every element is required
    @Suppress("UNCHECKED_CAST")
    constructor(
        seen: Int, basePlanId: String?, offerId: String?, offerToken: String?,
        pricingPhases: List<StorePricingPhase>?, offerTags: List<String>?,
    ) : this(
        basePlanId.also { if (seen and 0x1f != 0x1f) throwMissingFieldException(seen, 0x1f, StoreSubscriptionOfferDetailsSerializer.descriptor) }!!,
        offerId, offerToken!!, pricingPhases!!, offerTags!!,
    )

    companion object {
        @JvmField
        val `$childSerializers` = ChildSerializers(arrayOf(
            null, null, null, ListSerializer(StorePricingPhaseSerializer), ListSerializer(String.serializer()),
        ))
    }
}

data class StorePricingPhase(
    val formattedPrice: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
    val billingPeriod: String,
    val billingCycleCount: Int,
    val recurrenceMode: Int,
) {
    // The kit's serializer reads through this constructor and writes through write$Self;
    // every element is required
    constructor(
        seen: Int, formattedPrice: String?, priceAmountMicros: Long, priceCurrencyCode: String?,
        billingPeriod: String?, billingCycleCount: Int, recurrenceMode: Int, marker: Any?,
    ) : this(
        formattedPrice.also { if (seen and 0x3f != 0x3f) throwMissingFieldException(seen, 0x3f, StorePricingPhaseSerializer.descriptor) }!!,
        priceAmountMicros, priceCurrencyCode!!, billingPeriod!!, billingCycleCount, recurrenceMode,
    )

    companion object {
        @JvmStatic
        fun `write$Self$mlstorekit_release`(self: StorePricingPhase, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.encodeStringElement(descriptor, 0, self.formattedPrice)
            output.encodeLongElement(descriptor, 1, self.priceAmountMicros)
            output.encodeStringElement(descriptor, 2, self.priceCurrencyCode)
            output.encodeStringElement(descriptor, 3, self.billingPeriod)
            output.encodeIntElement(descriptor, 4, self.billingCycleCount)
            output.encodeIntElement(descriptor, 5, self.recurrenceMode)
        }
    }
}

data class StoreOneTimeOfferDetails(
    val priceAmountMicros: Long,
    val formattedPrice: String,
    val priceCurrencyCode: String,
) {
    // The kit's serializer reads through this constructor and writes through write$Self;
    // every element is required
    constructor(
        seen: Int, priceAmountMicros: Long, formattedPrice: String?, priceCurrencyCode: String?,
        marker: Any?,
    ) : this(
        priceAmountMicros.also { if (seen and 7 != 7) throwMissingFieldException(seen, 7, StoreOneTimeOfferDetailsSerializer.descriptor) },
        formattedPrice!!, priceCurrencyCode!!,
    )

    companion object {
        @JvmStatic
        fun `write$Self$mlstorekit_release`(self: StoreOneTimeOfferDetails, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.encodeLongElement(descriptor, 0, self.priceAmountMicros)
            output.encodeStringElement(descriptor, 1, self.formattedPrice)
            output.encodeStringElement(descriptor, 2, self.priceCurrencyCode)
        }
    }
}

/** A purchase as the kit keeps it (Play's purchase JSON and its signature), for its serializer. */
data class MLPurchase(val jsonData: String, val signature: String) {
    constructor(seen: Int, jsonData: String?, signature: String?, marker: Any?) : this(
        jsonData.also { if (seen and 3 != 3) throwMissingFieldException(seen, 3, MLPurchaseSerializer.descriptor) }!!,
        signature!!,
    )

    companion object {
        @JvmStatic
        fun `write$Self$mlstorekit_release`(self: MLPurchase, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.encodeStringElement(descriptor, 0, self.jsonData)
            output.encodeStringElement(descriptor, 1, self.signature)
        }
    }
}

/** The purchases of one product type. */
data class PassPurchase(
    val productType: StoreProductType,
    val purchases: List<Purchase>,
)

/** The kit's child-serializer tables; an entry is handed out at the type its reader takes. */
class ChildSerializers(private val entries: Array<KSerializer<*>?>) {
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(index: Int): KSerializer<T> = entries[index] as KSerializer<T>
}
