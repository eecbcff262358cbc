// Parts of StartupRoutine.kt moved aside until their parts are in the build; not compiled.
// ---- from StartupRoutine.kt near line 36
        withContext(Dispatchers.Main) {
            SpeechRecognizerInit(viewModel).invoke(this)
        }
