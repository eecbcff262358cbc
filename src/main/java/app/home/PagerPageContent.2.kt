// Parts of PagerPageContent.kt moved aside until their parts are in the build; not compiled.
// ---- from PagerPageContent.kt near line 6
import screens.TabScreens
// ---- page 1
				TabScreens.ServicesScreen(0, composerImpl)
// ---- page 2
				TabScreens.ExploreScreen(navigator, composerImpl, 0)
