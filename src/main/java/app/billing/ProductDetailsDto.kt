package app.billing

/** A store product as BillingDataSource hands it on: the store kit's StoreProduct. */
typealias ProductDetailsDto = co.maplelabs.mlstorekit.model.StoreProduct
