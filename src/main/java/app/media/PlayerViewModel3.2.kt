// Parts of PlayerViewModel3.kt moved aside: the last call's loading (StateCollector: ContactLoader.java and
// DispatchCollector case 1) is not in the build; not compiled.
// ---- from PlayerViewModel3.kt near line 41
            is CollectStateAction -> viewModelScope.launch(Dispatchers.IO) { stateCollector(this@PlayerViewModel3) }
