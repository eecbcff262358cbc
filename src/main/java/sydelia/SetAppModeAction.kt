/*
 * Action carrying a mode string that handleAction hands to the repository.
 */
package sydelia

internal class SetAppModeAction(val mode: String) : SydeLiaAction()
