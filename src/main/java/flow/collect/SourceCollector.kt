/*
 * Starts a SourceCollectorBlock through MainScreens.withContextRun, built from the source
 * provider, an AdCallback made from this scope's registry target, and the set-source action.
 */
package flow.collect

import app.ui.MainScreens

suspend fun CollectScope.sourceCollector(sourceProvider: SourceProvider, setSourceAction: SetSourceAction) {
    MainScreens.withContextRun(
        this,
        SourceCollectorBlock(
            sourceProvider,
            AdCallback(AppRegistry
                .get(this)
                .target),
            setSourceAction))
}
