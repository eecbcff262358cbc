// Parts of AppContent.kt moved aside until their parts are in the build; not compiled.
// ---- from AppContent.kt near line 9
import util.AppUtils
// ---- from AppContent.kt near line 30, the body of the Loading branch
                AppUtils.ConnectionScreen(launcher = launcher, navStatusBar = false) {
                    scope.launch {
                        repository.retry()
                    }
                }
