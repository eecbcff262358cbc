// Parts of BillingDataSource.kt moved aside until their parts are in the build; not compiled.
// ---- from BillingDataSource.kt near line 24
import app.util2.DelegateAdapter
// ---- from BillingDataSource.kt near line 38
    var listener: DelegateAdapter? = null
