// Parts of AppViewModel.kt moved aside until their parts are in the build; not compiled.
// ---- from AppViewModel.kt, ConnectClicked
                viewModelScope.launch(Dispatchers.Default) {
                    RefreshRoutine(this@AppViewModel).run()
                }

