package app.media

/**
 * The view model that the navigation controls (app/carscreen/MapToggleHandler.java) hand their
 * actions to: PlayerViewModel3, through its base app.base.ChatController.
 */
interface EventController {
    fun dispatchEvent(event: Any?)
}
