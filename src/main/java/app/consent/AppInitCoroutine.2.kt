// Parts of AppInitCoroutine.kt moved aside until their parts are in the build; not compiled.
// ---- from AppInitCoroutine.kt near line 6
import app.actions.ActionThunk
// ---- from AppInitCoroutine.kt near line 68
        Trackers.userIdProvider = ActionThunk(
            13,
            initializer,
            context
        )
