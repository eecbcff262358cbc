package app.store.serializer

/** The store kit's subscription offer under the name ProductMapper uses. */
typealias SubscriptionOfferDetails = co.maplelabs.mlstorekit.model.StoreSubscriptionOfferDetails
