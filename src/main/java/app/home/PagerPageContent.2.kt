// Parts of PagerPageContent.kt moved aside until their parts are in the build; not compiled.
// ---- page 1
				TabScreens.ServicesScreen(0, composerImpl)
