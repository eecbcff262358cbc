// Parts of BillingConnectCoroutine.kt moved aside until their parts are in the build; not compiled.
// ---- from BillingConnectCoroutine.kt near line 19
    connection.listener = billing.purchasesListener
