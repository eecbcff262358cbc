// Parts of CynezaManager.kt moved aside until their parts are in the build; not compiled.
// ---- from CynezaManager.kt near line 7
import app.lifecycle.ActivityStateObserver
import app.util2.DelegateAdapter
// ---- from CynezaManager.kt near line 52
    val listener = DelegateAdapter(this)
// ---- from CynezaManager.kt near line 122
        // Launched without waiting, so it may run before or after the purchase query below.
        scope.launch(Dispatchers.Main) {
            ActivityStateObserver.requestFlow(null)
        }
