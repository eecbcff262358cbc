// Parts of StartupRoutine.kt moved aside until their parts are in the build; not compiled.
// ---- from StartupRoutine.kt near line 23
        // The ad flow runs only while the session isn't ready; otherwise callback fires at once.
        if (!viewModel.repository.session.ready) {
            withContext(Dispatchers.Main) {
                AdLaunchRoutine(viewModel, callback).invoke(this)
            }
        } else {
            callback()
            viewModel.update(event = ReasonCodeAlt)
        }
