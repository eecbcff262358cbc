// Parts of CynezaManager.kt moved aside until their parts are in the build; not compiled.
// ---- from CynezaManager.kt near line 7
import app.util2.DelegateAdapter
// ---- from CynezaManager.kt near line 52
    val listener = DelegateAdapter(this)
