/*
 * Immutable map screen state: a lifecycle flag, an optional message, and whether the
 * send-navigation option is shown.
 */
package map.search

data class MapState(
    val lifecycle: Boolean,
    val message: String?,
    val isShowSendNavigation: Boolean);
