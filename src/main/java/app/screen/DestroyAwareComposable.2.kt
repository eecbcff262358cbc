// Parts of DestroyAwareComposable.kt moved aside until their parts are in the build; not compiled.
// ---- the import of the moved part
import destinations.DestinationScreen
// ---- from the else branch (the full-screen map, maps part)
                if (entry.lifecycleRegistry.state != Lifecycle.State.DESTROYED) {
                    DestinationScreen(content, transition, def, composer, changed shl 6 and 896)
                }
